/*
 * Holds the result of CreateStreamUrl as an immutable value of nineteen fields, built only through
 * the nested Builder from the companion invoke or copy. build() passes the Builder to the private
 * constructor, which reads each field once. The constructor requires arn and throws
 * IllegalArgumentException when it is null; correctErrors() can fill arn with an empty string
 * beforehand. toString hides roleArn and streamUrl, while equals and hashCode still use every
 * field.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** The result of the CreateStreamUrl operation. */
public class CreateStreamUrlResponse private constructor(builder: Builder) {
    /**
     * Each field is read from the builder once, so reassigning a Builder field later leaves this
     * instance unchanged.
     */
    public val additionalEnvironmentVariables: Map<String, String>? = builder.additionalEnvironmentVariables
    public val additionalLaunchArgs: List<String>? = builder.additionalLaunchArgs
    public val applicationArn: String? = builder.applicationArn
    /**
     * This is the only required field; the message names it, so a failed build() shows which value
     * was missing.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val createdAt: Instant? = builder.createdAt
    public val description: String? = builder.description
    public val displayConfiguration: DisplayConfiguration? = builder.displayConfiguration
    public val expiresAt: Instant? = builder.expiresAt
    public val locations: List<String>? = builder.locations
    public val protocol: Protocol? = builder.protocol
    /**
     * remainingUses, sessionLengthSeconds and usageLimit are nullable Ints with no range check
     * here.
     */
    public val remainingUses: Int? = builder.remainingUses
    public val roleArn: String? = builder.roleArn
    public val sessionLengthSeconds: Int? = builder.sessionLengthSeconds
    public val status: StreamUrlStatus? = builder.status
    public val statusReason: StreamUrlStatusReason? = builder.statusReason
    public val streamGroupArn: String? = builder.streamGroupArn
    public val streamUrl: String? = builder.streamUrl
    public val streamUrlId: String? = builder.streamUrlId
    public val usageLimit: Int? = builder.usageLimit

    public companion object {
        /**
         * A fresh Builder runs the block, and build() enforces arn, so a block that never sets arn
         * throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStreamUrlResponse = Builder().apply(block).build()
    }

    /**
     * Prints the fields in declaration order; roleArn and streamUrl always show the redaction
     * marker, even when they are null.
     */
    override fun toString(): String = buildString {
        append("CreateStreamUrlResponse(")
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
        append("roleArn=*** Sensitive Data Redacted ***,")
        append("sessionLengthSeconds=$sessionLengthSeconds,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("streamGroupArn=$streamGroupArn,")
        append("streamUrl=*** Sensitive Data Redacted ***,")
        append("streamUrlId=$streamUrlId,")
        append("usageLimit=$usageLimit")
        append(")")
    }

    /**
     * Uses the 31-multiplier hash in field order, with 0 for each null field. arn is hashed
     * directly because it cannot be null, and the three Int fields are added as raw values.
     * Example: with only arn set, the result is arn.hashCode() times 31 to the fifteenth power,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = additionalEnvironmentVariables?.hashCode() ?: 0
        result = 31 * result + (additionalLaunchArgs?.hashCode() ?: 0)
        result = 31 * result + (applicationArn?.hashCode() ?: 0)
        result = 31 * result + arn.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayConfiguration?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (remainingUses ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (sessionLengthSeconds ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (streamGroupArn?.hashCode() ?: 0)
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        result = 31 * result + (streamUrlId?.hashCode() ?: 0)
        result = 31 * result + (usageLimit ?: 0)
        return result
    }

    /**
     * Requires the same class, then compares every field with ==, including the redacted ones, so
     * two responses with identical toString text can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateStreamUrlResponse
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
        if (streamUrl != other.streamUrl) return false
        if (streamUrlId != other.streamUrlId) return false
        if (usageLimit != other.usageLimit) return false
        return true
    }

    /**
     * Creates a new instance from this one's values plus the block's changes. arn is carried over,
     * so copy passes the arn check unless the block sets arn to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStreamUrlResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalEnvironmentVariables: Map<String, String>? = null
        public var additionalLaunchArgs: List<String>? = null
        public var applicationArn: String? = null
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var description: String? = null
        public var displayConfiguration: DisplayConfiguration? = null
        public var expiresAt: Instant? = null
        public var locations: List<String>? = null
        public var protocol: Protocol? = null
        public var remainingUses: Int? = null
        public var roleArn: String? = null
        public var sessionLengthSeconds: Int? = null
        public var status: StreamUrlStatus? = null
        public var statusReason: StreamUrlStatusReason? = null
        public var streamGroupArn: String? = null
        public var streamUrl: String? = null
        public var streamUrlId: String? = null
        public var usageLimit: Int? = null

        @PublishedApi
        internal constructor()

        // Copies all nineteen fields by assignment; it is published because the inline copy calls
        // it.
        @PublishedApi
        internal constructor(x: CreateStreamUrlResponse) : this() {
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
            this.streamUrl = x.streamUrl
            this.streamUrlId = x.streamUrlId
            this.usageLimit = x.usageLimit
        }

        // Throws through requireNotNull when arn is null.
        @PublishedApi
        internal fun build(): CreateStreamUrlResponse = CreateStreamUrlResponse(this)

        // Replaces displayConfiguration with DisplayConfiguration.invoke(block), dropping any
        // earlier value.
        public fun displayConfiguration(block: DisplayConfiguration.Builder.() -> kotlin.Unit) {
            this.displayConfiguration = DisplayConfiguration.invoke(block)
        }

        // Swaps a null arn for an empty string so that build() succeeds. An arn that is already
        // set, and all other fields, are left untouched; it returns this for chaining.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            return this
        }
    }
}
