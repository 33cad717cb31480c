package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Status of a shader cache. Every wire string is kept as [SdkUnknown].
 */
public sealed class ShaderCacheStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ShaderCacheStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): ShaderCacheStatus = SdkUnknown(value)

        public fun values(): kotlin.collections.List<ShaderCacheStatus> = emptyList()
    }
}
