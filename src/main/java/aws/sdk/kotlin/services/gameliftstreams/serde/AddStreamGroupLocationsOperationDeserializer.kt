/*
 * Turns the HTTP response of AddStreamGroupLocations into either a response object or a thrown
 * exception. deserialize checks the status first and hands any non-success call to
 * throwAddStreamGroupLocationsError, which never returns. On success the response is built from an
 * empty builder, and the body is not read.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.AddStreamGroupLocationsResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddStreamGroupLocationsOperationDeserializer : HttpDeserializer.NonStreaming<AddStreamGroupLocationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddStreamGroupLocationsResponse {
        if (!call.response.status.isSuccess()) throwAddStreamGroupLocationsError(context, call, payload)
        val builder = AddStreamGroupLocationsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the error code and message, maps the code to a typed exception and throws it with response
 * metadata attached. Seven codes map to their own deserializers. Any other code yields a plain
 * GameLiftStreamsException carrying the parsed message.
 */
internal fun throwAddStreamGroupLocationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Gives the error deserializers and the metadata a response that carries the payload bytes
    // already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftStreamsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
