/*
 * Immutable height and width pair built through a Builder via the companion invoke or copy. Both
 * values are optional and unchecked, so zero, negative or missing dimensions are all accepted.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Width and height of a stream's display, in pixels.
 */
public class Resolution private constructor(builder: Builder) {
    public val height: kotlin.Int? = builder.height
    public val width: kotlin.Int? = builder.width

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Resolution = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Resolution(")
        append("height=$height,")
        append("width=$width")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, height = 1080 and width = 1920 give 31 * 1080 + 1920 = 35400.
        var result = (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Resolution

        // Dimensions compare by value, and height and width are not interchangeable: 1080 by 1920
        // is unequal to 1920 by 1080.
        if (height != other.height) return false
        if (width != other.width) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Resolution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var height: kotlin.Int? = null
        public var width: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Resolution) : this() {
            // copy starts from both current dimensions, so copy { width = 1280 } keeps the height.
            this.height = x.height
            this.width = x.width
        }

        @PublishedApi
        internal fun build(): Resolution = Resolution(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
