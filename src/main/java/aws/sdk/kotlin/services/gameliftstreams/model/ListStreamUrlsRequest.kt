/*
 * Holds the inputs of a stream-URL listing call as an immutable value. A Builder collects the four
 * nullable fields, and build hands it to the private constructor, which reads each field once.
 * Callers reach the Builder only through the companion invoke or copy, so an instance starts from
 * all nulls or from another instance's values. Equality, hashing and toString all cover the same
 * four fields.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStreamUrlsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public val status: aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus? = builder.status

    public val streamGroupIdentifier: kotlin.String? = builder.streamGroupIdentifier

    public companion object {
        /**
         * Runs the DSL block on a fresh Builder, so any field the block leaves unset stays null;
         * nothing is validated.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStreamUrlsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListStreamUrlsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("status=$status,")
        append("streamGroupIdentifier=$streamGroupIdentifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A nullable hashCode gives 0 for null, so a request with every field null hashes to 0.
        // With only maxResults = 2 set, the result is 2 * 31 * 31 * 31 = 59582.
        var result = maxResults.hashCode()
        result = 31 * result + nextToken.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + streamGroupIdentifier.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListStreamUrlsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false
        if (streamGroupIdentifier != other.streamGroupIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStreamUrlsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var status: aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus? = null

        public var streamGroupIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStreamUrlsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.status = x.status
            this.streamGroupIdentifier = x.streamGroupIdentifier
        }

        @PublishedApi
        internal fun build(): ListStreamUrlsRequest = ListStreamUrlsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
