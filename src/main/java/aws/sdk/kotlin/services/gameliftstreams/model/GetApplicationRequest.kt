/*
 * Carries the single nullable identifier sent to get an application, fixed once the private
 * constructor has read it from a Builder. Instances are created through the companion invoke or
 * through copy, and both apply a caller block to a builder before building.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the GetApplication operation. */
public class GetApplicationRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetApplicationRequest(")
        append("identifier=$identifier")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash equals the identifier string's hash, or 0 when no identifier
        // was set, so all requests without an identifier share the same hash.
        var result = identifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetApplicationRequest
        if (identifier != other.identifier) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetApplicationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetApplicationRequest) : this() {
            this.identifier = x.identifier
        }

        @PublishedApi
        internal fun build(): GetApplicationRequest = GetApplicationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
