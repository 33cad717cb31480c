/*
 * Records where a stream session's exported files went and the state of that export: an output
 * URI, an ExportFilesStatus and a free-text reason, all optional. The private constructor takes
 * these three values from a Builder once. The companion invoke starts from an empty builder and
 * copy starts from this instance's values, so equality and hashing see exactly what the builder
 * held at build time.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where and in which state the exported files of a stream session are.
 */
public class ExportFilesMetadata private constructor(builder: Builder) {
    public val outputUri: kotlin.String? = builder.outputUri
    public val status: ExportFilesStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExportFilesMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExportFilesMetadata(")
        append("outputUri=$outputUri,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (outputUri?.hashCode() ?: 0)
        // Fields are mixed in declaration order as 31 * previous + next, so reordering these lines
        // changes every hash. With field hashes 1, 2 and 3, the result is (31 * 1 + 2) * 31 + 3 =
        // 1026.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Runtime classes are compared directly, so only another ExportFilesMetadata can be equal
        // to this one.
        if (other == null || this::class != other::class) return false
        other as ExportFilesMetadata

        if (outputUri != other.outputUri) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExportFilesMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var outputUri: kotlin.String? = null
        public var status: ExportFilesStatus? = null
        public var statusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExportFilesMetadata) : this() {
            this.outputUri = x.outputUri
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): ExportFilesMetadata = ExportFilesMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
