/*
 * Builds a ValidationException from an HTTP error response by passing a present payload to
 * deserializeValidationExceptionError, then running correctErrors on the builder before build.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder().apply {
            if (payload != null) {
                deserializeValidationExceptionError(this, payload)
            }
            
            // Runs after any parsing and also when the payload is null, so a response with no body
            // still gets a built exception.
            correctErrors()
        }
        
        return builder.build()
    }
}
