/*
 * Carries one nullable identifier as the input for listing an application's shader caches, fixed
 * once the private constructor reads it from a Builder. New requests come from the companion
 * invoke. The copy function seeds a builder with the current identifier and then runs the caller's
 * block.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the ListApplicationShaderCaches operation. */
public class ListApplicationShaderCachesRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListApplicationShaderCachesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListApplicationShaderCachesRequest(")
        append("identifier=$identifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListApplicationShaderCachesRequest
        // Two requests are equal only when both are this exact class and their identifiers match,
        // and two nulls count as a match.
        if (identifier != other.identifier) return false
        return true
    }

    /**
     * An empty block yields a separate request that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListApplicationShaderCachesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListApplicationShaderCachesRequest) : this() {
            this.identifier = x.identifier
        }

        @PublishedApi
        internal fun build(): ListApplicationShaderCachesRequest = ListApplicationShaderCachesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
