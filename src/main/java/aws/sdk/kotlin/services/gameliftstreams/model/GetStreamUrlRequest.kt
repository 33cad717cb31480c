/*
 * Carries two nullable identifiers, identifier and streamUrlIdentifier, used to read one stream
 * URL, fixed once the private constructor has read them from a Builder. Callers build a request
 * through the companion invoke or derive a variant with copy. The copy keeps both current values
 * unless its block overwrites them.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the GetStreamUrl operation. */
public class GetStreamUrlRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val streamUrlIdentifier: String? = builder.streamUrlIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStreamUrlRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetStreamUrlRequest(")
        append("identifier=$identifier,")
        append("streamUrlIdentifier=$streamUrlIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // A request with neither identifier set hashes to 31 * 0 + 0 = 0.
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (streamUrlIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal,
        // even if it holds the same strings.
        if (other == null || this::class != other::class) return false
        other as GetStreamUrlRequest
        if (identifier != other.identifier) return false
        if (streamUrlIdentifier != other.streamUrlIdentifier) return false
        return true
    }

    /**
     * Passing no block returns a new instance that is equal to this one but is not the same
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStreamUrlRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var streamUrlIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetStreamUrlRequest) : this() {
            this.identifier = x.identifier
            this.streamUrlIdentifier = x.streamUrlIdentifier
        }

        @PublishedApi
        internal fun build(): GetStreamUrlRequest = GetStreamUrlRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
