package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Reason for a stream session's status. Every wire string is kept as [SdkUnknown].
 */
public sealed class StreamSessionStatusReason {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : StreamSessionStatusReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): StreamSessionStatusReason = SdkUnknown(value)

        public fun values(): kotlin.collections.List<StreamSessionStatusReason> = emptyList()
    }
}
