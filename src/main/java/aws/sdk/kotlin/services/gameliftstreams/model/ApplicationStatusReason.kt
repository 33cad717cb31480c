package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Reason for an application's status. Every wire string is kept as [SdkUnknown].
 */
public sealed class ApplicationStatusReason {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ApplicationStatusReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): ApplicationStatusReason = SdkUnknown(value)

        public fun values(): kotlin.collections.List<ApplicationStatusReason> = emptyList()
    }
}
