/*
 * Holds the result of a get-stream-URL call as an immutable value built through a nested Builder.
 * Callers fill a Builder through the companion invoke or through copy, and build() passes it to
 * the private constructor, which reads each field once. Only arn is required, and the constructor
 * throws if it is still null. equals, hashCode and toString cover all twenty properties, with
 * toString hiding roleArn and streamUrl, and correctErrors lets a partly filled Builder pass
 * build() by giving arn a value.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import kotlin.PublishedApi

public class GetStreamUrlResponse private constructor(builder: Builder) {
    public val additionalEnvironmentVariables: Map<String, String>? = builder.additionalEnvironmentVariables
    public val additionalLaunchArgs: List<String>? = builder.additionalLaunchArgs
    public val applicationArn: String? = builder.applicationArn
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left arn
     * null, so build() fails for any Builder whose arn was never set; every other property may
     * stay null.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val description: String? = builder.description
    public val displayConfiguration: DisplayConfiguration? = builder.displayConfiguration
    public val expiresAt: aws.smithy.kotlin.runtime.time.Instant? = builder.expiresAt
    public val locations: List<String>? = builder.locations
    public val protocol: Protocol? = builder.protocol
    public val remainingUses: Int? = builder.remainingUses
    public val roleArn: String? = builder.roleArn
    public val sessionLengthSeconds: Int? = builder.sessionLengthSeconds
    public val status: StreamUrlStatus? = builder.status
    public val statusReason: StreamUrlStatusReason? = builder.statusReason
    public val streamGroupArn: String? = builder.streamGroupArn
    public val streamSessions: List<StreamSessionSummary>? = builder.streamSessions
    public val streamUrl: String? = builder.streamUrl
    public val streamUrlId: String? = builder.streamUrlId
    public val usageLimit: Int? = builder.usageLimit

    /**
     * Starts from a Builder seeded with this instance's values, applies block and builds a new
     * instance, leaving this one unchanged. Lists and maps are passed by reference, so the copy
     * shares them unless block replaces them. With the default empty block the result equals this
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStreamUrlResponse = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("GetStreamUrlResponse(")
        append("additionalEnvironmentVariables=$additionalEnvironmentVariables,")
        append("additionalLaunchArgs=$additionalLaunchArgs,")
        append("applicationArn=$applicationArn,")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("displayConfiguration=$displayConfiguration,")
        append("expiresAt=$expiresAt,")
        append("locations=$locations,")
        append("protocol=$protocol,")
        append("remainingUses=$remainingUses,")
        // roleArn and streamUrl are never printed. The placeholder shows even when the value is
        // null, so the output does not reveal whether they are set.
        append("roleArn=*** Sensitive Data Redacted ***,")
        append("sessionLengthSeconds=$sessionLengthSeconds,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("streamGroupArn=$streamGroupArn,")
        append("streamSessions=$streamSessions,")
        append("streamUrl=*** Sensitive Data Redacted ***,")
        append("streamUrlId=$streamUrlId,")
        append("usageLimit=$usageLimit")
        append(")")
    }

    /**
     * Folds every property in declaration order with the multiplier 31, using 0 for null, so
     * instances that are equal under equals get the same hash. With only arn set, the result is
     * arn.hashCode() times 31 raised to the sixteenth power, wrapping around on Int overflow as it
     * goes.
     */
    override fun hashCode(): Int {
        var result = additionalEnvironmentVariables?.hashCode() ?: 0
        result = 31 * result + (additionalLaunchArgs?.hashCode() ?: 0)
        result = 31 * result + (applicationArn?.hashCode() ?: 0)
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayConfiguration?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        // An Int's hash is its own value, so remainingUses = 5 adds 5 here before the later
        // multiplications.
        result = 31 * result + (remainingUses ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (sessionLengthSeconds ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (streamGroupArn?.hashCode() ?: 0)
        result = 31 * result + (streamSessions?.hashCode() ?: 0)
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        result = 31 * result + (streamUrlId?.hashCode() ?: 0)
        result = 31 * result + (usageLimit ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares each property with ==, which
        // compares lists and maps by their contents.
        if (other == null || this::class != other::class) return false

        other as GetStreamUrlResponse

        if (additionalEnvironmentVariables != other.additionalEnvironmentVariables) return false
        if (additionalLaunchArgs != other.additionalLaunchArgs) return false
        if (applicationArn != other.applicationArn) return false
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (displayConfiguration != other.displayConfiguration) return false
        if (expiresAt != other.expiresAt) return false
        if (locations != other.locations) return false
        if (protocol != other.protocol) return false
        if (remainingUses != other.remainingUses) return false
        if (roleArn != other.roleArn) return false
        if (sessionLengthSeconds != other.sessionLengthSeconds) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (streamGroupArn != other.streamGroupArn) return false
        if (streamSessions != other.streamSessions) return false
        if (streamUrl != other.streamUrl) return false
        if (streamUrlId != other.streamUrlId) return false
        if (usageLimit != other.usageLimit) return false

        return true
    }

    public companion object {
        /**
         * Lets callers write GetStreamUrlResponse { arn = ... } to build in one expression. It
         * throws like the constructor if block leaves arn null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetStreamUrlResponse = Builder().apply(block).build()
    }

    /**
     * Mutable holder for every property, all null at first. Its no-argument constructor is
     * internal but published, so the inline invoke and copy can call it from other modules.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var additionalEnvironmentVariables: Map<String, String>? = null
        public var additionalLaunchArgs: List<String>? = null
        public var applicationArn: String? = null
        public var arn: String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: String? = null
        public var displayConfiguration: DisplayConfiguration? = null
        public var expiresAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var locations: List<String>? = null
        public var protocol: Protocol? = null
        public var remainingUses: Int? = null
        public var roleArn: String? = null
        public var sessionLengthSeconds: Int? = null
        public var status: StreamUrlStatus? = null
        public var statusReason: StreamUrlStatusReason? = null
        public var streamGroupArn: String? = null
        public var streamSessions: List<StreamSessionSummary>? = null
        public var streamUrl: String? = null
        public var streamUrlId: String? = null
        public var usageLimit: Int? = null

        @PublishedApi
        internal constructor(x: GetStreamUrlResponse) : this() {
            this.additionalEnvironmentVariables = x.additionalEnvironmentVariables
            this.additionalLaunchArgs = x.additionalLaunchArgs
            this.applicationArn = x.applicationArn
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.description = x.description
            this.displayConfiguration = x.displayConfiguration
            this.expiresAt = x.expiresAt
            this.locations = x.locations
            this.protocol = x.protocol
            this.remainingUses = x.remainingUses
            this.roleArn = x.roleArn
            this.sessionLengthSeconds = x.sessionLengthSeconds
            this.status = x.status
            this.statusReason = x.statusReason
            this.streamGroupArn = x.streamGroupArn
            this.streamSessions = x.streamSessions
            this.streamUrl = x.streamUrl
            this.streamUrlId = x.streamUrlId
            this.usageLimit = x.usageLimit
        }

        /**
         * Builds a nested DisplayConfiguration from block and replaces any value set before.
         */
        public fun displayConfiguration(block: DisplayConfiguration.Builder.() -> kotlin.Unit) {
            this.displayConfiguration = DisplayConfiguration.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetStreamUrlResponse = GetStreamUrlResponse(this)

        // Fills required members with defaults so that build() succeeds
        internal fun correctErrors(): Builder {
            // arn is the only property build() checks, so setting it here is enough for build() to
            // succeed. An arn that is already present is kept.
            if (arn == null) arn = ""
            return this
        }
    }
}
