/*
 * Exception type that carries only an optional message; the Builder collects it, and the private
 * constructor forwards it to GameLiftStreamsException.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource named in the request does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : GameLiftStreamsException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * Returns the builder unchanged, so a null message reaches the superclass as null.
         */
        internal fun correctErrors(): Builder = this
    }
}
