/*
 * Holds an optional pair of strings, arn and id, that can be set only through the nested Builder
 * because the class constructor is private. The companion invoke runs a configuration block on a
 * fresh builder and then builds. The copy function first seeds a builder from an existing instance
 * and then applies overrides, so any field the block leaves alone keeps its old value.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The application that a stream group runs by default.
 */
public class DefaultApplication private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, when the object is built, so later changes to
     * that builder do not reach the built instance.
     */
    public val arn: kotlin.String? = builder.arn
    public val id: kotlin.String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DefaultApplication = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DefaultApplication(")
        append("arn=$arn,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (arn?.hashCode() ?: 0)
        // A null field adds 0 to the hash. If arn hashes to 2 and id hashes to 3, the result is 31
        // * 2 + 3 = 65.
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DefaultApplication

        if (arn != other.arn) return false
        if (id != other.id) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DefaultApplication = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DefaultApplication) : this() {
            this.arn = x.arn
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): DefaultApplication = DefaultApplication(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
