package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Immutable result built only through Builder. arn is the one required member: constructing with a
 * null arn throws IllegalArgumentException from requireNotNull, while every other member may stay
 * null.
 */
public class GetApplicationResponse private constructor(builder: Builder) {
    /**
     * The URI to the destination storage location for Amazon Gamelift Streams to write application logs.
     */
    public val applicationLogOutputUri: kotlin.String? = builder.applicationLogOutputUri

    /**
     * The relative paths of the file locations in your application where logs are stored upon ending a stream.
     */
    public val applicationLogPaths: List<kotlin.String>? = builder.applicationLogPaths

    /**
     * The URI to the Amazon Simple Storage Service (Amazon S3) bucket containing your application content.
     */
    public val applicationSourceUri: kotlin.String? = builder.applicationSourceUri

    /**
     * The Amazon Resource Name (ARN) that's assigned to a Amazon GameLift Streams application resource and uniquely identifies it.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The Amazon Resource Names (ARNs) of stream groups that are associated with an application.
     */
    public val associatedStreamGroups: List<kotlin.String>? = builder.associatedStreamGroups

    /**
     * A time stamp indicating when this data object was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * A descriptive label that is associated with an application.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The path to and name of the executable file that launches your application.
     */
    public val executablePath: kotlin.String? = builder.executablePath

    /**
     * A generated unique ID for your application resource.
     */
    public val id: kotlin.String? = builder.id

    /**
     * A time stamp indicating when this data object was last modified.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    /**
     * Details about the replication status for this application for the Amazon Web Services locations where
     * it is replicated.
     */
    public val replicationStatuses: List<ReplicationStatus>? = builder.replicationStatuses

    /**
     * Indicates the platform and instructions to launch your application in a stream group.
     */
    public val runtimeEnvironment: RuntimeEnvironment? = builder.runtimeEnvironment

    /**
     * The current status of this application.
     */
    public val status: ApplicationStatus? = builder.status

    /**
     * A short description of the status reason.
     */
    public val statusReason: ApplicationStatusReason? = builder.statusReason

    /**
     * Runs the DSL block on a fresh Builder and builds it, so a block that never sets arn throws.
     */
    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gameliftstreams.model.GetApplicationResponse = Builder().apply(block).build()
    }

    /**
     * Lists every member, including nulls, in declaration order. Keep it in step when members are
     * added.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetApplicationResponse(")
        append("applicationLogOutputUri=$applicationLogOutputUri,")
        append("applicationLogPaths=$applicationLogPaths,")
        append("applicationSourceUri=$applicationSourceUri,")
        append("arn=$arn,")
        append("associatedStreamGroups=$associatedStreamGroups,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("executablePath=$executablePath,")
        append("id=$id,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("replicationStatuses=$replicationStatuses,")
        append("runtimeEnvironment=$runtimeEnvironment,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Uses the same fourteen members as equals, so equal objects hash alike. A null member
     * contributes 0. Each step multiplies the running total by 31, so the order of members affects
     * the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationLogOutputUri?.hashCode() ?: 0
        result = 31 * result + (applicationLogPaths?.hashCode() ?: 0)
        result = 31 * result + (applicationSourceUri?.hashCode() ?: 0)
        // arn is non-null after construction, so it needs no null fallback.
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (associatedStreamGroups?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (executablePath?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (replicationStatuses?.hashCode() ?: 0)
        result = 31 * result + (runtimeEnvironment?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares by value across all members. Lists compare element by element in order, so two
     * responses with the same paths in a different order are not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as GetApplicationResponse

        if (applicationLogOutputUri != other.applicationLogOutputUri) return false
        if (applicationLogPaths != other.applicationLogPaths) return false
        if (applicationSourceUri != other.applicationSourceUri) return false
        if (arn != other.arn) return false
        if (associatedStreamGroups != other.associatedStreamGroups) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (executablePath != other.executablePath) return false
        if (id != other.id) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (replicationStatuses != other.replicationStatuses) return false
        if (runtimeEnvironment != other.runtimeEnvironment) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Starts from this instance's values and applies the block, leaving this instance unchanged.
     * Lists and nested objects are carried over by reference, not duplicated. If the block sets
     * arn to null, build throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetApplicationResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The URI to the destination storage location for Amazon Gamelift Streams to write application logs.
         */
        public var applicationLogOutputUri: kotlin.String? = null

        /**
         * The relative paths of the file locations in your application where logs are stored upon ending a stream.
         */
        public var applicationLogPaths: List<kotlin.String>? = null

        /**
         * The URI to the Amazon Simple Storage Service (Amazon S3) bucket containing your application content.
         */
        public var applicationSourceUri: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) that's assigned to a Amazon GameLift Streams application resource and uniquely identifies it.
         */
        public var arn: kotlin.String? = null

        /**
         * The Amazon Resource Names (ARNs) of stream groups that are associated with an application.
         */
        public var associatedStreamGroups: List<kotlin.String>? = null

        /**
         * A time stamp indicating when this data object was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A descriptive label that is associated with an application.
         */
        public var description: kotlin.String? = null

        /**
         * The path to and name of the executable file that launches your application.
         */
        public var executablePath: kotlin.String? = null

        /**
         * A generated unique ID for your application resource.
         */
        public var id: kotlin.String? = null

        /**
         * A time stamp indicating when this data object was last modified.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Details about the replication status for this application for the Amazon Web Services locations where
         * it is replicated.
         */
        public var replicationStatuses: List<ReplicationStatus>? = null

        /**
         * Indicates the platform and instructions to launch your application in a stream group.
         */
        public var runtimeEnvironment: RuntimeEnvironment? = null

        /**
         * The current status of this application.
         */
        public var status: ApplicationStatus? = null

        /**
         * A short description of the status reason.
         */
        public var statusReason: ApplicationStatusReason? = null

        public constructor()

        // Must stay @PublishedApi because the public inline copy calls it. Making it private would
        // break inlining at call sites.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gameliftstreams.model.GetApplicationResponse) : this() {
            applicationLogOutputUri = x.applicationLogOutputUri
            applicationLogPaths = x.applicationLogPaths
            applicationSourceUri = x.applicationSourceUri
            arn = x.arn
            associatedStreamGroups = x.associatedStreamGroups
            createdAt = x.createdAt
            description = x.description
            executablePath = x.executablePath
            id = x.id
            lastUpdatedAt = x.lastUpdatedAt
            replicationStatuses = x.replicationStatuses
            runtimeEnvironment = x.runtimeEnvironment
            status = x.status
            statusReason = x.statusReason
        }

        // @PublishedApi because the public inline invoke and copy call it.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gameliftstreams.model.GetApplicationResponse = GetApplicationResponse(this)

        // Fills a missing arn with an empty string so that build does not throw. The other members
        // are left null. Returns the same builder for chaining.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            return this
        }

        // Replaces any existing runtimeEnvironment with one built only from this block. Earlier
        // values are not merged in.
        public fun runtimeEnvironment(block: aws.sdk.kotlin.services.gameliftstreams.model.RuntimeEnvironment.Builder.() -> kotlin.Unit) {
            runtimeEnvironment = aws.sdk.kotlin.services.gameliftstreams.model.RuntimeEnvironment(block)
        }
    }
}
