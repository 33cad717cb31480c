package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Status of an application. Every wire string is kept as [SdkUnknown].
 */
public sealed class ApplicationStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ApplicationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): ApplicationStatus = SdkUnknown(value)

        public fun values(): kotlin.collections.List<ApplicationStatus> = emptyList()
    }
}
