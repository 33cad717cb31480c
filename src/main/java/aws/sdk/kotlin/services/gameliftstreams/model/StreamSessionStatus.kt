package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Status of a stream session. Every wire string is kept as [SdkUnknown].
 */
public sealed class StreamSessionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : StreamSessionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): StreamSessionStatus = SdkUnknown(value)

        public fun values(): kotlin.collections.List<StreamSessionStatus> = emptyList()
    }
}
