/*
 * Immutable summary of one stream group, with eight nullable fields built from a Builder through
 * the companion invoke or copy. The defaultApplication helper builds the nested DefaultApplication
 * from a DSL block. equals, hashCode and toString all walk the same eight fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of a stream group, as listed by ListStreamGroups.
 */
public class StreamGroupSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val defaultApplication: DefaultApplication? = builder.defaultApplication
    public val description: kotlin.String? = builder.description
    public val id: kotlin.String? = builder.id
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt
    /**
     * status and streamClass come from sealed classes whose fromValue always wraps the wire string
     * in an SdkUnknown data class, so two summaries with the same strings compare equal here.
     */
    public val status: StreamGroupStatus? = builder.status
    public val streamClass: StreamClass? = builder.streamClass

    public companion object {
        /**
         * Fields the block leaves unset stay null in the built summary.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StreamGroupSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StreamGroupSummary(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("defaultApplication=$defaultApplication,")
        append("description=$description,")
        append("id=$id,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("status=$status,")
        append("streamClass=$streamClass")
        append(")")
    }

    /**
     * Each step is result = 31 * result + fieldHash, with null as 0. With only id "a" set, the
     * value 97 goes through three more multiplications by 31, giving 97 * 29791 = 2889727.
     */
    override fun hashCode(): kotlin.Int {
        var result = (arn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (defaultApplication?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (streamClass?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so only another StreamGroupSummary can be equal.
        if (other == null || this::class != other::class) return false
        other as StreamGroupSummary

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (defaultApplication != other.defaultApplication) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (status != other.status) return false
        if (streamClass != other.streamClass) return false

        return true
    }

    /**
     * Builds a new summary from this one's values plus whatever block assigns. The original is
     * unchanged, and nested values are shared rather than copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StreamGroupSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var defaultApplication: DefaultApplication? = null
        public var description: kotlin.String? = null
        public var id: kotlin.String? = null
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: StreamGroupStatus? = null
        public var streamClass: StreamClass? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StreamGroupSummary) : this() {
            // Copies field references one by one. Any new field must be added here, or copy resets
            // it to null.
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.defaultApplication = x.defaultApplication
            this.description = x.description
            this.id = x.id
            this.lastUpdatedAt = x.lastUpdatedAt
            this.status = x.status
            this.streamClass = x.streamClass
        }

        @PublishedApi
        internal fun build(): StreamGroupSummary = StreamGroupSummary(this)

        public fun defaultApplication(block: DefaultApplication.Builder.() -> kotlin.Unit) {
            // Replaces any defaultApplication already set with one built from block alone, without
            // merging.
            this.defaultApplication = DefaultApplication.invoke(block)
        }

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
