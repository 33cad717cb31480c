/*
 * Immutable input for ListStreamSessionsByAccount with four optional fields: the exportFilesStatus
 * and status filters, plus maxResults and nextToken. As in the other model types, a Builder is
 * populated through the companion invoke or copy lambda, and build() passes it to the private
 * constructor, which reads each field once. No field is required or checked.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the ListStreamSessionsByAccount operation. */
public class ListStreamSessionsByAccountRequest private constructor(builder: Builder) {
    public val exportFilesStatus: ExportFilesStatus? = builder.exportFilesStatus
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val status: StreamSessionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStreamSessionsByAccountRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStreamSessionsByAccountRequest(")
        append("exportFilesStatus=$exportFilesStatus,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, and each step multiplies the running result by
        // 31. With only maxResults = 5 set, the steps give 0, 5, 155 and 4805.
        var result = exportFilesStatus?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListStreamSessionsByAccountRequest
        if (exportFilesStatus != other.exportFilesStatus) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStreamSessionsByAccountRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exportFilesStatus: ExportFilesStatus? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var status: StreamSessionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStreamSessionsByAccountRequest) : this() {
            // Every field is copied across, so copy { maxResults = 10 } changes only what the
            // lambda sets and keeps the rest.
            this.exportFilesStatus = x.exportFilesStatus
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListStreamSessionsByAccountRequest = ListStreamSessionsByAccountRequest(this)

        // Returns the builder unchanged, because no field here gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
