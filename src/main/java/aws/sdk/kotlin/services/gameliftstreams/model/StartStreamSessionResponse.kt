/*
 * Immutable result of starting a stream session, holding twenty-three nullable fields taken from a
 * Builder at build time. The builder is filled either from scratch through the companion invoke or
 * from an existing response through copy, and three helper methods build nested configuration
 * objects from DSL blocks. toString masks roleArn, signalRequest and signalResponse, yet equals
 * and hashCode still include them, so two responses that differ only in a masked field print the
 * same but compare unequal.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** The result of the StartStreamSession operation. */
public class StartStreamSessionResponse private constructor(builder: Builder) {
    /**
     * Maps and lists are stored as the same references the builder held; they are not duplicated.
     */
    public val additionalEnvironmentVariables: Map<String, String>? = builder.additionalEnvironmentVariables
    public val additionalLaunchArgs: List<String>? = builder.additionalLaunchArgs
    public val applicationArn: String? = builder.applicationArn
    public val arn: String? = builder.arn
    public val connectionTimeoutSeconds: Int? = builder.connectionTimeoutSeconds
    public val createdAt: Instant? = builder.createdAt
    public val description: String? = builder.description
    public val displayConfiguration: DisplayConfiguration? = builder.displayConfiguration
    public val exportFilesMetadata: ExportFilesMetadata? = builder.exportFilesMetadata
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val location: String? = builder.location
    public val logFileLocationUri: String? = builder.logFileLocationUri
    public val performanceStatsConfiguration: PerformanceStatsConfiguration? = builder.performanceStatsConfiguration
    public val protocol: Protocol? = builder.protocol
    public val roleArn: String? = builder.roleArn
    public val sessionLengthSeconds: Int? = builder.sessionLengthSeconds
    public val signalRequest: String? = builder.signalRequest
    public val signalResponse: String? = builder.signalResponse
    /**
     * Values produced by StreamSessionStatus.fromValue are SdkUnknown data class instances, so
     * equality on status compares their wrapped strings.
     */
    public val status: StreamSessionStatus? = builder.status
    public val statusReason: StreamSessionStatusReason? = builder.statusReason
    public val streamGroupId: String? = builder.streamGroupId
    public val userId: String? = builder.userId
    public val webSdkProtocolUrl: String? = builder.webSdkProtocolUrl

