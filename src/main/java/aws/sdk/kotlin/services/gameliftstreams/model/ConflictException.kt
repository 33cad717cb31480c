/*
 * Defines an exception carrying an optional message, which the constructor passes to
 * GameLiftStreamsException.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request conflicts with the current state of a resource.
 */
public class ConflictException private constructor(builder: Builder) : GameLiftStreamsException(builder.message) {
    public companion object {
        /**
         * Runs the block on a new builder and builds; leaving message unset yields a null message.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder = this
    }
}
