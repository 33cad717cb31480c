/*
 * Maps a failed TagResource reply to an exception and throws it. The restJson1 error deserializer
 * parses the headers and payload to get an error code and message. A known code selects the
 * matching exception deserializer, and any other code falls through to a generic
 * GameLiftStreamsException carrying the message. Every exception thrown here gets service error
 * metadata from the response.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes and the call is copied around it, so the
    // per-error deserializers can read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still produces a GameLiftStreamsException. The parse
        // failure becomes its cause, and no error details go into the metadata.
        throw GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    when (errorDetails.code) {
        "ThrottlingException"      -> {
            throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "AccessDeniedException"    -> {
            throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "InternalServerException"  -> {
            throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ValidationException"      -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        else                       -> {}
    }
    // Reached only for codes that match none of the branches above.
    throw GameLiftStreamsException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}
