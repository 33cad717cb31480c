package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Status of a stream group. Every wire string is kept as [SdkUnknown].
 */
public sealed class StreamGroupStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : StreamGroupStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): StreamGroupStatus = SdkUnknown(value)

        public fun values(): kotlin.collections.List<StreamGroupStatus> = emptyList()
    }
}
