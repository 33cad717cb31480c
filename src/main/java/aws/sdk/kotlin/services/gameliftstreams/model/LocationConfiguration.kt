/*
 * Immutable capacity settings for one named location: optional alwaysOnCapacity, maximumCapacity,
 * onDemandCapacity and targetIdleCapacity counts, a nested VpcTransitConfiguration, and a required
 * locationName. A builder is filled through the companion invoke, through copy, or through the
 * vpcTransitConfiguration DSL helper. build() then calls the private constructor, which throws
 * when locationName is still null. correctErrors supplies a fallback locationName, so code that
 * runs it before build() gets a value instead of an exception.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Capacity settings of a stream group in one location.
 */
public class LocationConfiguration private constructor(builder: Builder) {
    /**
     * The capacity counts are plain nullable Ints with no range check here, so zero or negative
     * values pass through unchanged.
     */
    public val alwaysOnCapacity: kotlin.Int? = builder.alwaysOnCapacity
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's
     * locationName is null, so every built instance has a non-null name. For example,
     * LocationConfiguration { alwaysOnCapacity = 1 } fails at this point.
     */
    public val locationName: kotlin.String = requireNotNull(builder.locationName) { "A non-null value must be provided for locationName" }
    public val maximumCapacity: kotlin.Int? = builder.maximumCapacity
    public val onDemandCapacity: kotlin.Int? = builder.onDemandCapacity
    public val targetIdleCapacity: kotlin.Int? = builder.targetIdleCapacity
    public val vpcTransitConfiguration: VpcTransitConfiguration? = builder.vpcTransitConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LocationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LocationConfiguration(")
        append("alwaysOnCapacity=$alwaysOnCapacity,")
        append("locationName=$locationName,")
        append("maximumCapacity=$maximumCapacity,")
        append("onDemandCapacity=$onDemandCapacity,")
        append("targetIdleCapacity=$targetIdleCapacity,")
        append("vpcTransitConfiguration=$vpcTransitConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (alwaysOnCapacity?.hashCode() ?: 0)
        // locationName cannot be null after construction, so unlike the other fields it is hashed
        // without a null fallback.
        result = 31 * result + locationName.hashCode()
        result = 31 * result + (maximumCapacity?.hashCode() ?: 0)
        result = 31 * result + (onDemandCapacity?.hashCode() ?: 0)
        result = 31 * result + (targetIdleCapacity?.hashCode() ?: 0)
        result = 31 * result + (vpcTransitConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as LocationConfiguration

        if (alwaysOnCapacity != other.alwaysOnCapacity) return false
        if (locationName != other.locationName) return false
        if (maximumCapacity != other.maximumCapacity) return false
        if (onDemandCapacity != other.onDemandCapacity) return false
        if (targetIdleCapacity != other.targetIdleCapacity) return false
        if (vpcTransitConfiguration != other.vpcTransitConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LocationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alwaysOnCapacity: kotlin.Int? = null
        public var locationName: kotlin.String? = null
        public var maximumCapacity: kotlin.Int? = null
        public var onDemandCapacity: kotlin.Int? = null
        public var targetIdleCapacity: kotlin.Int? = null
        public var vpcTransitConfiguration: VpcTransitConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LocationConfiguration) : this() {
            this.alwaysOnCapacity = x.alwaysOnCapacity
            this.locationName = x.locationName
            this.maximumCapacity = x.maximumCapacity
            this.onDemandCapacity = x.onDemandCapacity
            this.targetIdleCapacity = x.targetIdleCapacity
            this.vpcTransitConfiguration = x.vpcTransitConfiguration
        }

        @PublishedApi
        internal fun build(): LocationConfiguration = LocationConfiguration(this)

        // Builds a new nested value from the lambda and replaces any earlier
        // vpcTransitConfiguration outright; fields that were set on the old value are not merged
        // in.
        public fun vpcTransitConfiguration(block: VpcTransitConfiguration.Builder.() -> kotlin.Unit) {
            this.vpcTransitConfiguration = VpcTransitConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Fills a missing locationName with an empty string so that build() no longer trips
            // requireNotNull. A name that is already set is kept.
            if (locationName == null) locationName = ""
            return this
        }
    }
}
