/*
 * Value type with no fields: all of its instances compare equal and share one hash code, and they
 * are built through the same Builder pattern as the other model types.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Performance statistics settings of a stream session.
 */
public class PerformanceStatsConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PerformanceStatsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "PerformanceStatsConfiguration()"

    /**
     * Using the class hash keeps hashCode consistent with equals, which treats every instance of
     * this class as equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PerformanceStatsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Takes an existing instance only so that copy can call it; there is no state to carry
        // over.
        @PublishedApi
        internal constructor(x: PerformanceStatsConfiguration) : this()

        @PublishedApi
        internal fun build(): PerformanceStatsConfiguration = PerformanceStatsConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
