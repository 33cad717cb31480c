/*
 * Holds the result of CreateStreamGroup as an immutable value with twelve optional fields. It is
 * built through the nested Builder, which is reached from the companion invoke or from copy.
 * build() passes the Builder to the private constructor, which reads each field once. arn is
 * nullable here, so no field is checked, and correctErrors() changes nothing.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** The result of the CreateStreamGroup operation. */
public class CreateStreamGroupResponse private constructor(builder: Builder) {
    /**
     * arn is nullable and unchecked, so a response built without it simply keeps null.
     */
    public val arn: String? = builder.arn
    public val associatedApplications: List<String>? = builder.associatedApplications
    public val createdAt: Instant? = builder.createdAt
    public val defaultApplication: DefaultApplication? = builder.defaultApplication
    public val description: String? = builder.description
    public val expiresAt: Instant? = builder.expiresAt
    public val id: String? = builder.id
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val locationStates: List<LocationState>? = builder.locationStates
    public val status: StreamGroupStatus? = builder.status
    public val statusReason: StreamGroupStatusReason? = builder.statusReason
    public val streamClass: StreamClass? = builder.streamClass

    public companion object {
        /**
         * Builds from a fresh Builder. Because no field is required, even an empty block succeeds.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStreamGroupResponse = Builder().apply(block).build()
    }

    /**
     * Prints all twelve fields in declaration order; nested values such as defaultApplication and
     * locationStates use their own toString.
     */
    override fun toString(): String = buildString {
        append("CreateStreamGroupResponse(")
        append("arn=$arn,")
        append("associatedApplications=$associatedApplications,")
        append("createdAt=$createdAt,")
        append("defaultApplication=$defaultApplication,")
        append("description=$description,")
        append("expiresAt=$expiresAt,")
        append("id=$id,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("locationStates=$locationStates,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("streamClass=$streamClass")
        append(")")
    }

    /**
     * Uses the 31-multiplier hash in field order, with 0 for each null field. Example: if only
     * streamClass is set, the result is streamClass.hashCode(), because every earlier term is 0
     * and streamClass is the last field added.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (associatedApplications?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (defaultApplication?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (locationStates?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (streamClass?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, then compares each field with ==; lists compare by content
     * and order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateStreamGroupResponse
        if (arn != other.arn) return false
        if (associatedApplications != other.associatedApplications) return false
        if (createdAt != other.createdAt) return false
        if (defaultApplication != other.defaultApplication) return false
        if (description != other.description) return false
        if (expiresAt != other.expiresAt) return false
        if (id != other.id) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (locationStates != other.locationStates) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (streamClass != other.streamClass) return false
        return true
    }

    /**
     * Creates a new instance from this one's values plus the block's changes. Unchanged lists are
     * shared with the original, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStreamGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var associatedApplications: List<String>? = null
        public var createdAt: Instant? = null
        public var defaultApplication: DefaultApplication? = null
        public var description: String? = null
        public var expiresAt: Instant? = null
        public var id: String? = null
        public var lastUpdatedAt: Instant? = null
        public var locationStates: List<LocationState>? = null
        public var status: StreamGroupStatus? = null
        public var statusReason: StreamGroupStatusReason? = null
        public var streamClass: StreamClass? = null

        @PublishedApi
        internal constructor()

        // Copies every field by assignment, for use by copy.
        @PublishedApi
        internal constructor(x: CreateStreamGroupResponse) : this() {
            this.arn = x.arn
            this.associatedApplications = x.associatedApplications
            this.createdAt = x.createdAt
            this.defaultApplication = x.defaultApplication
            this.description = x.description
            this.expiresAt = x.expiresAt
            this.id = x.id
            this.lastUpdatedAt = x.lastUpdatedAt
            this.locationStates = x.locationStates
            this.status = x.status
            this.statusReason = x.statusReason
            this.streamClass = x.streamClass
        }

        @PublishedApi
        internal fun build(): CreateStreamGroupResponse = CreateStreamGroupResponse(this)

        // Replaces defaultApplication with what DefaultApplication.invoke returns for the block,
        // dropping any earlier value.
        public fun defaultApplication(block: DefaultApplication.Builder.() -> kotlin.Unit) {
            this.defaultApplication = DefaultApplication.invoke(block)
        }

        // Returns the builder unchanged, since no field needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