    public companion object {
        /**
         * Every builder field starts null, so anything the block does not set is null on the built
         * response.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartStreamSessionResponse = Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order, separated by commas, with no trailing comma before the
     * closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("StartStreamSessionResponse(")
        append("additionalEnvironmentVariables=$additionalEnvironmentVariables,")
        append("additionalLaunchArgs=$additionalLaunchArgs,")
        append("applicationArn=$applicationArn,")
        append("arn=$arn,")
        append("connectionTimeoutSeconds=$connectionTimeoutSeconds,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("displayConfiguration=$displayConfiguration,")
        append("exportFilesMetadata=$exportFilesMetadata,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("location=$location,")
        append("logFileLocationUri=$logFileLocationUri,")
        append("performanceStatsConfiguration=$performanceStatsConfiguration,")
        append("protocol=$protocol,")
        // These three entries print fixed redaction text whatever the value, null included, so
        // they cannot leak when the response is logged.
        append("roleArn=*** Sensitive Data Redacted ***,")
        append("sessionLengthSeconds=$sessionLengthSeconds,")
        append("signalRequest=*** Sensitive Data Redacted ***,")
        append("signalResponse=*** Sensitive Data Redacted ***,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("streamGroupId=$streamGroupId,")
        append("userId=$userId,")
        append("webSdkProtocolUrl=$webSdkProtocolUrl")
        append(")")
    }

    /**
     * Combines the fields in declaration order as result = 31 * result + fieldHash, with null
     * contributing 0 and Int overflow wrapping. Example using only the first two fields: a null
     * map and a list whose hash is 5 give 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = additionalEnvironmentVariables?.hashCode() ?: 0
        result = 31 * result + (additionalLaunchArgs?.hashCode() ?: 0)
        result = 31 * result + (applicationArn?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        // Nullable Int fields add their own value, so connectionTimeoutSeconds 120 adds 120. The
        // hash cannot tell null from 0, but equals can.
        result = 31 * result + (connectionTimeoutSeconds ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayConfiguration?.hashCode() ?: 0)
        result = 31 * result + (exportFilesMetadata?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (logFileLocationUri?.hashCode() ?: 0)
        result = 31 * result + (performanceStatsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        // Masked fields still feed the hash, which keeps hashCode consistent with equals, since
        // equals compares them too.
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (sessionLengthSeconds ?: 0)
        result = 31 * result + (signalRequest?.hashCode() ?: 0)
        result = 31 * result + (signalResponse?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (streamGroupId?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (webSdkProtocolUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a response never equals an object of another type,
        // even one with matching field values.
        if (other == null || this::class != other::class) return false
        other as StartStreamSessionResponse
        // Fields are checked in declaration order and the first mismatch returns false; maps and
        // lists compare by content through their own equals.
        if (additionalEnvironmentVariables != other.additionalEnvironmentVariables) return false
        if (additionalLaunchArgs != other.additionalLaunchArgs) return false
        if (applicationArn != other.applicationArn) return false
        if (arn != other.arn) return false
        if (connectionTimeoutSeconds != other.connectionTimeoutSeconds) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (displayConfiguration != other.displayConfiguration) return false
        if (exportFilesMetadata != other.exportFilesMetadata) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (location != other.location) return false
        if (logFileLocationUri != other.logFileLocationUri) return false
        if (performanceStatsConfiguration != other.performanceStatsConfiguration) return false
        if (protocol != other.protocol) return false
        if (roleArn != other.roleArn) return false
        if (sessionLengthSeconds != other.sessionLengthSeconds) return false
        if (signalRequest != other.signalRequest) return false
        if (signalResponse != other.signalResponse) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (streamGroupId != other.streamGroupId) return false
        if (userId != other.userId) return false
        if (webSdkProtocolUrl != other.webSdkProtocolUrl) return false
        return true
    }

    /**
     * Block runs on a builder preloaded from this response, so only the fields it assigns change.
     * Nested objects and collections are shared with the original, not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartStreamSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalEnvironmentVariables: Map<String, String>? = null
        public var additionalLaunchArgs: List<String>? = null
        public var applicationArn: String? = null
        public var arn: String? = null
        public var connectionTimeoutSeconds: Int? = null
        public var createdAt: Instant? = null
        public var description: String? = null
        public var displayConfiguration: DisplayConfiguration? = null
        public var exportFilesMetadata: ExportFilesMetadata? = null
        public var lastUpdatedAt: Instant? = null
        public var location: String? = null
        public var logFileLocationUri: String? = null
        public var performanceStatsConfiguration: PerformanceStatsConfiguration? = null
        public var protocol: Protocol? = null
        public var roleArn: String? = null
        public var sessionLengthSeconds: Int? = null
        public var signalRequest: String? = null
        public var signalResponse: String? = null
        public var status: StreamSessionStatus? = null
        public var statusReason: StreamSessionStatusReason? = null
        public var streamGroupId: String? = null
        public var userId: String? = null
        public var webSdkProtocolUrl: String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the inline copy, once inlined into callers, call this internal
        // constructor.
        @PublishedApi
        internal constructor(x: StartStreamSessionResponse) : this() {
            // Copies every field reference. A field added to the class must also be added here, or
            // copy will reset it to null.
            this.additionalEnvironmentVariables = x.additionalEnvironmentVariables
            this.additionalLaunchArgs = x.additionalLaunchArgs
            this.applicationArn = x.applicationArn
            this.arn = x.arn
            this.connectionTimeoutSeconds = x.connectionTimeoutSeconds
            this.createdAt = x.createdAt
            this.description = x.description
            this.displayConfiguration = x.displayConfiguration
            this.exportFilesMetadata = x.exportFilesMetadata
            this.lastUpdatedAt = x.lastUpdatedAt
            this.location = x.location
            this.logFileLocationUri = x.logFileLocationUri
            this.performanceStatsConfiguration = x.performanceStatsConfiguration
            this.protocol = x.protocol
            this.roleArn = x.roleArn
            this.sessionLengthSeconds = x.sessionLengthSeconds
            this.signalRequest = x.signalRequest
            this.signalResponse = x.signalResponse
            this.status = x.status
            this.statusReason = x.statusReason
            this.streamGroupId = x.streamGroupId
            this.userId = x.userId
            this.webSdkProtocolUrl = x.webSdkProtocolUrl
        }

        // Passes the builder to the private constructor, which reads each field once, so later
        // changes to the builder do not affect the built response.
        @PublishedApi
        internal fun build(): StartStreamSessionResponse = StartStreamSessionResponse(this)

        // Replaces displayConfiguration with a new object built from block alone; it does not
        // start from or merge with the value already set.
        public fun displayConfiguration(block: DisplayConfiguration.Builder.() -> kotlin.Unit) {
            this.displayConfiguration = DisplayConfiguration.invoke(block)
        }

        // Replaces the export metadata in the same way as displayConfiguration, without merging.
        public fun exportFilesMetadata(block: ExportFilesMetadata.Builder.() -> kotlin.Unit) {
            this.exportFilesMetadata = ExportFilesMetadata.invoke(block)
        }

        // Replaces the performance stats configuration in the same way, without merging.
        public fun performanceStatsConfiguration(block: PerformanceStatsConfiguration.Builder.() -> kotlin.Unit) {
            this.performanceStatsConfiguration = PerformanceStatsConfiguration.invoke(block)
        }

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
