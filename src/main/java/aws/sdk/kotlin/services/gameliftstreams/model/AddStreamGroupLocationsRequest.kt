/*
 * Holds a stream group identifier and a list of location configurations, both nullable, and is
 * built only through its builder. Equality and hashing compare both fields by value. copy starts a
 * builder from the current values, so a block can change some fields while keeping the rest.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the AddStreamGroupLocations operation. */
public class AddStreamGroupLocationsRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val locationConfigurations: List<LocationConfiguration>? = builder.locationConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddStreamGroupLocationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddStreamGroupLocationsRequest(")
        append("identifier=$identifier,")
        append("locationConfigurations=$locationConfigurations")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0. With both fields null the hash is 0, and with only identifier
        // set it is 31 times the identifier's hash.
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (locationConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AddStreamGroupLocationsRequest
        if (identifier != other.identifier) return false
        if (locationConfigurations != other.locationConfigurations) return false
        return true
    }

    /**
     * The block runs after the builder is seeded from this instance, so any setting in it
     * overrides the copied value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AddStreamGroupLocationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var locationConfigurations: List<LocationConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddStreamGroupLocationsRequest) : this() {
            this.identifier = x.identifier
            this.locationConfigurations = x.locationConfigurations
        }

        @PublishedApi
        internal fun build(): AddStreamGroupLocationsRequest = AddStreamGroupLocationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
