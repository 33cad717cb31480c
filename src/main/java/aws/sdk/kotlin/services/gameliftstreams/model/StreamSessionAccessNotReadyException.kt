/*
 * Exception whose only data is an optional message, set through a Builder block and passed to
 * GameLiftStreamsException when build constructs it.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The stream session is not ready for access yet.
 */
public class StreamSessionAccessNotReadyException private constructor(builder: Builder) : GameLiftStreamsException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StreamSessionAccessNotReadyException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads message once at construction. The builder is not kept, so later edits to it have
         * no effect.
         */
        @PublishedApi
        internal fun build(): StreamSessionAccessNotReadyException = StreamSessionAccessNotReadyException(this)

        internal fun correctErrors(): Builder = this
    }
}
