/*
 * Holds the result of CreateStreamSessionConnection, a single optional signalResponse string,
 * built through the nested Builder; toString never shows its value.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The result of the CreateStreamSessionConnection operation. */
public class CreateStreamSessionConnectionResponse private constructor(builder: Builder) {
    public val signalResponse: String? = builder.signalResponse

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStreamSessionConnectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStreamSessionConnectionResponse(")
        append("signalResponse=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * With a single field, the hash is just signalResponse.hashCode(), or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = signalResponse?.hashCode() ?: 0
        return result
    }

    /**
     * Equal when the other object has the same class and signalResponse matches, with null
     * matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateStreamSessionConnectionResponse
        if (signalResponse != other.signalResponse) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStreamSessionConnectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var signalResponse: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStreamSessionConnectionResponse) : this() {
            this.signalResponse = x.signalResponse
        }

        @PublishedApi
        internal fun build(): CreateStreamSessionConnectionResponse = CreateStreamSessionConnectionResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
