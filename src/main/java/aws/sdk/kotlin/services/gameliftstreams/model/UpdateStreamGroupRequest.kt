/*
 * Immutable input for updating a stream group, made of four nullable fields copied from a Builder
 * when build runs. Callers set values in the companion invoke block or in copy, and equals,
 * hashCode and toString all use the fields in the same order.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the UpdateStreamGroup operation. */
public class UpdateStreamGroupRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val defaultApplicationIdentifier: String? = builder.defaultApplicationIdentifier
    public val description: String? = builder.description
    /**
     * Stored as the builder's list reference. Element order matters, because List equality and
     * hashing depend on order.
     */
    public val locationConfigurations: List<LocationConfiguration>? = builder.locationConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateStreamGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateStreamGroupRequest(")
        append("identifier=$identifier,")
        append("defaultApplicationIdentifier=$defaultApplicationIdentifier,")
        append("description=$description,")
        append("locationConfigurations=$locationConfigurations")
        append(")")
    }

    /**
     * Example: identifier "a" (97) with the rest null gives 97 * 31 * 31 * 31 = 2889727.
     */
    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (defaultApplicationIdentifier?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (locationConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact UpdateStreamGroupRequest can be equal; null or any other type returns
        // false at once.
        if (other == null || this::class != other::class) return false
        other as UpdateStreamGroupRequest
        if (identifier != other.identifier) return false
        if (defaultApplicationIdentifier != other.defaultApplicationIdentifier) return false
        if (description != other.description) return false
        if (locationConfigurations != other.locationConfigurations) return false
        return true
    }

    /**
     * Starts from this request's values, so any field the block leaves alone carries over
     * unchanged, including a null locationConfigurations.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateStreamGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var defaultApplicationIdentifier: String? = null
        public var description: String? = null
        public var locationConfigurations: List<LocationConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateStreamGroupRequest) : this() {
            this.identifier = x.identifier
            this.defaultApplicationIdentifier = x.defaultApplicationIdentifier
            this.description = x.description
            // Copies the reference, so the source request and the builder share the same list.
            this.locationConfigurations = x.locationConfigurations
        }

        @PublishedApi
        internal fun build(): UpdateStreamGroupRequest = UpdateStreamGroupRequest(this)

        // Returns this builder without touching any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
