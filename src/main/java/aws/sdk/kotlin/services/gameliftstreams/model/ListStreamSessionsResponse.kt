/*
 * Immutable result of ListStreamSessions that holds a nullable list of stream session summaries
 * and a nullable nextToken. Builder instances are filled through the companion invoke or copy
 * lambdas, and build() passes them to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The result of the ListStreamSessions operation. */
public class ListStreamSessionsResponse private constructor(builder: Builder) {
    public val items: List<StreamSessionSummary>? = builder.items
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStreamSessionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStreamSessionsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The items hash follows the List contract element by element, so responses with equal
        // summaries in the same order hash alike. Reordered items are unequal under equals.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListStreamSessionsResponse
        if (items != other.items) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStreamSessionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Unset fields stay null, and build() never replaces them with empty values.
        public var items: List<StreamSessionSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStreamSessionsResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListStreamSessionsResponse = ListStreamSessionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
