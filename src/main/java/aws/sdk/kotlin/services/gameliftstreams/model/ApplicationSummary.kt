/*
 * Describes one application with a required arn and six optional fields, built through a builder.
 * Construction reads the builder's values once and fails when arn is missing, so every built
 * instance has a non-null arn. Equality and hashing cover all seven fields. copy reseeds a builder
 * from an instance so a block can change selected fields before a fresh build.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of an application, as listed by ListApplications.
 */
public class ApplicationSummary private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's arn is
     * null, and that also applies to builds made through copy.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val description: kotlin.String? = builder.description
    public val id: kotlin.String? = builder.id
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt
    public val runtimeEnvironment: RuntimeEnvironment? = builder.runtimeEnvironment
    public val status: ApplicationStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ApplicationSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ApplicationSummary(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("id=$id,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("runtimeEnvironment=$runtimeEnvironment,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // arn is never null here, so it starts the hash directly, and each absent nullable field
        // adds 0. With only arn set, the hash is 31^6 times arn's hash, wrapping on Int overflow.
        var result = arn.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (runtimeEnvironment?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ApplicationSummary

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (runtimeEnvironment != other.runtimeEnvironment) return false
        if (status != other.status) return false

        return true
    }

    /**
     * A block that sets arn to null makes the rebuilt copy throw in the constructor.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ApplicationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var id: kotlin.String? = null
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var runtimeEnvironment: RuntimeEnvironment? = null
        public var status: ApplicationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApplicationSummary) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.description = x.description
            this.id = x.id
            this.lastUpdatedAt = x.lastUpdatedAt
            this.runtimeEnvironment = x.runtimeEnvironment
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ApplicationSummary = ApplicationSummary(this)

        // Builds the nested RuntimeEnvironment from its own builder block and replaces any earlier
        // value.
        public fun runtimeEnvironment(block: RuntimeEnvironment.Builder.() -> kotlin.Unit) {
            this.runtimeEnvironment = RuntimeEnvironment.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Puts an empty string in place of a missing arn so a later build passes the
            // requireNotNull check; the other fields stay null.
            if (arn == null) arn = ""
            return this
        }
    }
}
