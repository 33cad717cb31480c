package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Streaming protocol of a stream session. Every wire string is kept as [SdkUnknown].
 */
public sealed class Protocol {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Protocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): Protocol = SdkUnknown(value)

        public fun values(): kotlin.collections.List<Protocol> = emptyList()
    }
}
