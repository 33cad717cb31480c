/*
 * Immutable input for ListStreamSessions: an identifier string, the status and exportFilesStatus
 * filters, maxResults and nextToken, all nullable. Construction runs only through Builder, via the
 * companion invoke for a fresh value or copy for a changed one, and build() hands the builder to
 * the private constructor. Because identifier is nullable here and correctErrors leaves it alone,
 * a request built without it still builds.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the ListStreamSessions operation. */
public class ListStreamSessionsRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val status: StreamSessionStatus? = builder.status
    public val exportFilesStatus: ExportFilesStatus? = builder.exportFilesStatus
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStreamSessionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStreamSessionsRequest(")
        append("identifier=$identifier,")
        append("status=$status,")
        append("exportFilesStatus=$exportFilesStatus,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash follows declaration order, so reordering the steps would change the hash
        // values. With identifier null and only maxResults = 2 set, the steps give 0, 0, 0, 2 and
        // 62.
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (exportFilesStatus?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListStreamSessionsRequest
        // The comparison checks fields in declaration order and stops at the first mismatch. The
        // status fields are compared with their own equals.
        if (identifier != other.identifier) return false
        if (status != other.status) return false
        if (exportFilesStatus != other.exportFilesStatus) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStreamSessionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var status: StreamSessionStatus? = null
        public var exportFilesStatus: ExportFilesStatus? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStreamSessionsRequest) : this() {
            this.identifier = x.identifier
            this.status = x.status
            this.exportFilesStatus = x.exportFilesStatus
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListStreamSessionsRequest = ListStreamSessionsRequest(this)

        // No defaults are filled in, so a missing identifier stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
