package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Contains information about a shader cache.
 */
public class ShaderCacheSummary private constructor(builder: ShaderCacheSummary.Builder) {
    /**
     * The Amazon Resource Name (ARN) of the GameLift Streams application associated with the shader cache summary.
     */
    public val applicationArn: kotlin.String = requireNotNull(builder.applicationArn) { "A non-null value must be provided for applicationArn" }

    /**
     * The list of Amazon Resource Names (ARNs) for stream groups associated with the shader cache summary.
     */
    public val associatedStreamGroups: kotlin.collections.List<kotlin.String>? = builder.associatedStreamGroups

    /**
     * The identifier for the shader cache summary.
     */
    public val identifier: kotlin.String = requireNotNull(builder.identifier) { "A non-null value must be provided for identifier" }

    /**
     * The time stamp indicating the last time the shader cache summary was updated.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    /**
     * The status of the shader cache summary.
     */
    public val status: aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheStatus? = builder.status

    /**
     * The amount of storage, in bytes, that the shader cache summary uses.
     */
    public val storageBytes: kotlin.Long? = builder.storageBytes

    public companion object {
        /**
         * build() throws IllegalArgumentException when the block leaves applicationArn or
         * identifier unset.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheSummary.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheSummary = aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheSummary.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ShaderCacheSummary(")
        append("applicationArn=$applicationArn,")
        append("associatedStreamGroups=$associatedStreamGroups,")
        append("identifier=$identifier,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("status=$status,")
        append("storageBytes=$storageBytes")
        append(")")
    }

    /**
     * Each nullable field contributes 0 when null, so leaving any optional field unset never
     * throws.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationArn.hashCode()
        result = 31 * result + (associatedStreamGroups?.hashCode() ?: 0)
        result = 31 * result + (identifier.hashCode())
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (storageBytes?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same six fields that hashCode combines, so equal summaries always hash alike.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, not just a ShaderCacheSummary type check.
        if (other == null || this::class != other::class) return false

        other as ShaderCacheSummary

        if (applicationArn != other.applicationArn) return false
        // List equality is element-wise and order-sensitive. A null list differs from an empty
        // one.
        if (associatedStreamGroups != other.associatedStreamGroups) return false
        if (identifier != other.identifier) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (status != other.status) return false
        if (storageBytes != other.storageBytes) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only overrides what it sets.
     * The result fails to build only if the block sets applicationArn or identifier to null.
     */
    public fun copy(block: aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheSummary.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the GameLift Streams application associated with the shader cache summary.
         */
        public var applicationArn: kotlin.String? = null

        /**
         * The list of Amazon Resource Names (ARNs) for stream groups associated with the shader cache summary.
         */
        public var associatedStreamGroups: kotlin.collections.List<kotlin.String>? = null

        /**
         * The identifier for the shader cache summary.
         */
        public var identifier: kotlin.String? = null

        /**
         * The time stamp indicating the last time the shader cache summary was updated.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The status of the shader cache summary.
         */
        public var status: aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheStatus? = null

        /**
         * The amount of storage, in bytes, that the shader cache summary uses.
         */
        public var storageBytes: kotlin.Long? = null

        // @PublishedApi lets public inline code call this internal constructor.
        @PublishedApi
        internal constructor()

        // Seeds a builder with every field of an existing summary, for use by copy().
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheSummary) : this() {
            this.applicationArn = x.applicationArn
            this.associatedStreamGroups = x.associatedStreamGroups
            this.identifier = x.identifier
            this.lastUpdatedAt = x.lastUpdatedAt
            this.status = x.status
            this.storageBytes = x.storageBytes
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheSummary = ShaderCacheSummary(this)

        // Replaces a missing applicationArn or identifier with an empty string so that build()
        // does not throw on those two required fields. The other fields stay null.
        internal fun correctErrors(): Builder {
            if (applicationArn == null) applicationArn = ""
            if (identifier == null) identifier = ""
            return this
        }
    }
}
