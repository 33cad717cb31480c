/*
 * Represents a server-side failure as a GameLiftStreamsException whose message is taken from a
 * Builder when it is built. The companion invoke is the way to construct it.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service failed to process the request.
 */
public class InternalServerException private constructor(builder: Builder) : GameLiftStreamsException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * This may stay null, in which case the exception has no message.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder = this
    }
}
