/*
 * Immutable input for starting a stream session, made of eleven nullable fields copied from a
 * Builder when build runs. Callers fill the builder in the companion invoke block, or in copy,
 * which starts from an existing request's values. toString hides signalRequest, but equals and
 * hashCode still compare and hash it along with every other field in declaration order.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the StartStreamSession operation. */
public class StartStreamSessionRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val clientToken: String? = builder.clientToken
    public val applicationIdentifier: String? = builder.applicationIdentifier
    public val protocol: Protocol? = builder.protocol
    public val signalRequest: String? = builder.signalRequest
    public val description: String? = builder.description
    public val userId: String? = builder.userId
    public val sessionLengthSeconds: Int? = builder.sessionLengthSeconds
    public val connectionTimeoutSeconds: Int? = builder.connectionTimeoutSeconds
    /**
     * Holds the same List reference the builder had, and the class does not duplicate it, so a
     * mutable list changed elsewhere after build changes this request too.
     */
    public val additionalLaunchArgs: List<String>? = builder.additionalLaunchArgs
    public val additionalEnvironmentVariables: Map<String, String>? = builder.additionalEnvironmentVariables

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartStreamSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartStreamSessionRequest(")
        append("identifier=$identifier,")
        append("clientToken=$clientToken,")
        append("applicationIdentifier=$applicationIdentifier,")
        append("protocol=$protocol,")
        // Always prints the fixed redaction text, even when signalRequest is null, so its value
        // never appears in toString output.
        append("signalRequest=*** Sensitive Data Redacted ***,")
        append("description=$description,")
        append("userId=$userId,")
        append("sessionLengthSeconds=$sessionLengthSeconds,")
        append("connectionTimeoutSeconds=$connectionTimeoutSeconds,")
        append("additionalLaunchArgs=$additionalLaunchArgs,")
        append("additionalEnvironmentVariables=$additionalEnvironmentVariables")
        append(")")
    }

    /**
     * Folds each field into result as 31 * result + fieldHash, with null counting as 0 and Int
     * overflow wrapping silently. Example: identifier "a" (97) with everything else null gives 97
     * multiplied by 31 ten times, wrapping as it goes.
     */
    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (applicationIdentifier?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (signalRequest?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        // An Int's hash is its own value, so sessionLengthSeconds 3600 adds exactly 3600 here, and
        // null and 0 add the same amount.
        result = 31 * result + (sessionLengthSeconds ?: 0)
        result = 31 * result + (connectionTimeoutSeconds ?: 0)
        result = 31 * result + (additionalLaunchArgs?.hashCode() ?: 0)
        result = 31 * result + (additionalEnvironmentVariables?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares runtime classes instead of using an is-check, so only another
        // StartStreamSessionRequest can be equal.
        if (other == null || this::class != other::class) return false
        other as StartStreamSessionRequest
        if (identifier != other.identifier) return false
        if (clientToken != other.clientToken) return false
        if (applicationIdentifier != other.applicationIdentifier) return false
        if (protocol != other.protocol) return false
        if (signalRequest != other.signalRequest) return false
        if (description != other.description) return false
        if (userId != other.userId) return false
        if (sessionLengthSeconds != other.sessionLengthSeconds) return false
        if (connectionTimeoutSeconds != other.connectionTimeoutSeconds) return false
        if (additionalLaunchArgs != other.additionalLaunchArgs) return false
        if (additionalEnvironmentVariables != other.additionalEnvironmentVariables) return false
        return true
    }

    /**
     * Starts a builder preloaded with this request's values, lets block overwrite some of them,
     * then builds a new request. The original stays unchanged, and fields the block does not touch
     * keep their old values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartStreamSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var clientToken: String? = null
        public var applicationIdentifier: String? = null
        public var protocol: Protocol? = null
        public var signalRequest: String? = null
        public var description: String? = null
        public var userId: String? = null
        public var sessionLengthSeconds: Int? = null
        public var connectionTimeoutSeconds: Int? = null
        public var additionalLaunchArgs: List<String>? = null
        public var additionalEnvironmentVariables: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi because the public inline copy is inlined into callers' code and
        // must still reach this internal constructor.
        @PublishedApi
        internal constructor(x: StartStreamSessionRequest) : this() {
            this.identifier = x.identifier
            this.clientToken = x.clientToken
            this.applicationIdentifier = x.applicationIdentifier
            this.protocol = x.protocol
            this.signalRequest = x.signalRequest
            this.description = x.description
            this.userId = x.userId
            this.sessionLengthSeconds = x.sessionLengthSeconds
            this.connectionTimeoutSeconds = x.connectionTimeoutSeconds
            // Only the references are copied, so the new builder and the source request share the
            // same list and map instances.
            this.additionalLaunchArgs = x.additionalLaunchArgs
            this.additionalEnvironmentVariables = x.additionalEnvironmentVariables
        }

        @PublishedApi
        internal fun build(): StartStreamSessionRequest = StartStreamSessionRequest(this)

        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
