/*
 * Carries the input of CreateStreamSessionConnection as four optional strings, built through the
 * nested Builder from the companion invoke or copy. The builder checks nothing, so build()
 * succeeds with any mix of null fields. toString keeps signalRequest out of its output, while
 * equality still uses it.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the CreateStreamSessionConnection operation. */
public class CreateStreamSessionConnectionRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val streamSessionIdentifier: String? = builder.streamSessionIdentifier
    public val clientToken: String? = builder.clientToken
    public val signalRequest: String? = builder.signalRequest

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStreamSessionConnectionRequest = Builder().apply(block).build()
    }

    /**
     * signalRequest always prints as the redaction marker, even when it is null, so the text
     * cannot tell whether it was set.
     */
    override fun toString(): String = buildString {
        append("CreateStreamSessionConnectionRequest(")
        append("identifier=$identifier,")
        append("streamSessionIdentifier=$streamSessionIdentifier,")
        append("clientToken=$clientToken,")
        append("signalRequest=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Uses the 31-multiplier hash over the four fields in order, with 0 for null; signalRequest
     * counts even though toString hides it.
     */
    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (streamSessionIdentifier?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (signalRequest?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same class, then compares every field with ==, so two requests that differ only
     * in signalRequest are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateStreamSessionConnectionRequest
        if (identifier != other.identifier) return false
        if (streamSessionIdentifier != other.streamSessionIdentifier) return false
        if (clientToken != other.clientToken) return false
        if (signalRequest != other.signalRequest) return false
        return true
    }

    /**
     * Builds a new request from this one. For example, copy { clientToken = t } keeps both
     * identifiers and signalRequest and swaps only the token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStreamSessionConnectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var streamSessionIdentifier: String? = null
        public var clientToken: String? = null
        public var signalRequest: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStreamSessionConnectionRequest) : this() {
            this.identifier = x.identifier
            this.streamSessionIdentifier = x.streamSessionIdentifier
            this.clientToken = x.clientToken
            this.signalRequest = x.signalRequest
        }

        @PublishedApi
        internal fun build(): CreateStreamSessionConnectionRequest = CreateStreamSessionConnectionRequest(this)

        // There is nothing to default, so it returns this.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
