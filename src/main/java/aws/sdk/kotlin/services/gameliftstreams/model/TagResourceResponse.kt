/*
 * Empty result type with no fields, so every instance is interchangeable.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The result of the TagResource operation. */
public class TagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "TagResourceResponse()"

    /**
     * Every instance shares its class's hash, which matches equals, since equals treats any two
     * TagResourceResponse objects as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    /**
     * The block can only run side effects because the builder has no properties, so the result
     * always equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Reads nothing from x, since the response has no fields.
        @PublishedApi
        internal constructor(x: TagResourceResponse) : this()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
