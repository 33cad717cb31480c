/*
 * Holds an immutable pair of optional strings, type and version, for the runtime an application
 * runs in. Values are set on the mutable Builder through the companion invoke or copy, and are
 * fixed when build hands the builder to the private constructor; equals, hashCode and toString all
 * read the same two fields.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Runtime environment that an application runs in.
 */
public class RuntimeEnvironment private constructor(builder: Builder) {
    public val type: kotlin.String? = builder.type
    public val version: kotlin.String? = builder.version

    public companion object {
        /**
         * Runs the caller's block on a fresh builder whose fields start as null, so any field the
         * block leaves alone stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuntimeEnvironment = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RuntimeEnvironment(")
        append("type=$type,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: type "a" (hash 97) and version null give 31 * 97 + 0 = 3007.
        var result = (type?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RuntimeEnvironment

        if (type != other.type) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RuntimeEnvironment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuntimeEnvironment) : this() {
            this.type = x.type
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): RuntimeEnvironment = RuntimeEnvironment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
