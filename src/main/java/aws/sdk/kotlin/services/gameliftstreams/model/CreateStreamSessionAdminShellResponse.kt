/*
 * Holds the result of CreateStreamSessionAdminShell: three optional strings, set through the
 * nested Builder, which is reached via the companion invoke or copy. toString hides streamUrl,
 * while equals and hashCode still include it.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The result of the CreateStreamSessionAdminShell operation. */
public class CreateStreamSessionAdminShellResponse private constructor(builder: Builder) {
    public val sessionId: String? = builder.sessionId
    public val streamUrl: String? = builder.streamUrl
    public val tokenValue: String? = builder.tokenValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStreamSessionAdminShellResponse = Builder().apply(block).build()
    }

    /**
     * streamUrl is replaced by a fixed redaction marker whatever its value, including null, so
     * this text never shows it. sessionId and tokenValue print their values.
     */
    override fun toString(): String = buildString {
        append("CreateStreamSessionAdminShellResponse(")
        append("sessionId=$sessionId,")
        append("streamUrl=*** Sensitive Data Redacted ***,")
        append("tokenValue=$tokenValue")
        append(")")
    }

    /**
     * Still hashes streamUrl, so two responses that differ only in it usually hash differently
     * even though their toString text is identical.
     */
    override fun hashCode(): Int {
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        result = 31 * result + (tokenValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all three fields, including the redacted streamUrl.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateStreamSessionAdminShellResponse
        if (sessionId != other.sessionId) return false
        if (streamUrl != other.streamUrl) return false
        if (tokenValue != other.tokenValue) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStreamSessionAdminShellResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionId: String? = null
        public var streamUrl: String? = null
        public var tokenValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStreamSessionAdminShellResponse) : this() {
            this.sessionId = x.sessionId
            this.streamUrl = x.streamUrl
            this.tokenValue = x.tokenValue
        }

        @PublishedApi
        internal fun build(): CreateStreamSessionAdminShellResponse = CreateStreamSessionAdminShellResponse(this)

        // Returns the builder as it is, since no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
