/*
 * Exception built from a Builder block whose only field, message, goes to the
 * GameLiftStreamsException constructor.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was throttled.
 */
public class ThrottlingException private constructor(builder: Builder) : GameLiftStreamsException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThrottlingException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * build is internal, so code outside the module creates the exception through the
         * companion invoke.
         */
        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder = this
    }
}
