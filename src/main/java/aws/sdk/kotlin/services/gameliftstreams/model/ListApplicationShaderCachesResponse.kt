/*
 * Immutable holder for the shader cache summaries returned by ListApplicationShaderCaches, built
 * only through its nested Builder. A caller fills a Builder inside a lambda, either through the
 * companion invoke or through copy, and build() passes that builder to the private constructor,
 * which reads items once.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The result of the ListApplicationShaderCaches operation. */
public class ListApplicationShaderCachesResponse private constructor(builder: Builder) {
    public val items: List<ShaderCacheSummary>? = builder.items

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListApplicationShaderCachesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListApplicationShaderCachesResponse(")
        append("items=$items")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is the list's own hash, or 0 when items is null. Under the List
        // hash contract an empty list hashes to 1, so an empty list and a null list stay distinct
        // here, as they do in equals.
        var result = items?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListApplicationShaderCachesResponse
        if (items != other.items) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListApplicationShaderCachesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var items: List<ShaderCacheSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListApplicationShaderCachesResponse) : this() {
            this.items = x.items
        }

        @PublishedApi
        internal fun build(): ListApplicationShaderCachesResponse = ListApplicationShaderCachesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
