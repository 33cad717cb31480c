/*
 * Immutable snapshot of the capacity counts for one location, in which every field is nullable,
 * locationName included. Unlike LocationConfiguration, the constructor enforces nothing, so an
 * empty builder produces a state whose fields are all null, and correctErrors adds no defaults.
 * Values are made through the companion invoke or copy, each of which runs a lambda on a Builder
 * before build() passes it to the private constructor.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Capacity state of a stream group in one location.
 */
public class LocationState private constructor(builder: Builder) {
    public val alwaysOnCapacity: kotlin.Int? = builder.alwaysOnCapacity
    /**
     * Because this is nullable, a state with no name is accepted, and its name hashes as 0.
     */
    public val locationName: kotlin.String? = builder.locationName
    public val maximumCapacity: kotlin.Int? = builder.maximumCapacity
    public val onDemandCapacity: kotlin.Int? = builder.onDemandCapacity
    public val targetIdleCapacity: kotlin.Int? = builder.targetIdleCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LocationState = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LocationState(")
        append("alwaysOnCapacity=$alwaysOnCapacity,")
        append("locationName=$locationName,")
        append("maximumCapacity=$maximumCapacity,")
        append("onDemandCapacity=$onDemandCapacity,")
        append("targetIdleCapacity=$targetIdleCapacity")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each nullable Int adds its value, or 0 when null. With alwaysOnCapacity = 1,
        // maximumCapacity = 4 and the rest null, the steps give 1, 31, 965, 29915 and 927365.
        var result = (alwaysOnCapacity?.hashCode() ?: 0)
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + (maximumCapacity?.hashCode() ?: 0)
        result = 31 * result + (onDemandCapacity?.hashCode() ?: 0)
        result = 31 * result + (targetIdleCapacity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as LocationState

        if (alwaysOnCapacity != other.alwaysOnCapacity) return false
        if (locationName != other.locationName) return false
        if (maximumCapacity != other.maximumCapacity) return false
        if (onDemandCapacity != other.onDemandCapacity) return false
        if (targetIdleCapacity != other.targetIdleCapacity) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LocationState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alwaysOnCapacity: kotlin.Int? = null
        public var locationName: kotlin.String? = null
        public var maximumCapacity: kotlin.Int? = null
        public var onDemandCapacity: kotlin.Int? = null
        public var targetIdleCapacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LocationState) : this() {
            // All five fields are copied, so copy { onDemandCapacity = 3 } changes only that
            // count.
            this.alwaysOnCapacity = x.alwaysOnCapacity
            this.locationName = x.locationName
            this.maximumCapacity = x.maximumCapacity
            this.onDemandCapacity = x.onDemandCapacity
            this.targetIdleCapacity = x.targetIdleCapacity
        }

        @PublishedApi
        internal fun build(): LocationState = LocationState(this)

        // Returns the builder as it is, because no field needs a fallback.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
