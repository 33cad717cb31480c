/*
 * Models the error raised when a request fails validation. The builder's message, null if unset,
 * is passed straight to the GameLiftStreamsException base constructor.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request failed validation.
 */
public class ValidationException private constructor(builder: Builder) : GameLiftStreamsException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        /**
         * There is no required field to default, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
