package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Class of hardware that a stream group runs on. Every wire string is kept as [SdkUnknown].
 */
public sealed class StreamClass {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : StreamClass() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): StreamClass = SdkUnknown(value)

        public fun values(): kotlin.collections.List<StreamClass> = emptyList()
    }
}
