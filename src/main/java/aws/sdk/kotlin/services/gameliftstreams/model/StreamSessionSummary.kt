package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Summary information about a stream session. Stream session IDs are returned by [CreateStreamSession][aws.sdk.kotlin.services.gameliftstreams.GameLiftStreamsClient.createStreamSession], and stream session summary information can be requested by [ListStreamSessions][aws.sdk.kotlin.services.gameliftstreams.GameLiftStreamsClient.listStreamSessions].
 *
 * This action returns the start and end time of a stream session. A stream session ends when the URL from [GetStreamSessionConnection][aws.sdk.kotlin.services.gameliftstreams.GameLiftStreamsClient.getStreamSessionConnection] expires or when you make a [TerminateStreamSession][aws.sdk.kotlin.services.gameliftstreams.GameLiftStreamsClient.terminateStreamSession] request.
 */
public class StreamSessionSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the application the stream session is running.
     */
    public val applicationArn: kotlin.String? = builder.applicationArn

    /**
     * The Amazon Resource Name (ARN) of the stream session.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * A time stamp indicating when the stream session was created, in UTC format.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * Details of exported files, such as the location and file names, from a stream session.
     * These files can include certain log files and a preview of a frame buffer.
     *
     * This property returns information only when the stream session process is configured to export the files and the files are available. For details on how to configure, see [CreateStreamGroup][aws.sdk.kotlin.services.gameliftstreams.GameLiftStreamsClient.createStreamGroup].
     */
    public val exportFilesMetadata: aws.sdk.kotlin.services.gameliftstreams.model.ExportFilesMetadata? = builder.exportFilesMetadata

    /**
     * A time stamp indicating when the project was last updated, in UTC format.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    /**
     * The name of the stream group location where the stream session is running. This value defaults to the service Region where the stream session was requested.
     */
    public val location: kotlin.String? = builder.location

    /**
     * The protocol that the client uses to connect to the stream session. When the stream session starts, the application can use the protocol to select a streaming protocol.
     */
    public val protocol: aws.sdk.kotlin.services.gameliftstreams.model.Protocol? = builder.protocol

    /**
     * The ARN of an IAM role that controls the stream session configuration.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * The status of the stream session. The status values indicate whether the session has been created successfully and, if so, whether it's active.
     */
    public val status: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatus? = builder.status

    /**
     * Information about why the status changed for the stream session, in particular for errors.
     */
    public val statusReason: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatusReason? = builder.statusReason

    /**
     * An identifier for a user associated with a stream session. This ID isn't tracked or used to identify unique users. Instead, it enables reporting and filtering by a user ID defined by you.
     */
    public val userId: kotlin.String? = builder.userId

    /**
     * Lets callers write StreamSessionSummary { arn = "..." }. Any field the block does not set
     * stays null, because every builder property starts as null and build applies no defaults.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary = aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary.Builder().apply(block).build()
    }

    /**
     * Produces one line such as StreamSessionSummary(applicationArn=null,arn=...,userId=u1), with
     * fields in declaration order and no trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("StreamSessionSummary(")
        append("applicationArn=$applicationArn,")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("exportFilesMetadata=$exportFilesMetadata,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("location=$location,")
        append("protocol=$protocol,")
        // The role ARN is never printed, so logging a summary does not expose it. equals and
        // hashCode still use the real value, so two summaries with identical printed forms can be
        // unequal.
        append("roleArn=*** Sensitive Data Redacted ***,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("userId=$userId)")
    }

    /**
     * Uses the same eleven fields that equals compares, so equal objects always hash alike. A null
     * field adds 0. With only arn set, the result is arn.hashCode() times 31 nine times, wrapping
     * on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationArn?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (exportFilesMetadata?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class instead of an instanceof-style check, which keeps
        // equality symmetric.
        if (other == null || this::class != other::class) return false

        other as StreamSessionSummary

        // Fields are compared with ==, so nested values such as exportFilesMetadata and the
        // timestamps use their own equals. Two nulls count as equal.
        if (applicationArn != other.applicationArn) return false
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (exportFilesMetadata != other.exportFilesMetadata) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (location != other.location) return false
        if (protocol != other.protocol) return false
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Starts from a builder that already holds every current field, so the block only sets what
     * changes. With the default empty block the result equals this one but is a new instance. The
     * receiver itself is never modified.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the application the stream session is running.
         */
        public var applicationArn: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the stream session.
         */
        public var arn: kotlin.String? = null

        /**
         * A time stamp indicating when the stream session was created, in UTC format.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Details of exported files, such as the location and file names, from a stream session.
         * These files can include certain log files and a preview of a frame buffer.
         *
         * This property returns information only when the stream session process is configured to export the files and the files are available. For details on how to configure, see [CreateStreamGroup][aws.sdk.kotlin.services.gameliftstreams.GameLiftStreamsClient.createStreamGroup].
         */
        public var exportFilesMetadata: aws.sdk.kotlin.services.gameliftstreams.model.ExportFilesMetadata? = null

        /**
         * A time stamp indicating when the project was last updated, in UTC format.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the stream group location where the stream session is running. This value defaults to the service Region where the stream session was requested.
         */
        public var location: kotlin.String? = null

        /**
         * The protocol that the client uses to connect to the stream session. When the stream session starts, the application can use the protocol to select a streaming protocol.
         */
        public var protocol: aws.sdk.kotlin.services.gameliftstreams.model.Protocol? = null

        /**
         * The ARN of an IAM role that controls the stream session configuration.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The status of the stream session. The status values indicate whether the session has been created successfully and, if so, whether it's active.
         */
        public var status: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatus? = null

        /**
         * Information about why the status changed for the stream session, in particular for errors.
         */
        public var statusReason: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatusReason? = null

        /**
         * An identifier for a user associated with a stream session. This ID isn't tracked or used to identify unique users. Instead, it enables reporting and filtering by a user ID defined by you.
         */
        public var userId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary) : this() {
            // Each field is assigned by reference, so the builder and the source share the same
            // exportFilesMetadata, timestamp and status instances.
            this.applicationArn = x.applicationArn
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.exportFilesMetadata = x.exportFilesMetadata
            this.lastUpdatedAt = x.lastUpdatedAt
            this.location = x.location
            this.protocol = x.protocol
            this.roleArn = x.roleArn
            this.status = x.status
            this.statusReason = x.statusReason
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary = StreamSessionSummary(this)

        /**
         * Details of exported files, such as the location and file names, from a stream session.
         * These files can include certain log files and a preview of a frame buffer.
         *
         * This property returns information only when the stream session process is configured to export the files and the files are available. For details on how to configure, see [CreateStreamGroup][aws.sdk.kotlin.services.gameliftstreams.GameLiftStreamsClient.createStreamGroup].
         */
        public fun exportFilesMetadata(block: aws.sdk.kotlin.services.gameliftstreams.model.ExportFilesMetadata.Builder.() -> kotlin.Unit) {
            // Builds a fresh ExportFilesMetadata from the block and replaces any value set
            // earlier. Fields of the previous value are not carried over.
            this.exportFilesMetadata = aws.sdk.kotlin.services.gameliftstreams.model.ExportFilesMetadata.invoke(block)
        }

        /**
         * Returns the builder unchanged. Every field here is optional, so nothing has to be filled
         * in before build.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary.Builder {
            return this
        }
    }
}
