/*
 * Wraps a single optional Resolution as the display settings, read once from a Builder by the
 * private constructor. Instances come from the companion invoke or from copy. The builder can
 * either take a ready Resolution or build one in place with a nested block.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Display settings of a stream.
 */
public class DisplayConfiguration private constructor(builder: Builder) {
    public val resolution: Resolution? = builder.resolution

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisplayConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisplayConfiguration(")
        append("resolution=$resolution")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only one field, the hash is the resolution's own hash, or 0 when it is null.
        var result = (resolution?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DisplayConfiguration

        if (resolution != other.resolution) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisplayConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resolution: Resolution? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisplayConfiguration) : this() {
            this.resolution = x.resolution
        }

        @PublishedApi
        internal fun build(): DisplayConfiguration = DisplayConfiguration(this)

        // Replaces the whole resolution with a new one built from the block, and values set on an
        // earlier resolution are not merged in.
        public fun resolution(block: Resolution.Builder.() -> kotlin.Unit) {
            this.resolution = Resolution.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
