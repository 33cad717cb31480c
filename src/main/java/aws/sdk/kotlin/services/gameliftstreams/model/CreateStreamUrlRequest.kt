/*
 * Carries the input of CreateStreamUrl as ten optional fields, two of them Int values, set through
 * the nested Builder from the companion invoke or copy. build() reads each field once and checks
 * none, so any field may be left null. equals and hashCode cover all ten fields. The Int fields
 * are added to the hash as their raw values instead of through hashCode().
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the CreateStreamUrl operation. */
public class CreateStreamUrlRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val applicationIdentifier: String? = builder.applicationIdentifier
    public val description: String? = builder.description
    public val protocol: Protocol? = builder.protocol
    /**
     * These are boxed Int? values, so null can stand for unset; no range is checked here.
     */
    public val usageLimit: Int? = builder.usageLimit
    public val sessionLengthSeconds: Int? = builder.sessionLengthSeconds
    public val additionalLaunchArgs: List<String>? = builder.additionalLaunchArgs
    public val additionalEnvironmentVariables: Map<String, String>? = builder.additionalEnvironmentVariables
    public val displayConfiguration: DisplayConfiguration? = builder.displayConfiguration
    public val locations: List<String>? = builder.locations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStreamUrlRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStreamUrlRequest(")
        append("identifier=$identifier,")
        append("applicationIdentifier=$applicationIdentifier,")
        append("description=$description,")
        append("protocol=$protocol,")
        append("usageLimit=$usageLimit,")
        append("sessionLengthSeconds=$sessionLengthSeconds,")
        append("additionalLaunchArgs=$additionalLaunchArgs,")
        append("additionalEnvironmentVariables=$additionalEnvironmentVariables,")
        append("displayConfiguration=$displayConfiguration,")
        append("locations=$locations")
        append(")")
    }

    /**
     * usageLimit and sessionLengthSeconds enter as their own values, which equal their Int hash
     * codes. Example: with only usageLimit = 5 set, five more multiplications by 31 follow, giving
     * 5 times 31 to the fifth power, 143145755. A null and a 0 both add 0, which leaves equals to
     * tell them apart.
     */
    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (applicationIdentifier?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (usageLimit ?: 0)
        result = 31 * result + (sessionLengthSeconds ?: 0)
        result = 31 * result + (additionalLaunchArgs?.hashCode() ?: 0)
        result = 31 * result + (additionalEnvironmentVariables?.hashCode() ?: 0)
        result = 31 * result + (displayConfiguration?.hashCode() ?: 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same class, then compares each field with ==. The maps and lists compare by
     * content, and a usageLimit of null differs from one of 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateStreamUrlRequest
        if (identifier != other.identifier) return false
        if (applicationIdentifier != other.applicationIdentifier) return false
        if (description != other.description) return false
        if (protocol != other.protocol) return false
        if (usageLimit != other.usageLimit) return false
        if (sessionLengthSeconds != other.sessionLengthSeconds) return false
        if (additionalLaunchArgs != other.additionalLaunchArgs) return false
        if (additionalEnvironmentVariables != other.additionalEnvironmentVariables) return false
        if (displayConfiguration != other.displayConfiguration) return false
        if (locations != other.locations) return false
        return true
    }

    /**
     * Unchanged lists and maps are shared with the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStreamUrlRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var applicationIdentifier: String? = null
        public var description: String? = null
        public var protocol: Protocol? = null
        public var usageLimit: Int? = null
        public var sessionLengthSeconds: Int? = null
        public var additionalLaunchArgs: List<String>? = null
        public var additionalEnvironmentVariables: Map<String, String>? = null
        public var displayConfiguration: DisplayConfiguration? = null
        public var locations: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStreamUrlRequest) : this() {
            this.identifier = x.identifier
            this.applicationIdentifier = x.applicationIdentifier
            this.description = x.description
            this.protocol = x.protocol
            this.usageLimit = x.usageLimit
            this.sessionLengthSeconds = x.sessionLengthSeconds
            this.additionalLaunchArgs = x.additionalLaunchArgs
            this.additionalEnvironmentVariables = x.additionalEnvironmentVariables
            this.displayConfiguration = x.displayConfiguration
            this.locations = x.locations
        }

        @PublishedApi
        internal fun build(): CreateStreamUrlRequest = CreateStreamUrlRequest(this)

        // Replaces displayConfiguration with the result of DisplayConfiguration.invoke(block)
        // rather than merging with an earlier value.
        public fun displayConfiguration(block: DisplayConfiguration.Builder.() -> kotlin.Unit) {
            this.displayConfiguration = DisplayConfiguration.invoke(block)
        }

        // No field is required, so it returns this.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
