/*
 * Defines an exception whose only data is an optional message, which build hands to
 * GameLiftStreamsException.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The caller may not perform the operation.
 */
public class AccessDeniedException private constructor(builder: Builder) : GameLiftStreamsException(builder.message) {
    public companion object {
        /**
         * Applies the block to a fresh builder; a block that never sets message gives a null
         * message.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder = this
    }
}
