/*
 * Holds the result of looking up a stream session as an immutable value whose 23 nullable
 * properties are read from a Builder once, in the private constructor. Instances come only from
 * the companion invoke or from copy. Both run a block on a Builder and then call build. copy first
 * seeds the Builder from an existing instance, so any field the block leaves alone carries over.
 * equals and hashCode cover every property, while toString masks roleArn, signalRequest and
 * signalResponse.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The private constructor takes a snapshot of the builder: changing the builder after build does
 * not affect this instance. The map and list are stored as the same objects the builder held, not
 * copied.
 */
public class GetStreamSessionResponse private constructor(builder: Builder) {
    /**
     * A null map and an empty map are unequal under equals, yet both contribute 0 to hashCode, so
     * they collide in hashing but never compare equal.
     */
    public val additionalEnvironmentVariables: Map<String, String>? = builder.additionalEnvironmentVariables

    public val additionalLaunchArgs: List<String>? = builder.additionalLaunchArgs

    public val applicationArn: String? = builder.applicationArn

    public val arn: String? = builder.arn

    /**
     * Kept as a nullable Int. hashCode adds the number itself, so 30 contributes 30 before the
     * next multiply by 31.
     */
    public val connectionTimeoutSeconds: Int? = builder.connectionTimeoutSeconds

    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    public val description: String? = builder.description

    public val displayConfiguration: aws.sdk.kotlin.services.gameliftstreams.model.DisplayConfiguration? = builder.displayConfiguration

    public val exportFilesMetadata: aws.sdk.kotlin.services.gameliftstreams.model.ExportFilesMetadata? = builder.exportFilesMetadata

    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    public val location: String? = builder.location

    public val logFileLocationUri: String? = builder.logFileLocationUri

    public val performanceStatsConfiguration: aws.sdk.kotlin.services.gameliftstreams.model.PerformanceStatsConfiguration? = builder.performanceStatsConfiguration

    public val protocol: aws.sdk.kotlin.services.gameliftstreams.model.Protocol? = builder.protocol

    public val roleArn: String? = builder.roleArn

    public val sessionLengthSeconds: Int? = builder.sessionLengthSeconds

    public val signalRequest: String? = builder.signalRequest

    public val signalResponse: String? = builder.signalResponse

    public val status: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatus? = builder.status

    public val statusReason: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatusReason? = builder.statusReason

    public val streamGroupId: String? = builder.streamGroupId

    public val userId: String? = builder.userId

    public val webSdkProtocolUrl: String? = builder.webSdkProtocolUrl

    /**
     * Every property appears in declaration order, separated by commas, with no comma after the
     * last one.
     */
    override fun toString(): String = buildString {
        append("GetStreamSessionResponse(")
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
        // The marker is written whether or not roleArn is null, so the printed text never reveals
        // if the field was set. The same holds for the two signal fields below.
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
     * Folds the fields in declaration order with the usual multiply-by-31 step, and a null field
     * adds 0. For example, with only arn set to "a", the first three steps leave 0 and arn makes
     * it 97. Each of the 19 later fields then multiplies by 31, wrapping on Int overflow. Because
     * order matters, reordering fields changes every hash.
     */
    override fun hashCode(): Int {
        var result = additionalEnvironmentVariables?.hashCode() ?: 0
        result = 31 * result + (additionalLaunchArgs?.hashCode() ?: 0)
        result = 31 * result + (applicationArn?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        // An Int's hash equals its value, so the number is added directly without calling
        // hashCode.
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

    /**
     * Uses the same 23 fields as hashCode, so two equal responses always produce equal hashes. It
     * returns at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an `is` check, so an object of any
        // other class is never equal, even if its fields match.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already passed.
        other as GetStreamSessionResponse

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
        // roleArn is compared even though toString hides it, so two responses that print
        // identically can still be unequal.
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
     * Runs Builder(this), which copies all fields, then the block's overrides, then build. With
     * the default empty block, the result equals the original but is a distinct object that still
     * shares its map and list.
     */
    public inline fun copy(block: GetStreamSessionResponse.Builder.() -> Unit = {}): GetStreamSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalEnvironmentVariables: Map<String, String>? = null

        public var additionalLaunchArgs: List<String>? = null

        public var applicationArn: String? = null

        public var arn: String? = null

        public var connectionTimeoutSeconds: Int? = null

        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: String? = null

        public var displayConfiguration: aws.sdk.kotlin.services.gameliftstreams.model.DisplayConfiguration? = null

        public var exportFilesMetadata: aws.sdk.kotlin.services.gameliftstreams.model.ExportFilesMetadata? = null

        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var location: String? = null

        public var logFileLocationUri: String? = null

        public var performanceStatsConfiguration: aws.sdk.kotlin.services.gameliftstreams.model.PerformanceStatsConfiguration? = null

        public var protocol: aws.sdk.kotlin.services.gameliftstreams.model.Protocol? = null

        public var roleArn: String? = null

        public var sessionLengthSeconds: Int? = null

        public var signalRequest: String? = null

        public var signalResponse: String? = null

        public var status: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatus? = null

        public var statusReason: aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatusReason? = null

        public var streamGroupId: String? = null

        public var userId: String? = null

        public var webSdkProtocolUrl: String? = null

        // Starts with every field null. build accepts that state, because no field is required.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gameliftstreams.model.GetStreamSessionResponse) : this() {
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

        // Does no validation: whatever the fields hold, including nulls, goes straight into the
        // new instance.
        @PublishedApi
        internal fun build(): GetStreamSessionResponse = GetStreamSessionResponse(this)

        // Builds a DisplayConfiguration from the block and assigns it, replacing any value set
        // earlier instead of merging with it.
        public fun displayConfiguration(block: DisplayConfiguration.Builder.() -> Unit) {
            this.displayConfiguration = aws.sdk.kotlin.services.gameliftstreams.model.DisplayConfiguration.invoke(block)
        }

        // Like displayConfiguration, this overwrites any earlier exportFilesMetadata with the
        // value built from the block.
        public fun exportFilesMetadata(block: ExportFilesMetadata.Builder.() -> Unit) {
            this.exportFilesMetadata = aws.sdk.kotlin.services.gameliftstreams.model.ExportFilesMetadata.invoke(block)
        }

        // Overwrites performanceStatsConfiguration with the value built from the block, and a
        // second call discards the first.
        public fun performanceStatsConfiguration(block: PerformanceStatsConfiguration.Builder.() -> Unit) {
            this.performanceStatsConfiguration = aws.sdk.kotlin.services.gameliftstreams.model.PerformanceStatsConfiguration.invoke(block)
        }

        // Returns this same builder with no field altered, so calling it before build leaves the
        // state exactly as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Makes the GetStreamSessionResponse { ... } syntax work: each call starts a new, empty
         * Builder, so fields not set in the block end up null.
         */
        public inline operator fun invoke(block: GetStreamSessionResponse.Builder.() -> Unit): GetStreamSessionResponse = GetStreamSessionResponse.Builder().apply(block).build()
    }
}
