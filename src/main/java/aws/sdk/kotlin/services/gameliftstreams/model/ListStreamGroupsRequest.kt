/*
 * Immutable input for ListStreamGroups with an optional maxResults and nextToken. The companion
 * invoke fills a fresh Builder through a lambda, copy fills one pre-loaded with this instance's
 * values, and build() passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the ListStreamGroups operation. */
public class ListStreamGroupsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStreamGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStreamGroupsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, maxResults = 25 and nextToken = "a" give 31 * 25 + 97 = 872, where 97 is
        // the String hash of "a".
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListStreamGroupsRequest
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStreamGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts as null, so build() on an untouched builder yields a request
        // with all fields null. Nothing here checks the range of maxResults.
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStreamGroupsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListStreamGroupsRequest = ListStreamGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
