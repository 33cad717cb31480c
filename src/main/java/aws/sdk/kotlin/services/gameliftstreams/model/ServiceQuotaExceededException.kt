/*
 * Exception whose only data is an optional message; the message is set through a Builder block and
 * passed to GameLiftStreamsException at construction.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request would exceed a service quota.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : GameLiftStreamsException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Read once when build runs; setting it afterwards does not change an exception already
         * built.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder = this
    }
}
