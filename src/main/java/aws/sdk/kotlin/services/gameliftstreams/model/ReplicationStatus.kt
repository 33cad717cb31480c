/*
 * Immutable pair of a location string and a status string for an application's replication, both
 * nullable and unchecked. Values are built through a Builder via the companion invoke or copy, and
 * build() passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Replication state of an application in one location.
 */
public class ReplicationStatus private constructor(builder: Builder) {
    public val location: kotlin.String? = builder.location
    /**
     * status is a plain String rather than an enum type, so any value passes through as given.
     */
    public val status: kotlin.String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReplicationStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReplicationStatus(")
        append("location=$location,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, location = "a" with status null gives 31 * 97 + 0 = 3007.
        var result = (location?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ReplicationStatus

        if (location != other.location) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReplicationStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var location: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReplicationStatus) : this() {
            this.location = x.location
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ReplicationStatus = ReplicationStatus(this)

        // Adds no defaults, so a missing location or status stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
