/*
 * Carries the two nullable identifiers needed to read one stream session: identifier and
 * streamSessionIdentifier. The private constructor reads both from a Builder once. Instances are
 * made through the companion invoke or through copy, and each applies a caller block before
 * building.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the GetStreamSession operation. */
public class GetStreamSessionRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val streamSessionIdentifier: String? = builder.streamSessionIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStreamSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetStreamSessionRequest(")
        append("identifier=$identifier,")
        append("streamSessionIdentifier=$streamSessionIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        // Fields fold in order as 31 * identifier hash + session hash. With hashes 4 and 5 that
        // gives 129, while swapping the two values gives 31 * 5 + 4 = 159, so field order matters.
        result = 31 * result + (streamSessionIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetStreamSessionRequest
        if (identifier != other.identifier) return false
        if (streamSessionIdentifier != other.streamSessionIdentifier) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStreamSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var streamSessionIdentifier: String? = null

        @PublishedApi
        internal constructor()

        // Takes both values from an existing request so that copy starts from that request's
        // values.
        @PublishedApi
        internal constructor(x: GetStreamSessionRequest) : this() {
            this.identifier = x.identifier
            this.streamSessionIdentifier = x.streamSessionIdentifier
        }

        @PublishedApi
        internal fun build(): GetStreamSessionRequest = GetStreamSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
