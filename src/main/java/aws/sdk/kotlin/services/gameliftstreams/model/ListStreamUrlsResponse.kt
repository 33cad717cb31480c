/*
 * Holds one page of stream-URL listing results as an immutable value, built only through the
 * nested Builder via invoke or copy. The items list and nextToken pass through untouched, and
 * equality, hashing and toString compare or print both.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStreamUrlsResponse private constructor(builder: Builder) {
    public val items: kotlin.collections.List<aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlSummary>? = builder.items

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStreamUrlsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListStreamUrlsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The items list hashes through the list's own hashCode, which depends on each element in
        // order; a null list counts as 0.
        var result = items.hashCode()
        result = 31 * result + nextToken.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListStreamUrlsResponse

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The Builder constructor copies the items reference, not the list's elements, so the copy
     * shares its list unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStreamUrlsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var items: kotlin.collections.List<aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlSummary>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStreamUrlsResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListStreamUrlsResponse = ListStreamUrlsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
