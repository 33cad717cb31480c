package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Status of a stream session's file export. Every wire string is kept as [SdkUnknown].
 */
public sealed class ExportFilesStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ExportFilesStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): ExportFilesStatus = SdkUnknown(value)

        public fun values(): kotlin.collections.List<ExportFilesStatus> = emptyList()
    }
}
