package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Reason for a stream group's status. Every wire string is kept as [SdkUnknown].
 */
public sealed class StreamGroupStatusReason {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : StreamGroupStatusReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): StreamGroupStatusReason = SdkUnknown(value)

        public fun values(): kotlin.collections.List<StreamGroupStatusReason> = emptyList()
    }
}
