/*
 * Immutable request holding one optional stream group identifier, built only through its Builder:
 * the companion invoke or copy runs a block on a Builder, and build hands that builder to the
 * private constructor, which reads the field once. Equality, hashing and text all come from
 * identifier alone.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

public class GetStreamGroupRequest private constructor(builder: Builder) {
    /**
     * The identifier of the stream group to retrieve details about.
     */
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gameliftstreams.model.GetStreamGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetStreamGroupRequest(")
        append("identifier=$identifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null identifier hashes to 0, matching equals, where two requests without an identifier
        // compare equal.
        var result = identifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStreamGroupRequest

        if (identifier != other.identifier) return false

        return true
    }

    /**
     * Seeding the Builder from this instance keeps every value the block does not set, so an empty
     * block yields an equal request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStreamGroupRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifier of the stream group to retrieve details about.
         */
        public var identifier: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gameliftstreams.model.GetStreamGroupRequest) : this() {
            identifier = x.identifier
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gameliftstreams.model.GetStreamGroupRequest = GetStreamGroupRequest(this)

        // No field here is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
