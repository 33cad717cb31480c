/*
 * Handles both outcomes of the admin-shell session call's HTTP reply. On failure, the restJson1
 * error code is read from the headers and body and mapped to a matching exception deserializer,
 * and any unknown code becomes a plain GameLiftStreamsException. In both cases error metadata is
 * attached before the throw. On success, the JSON body is read field by field into the response
 * builder, which stores SessionId, StreamUrl and TokenValue and skips any other key.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionAdminShellResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateStreamSessionAdminShellError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val (errorDetails, mergedResponse) = run {
        // Attaches the already-read payload to the response, so the exception deserializers and
        // the metadata see the body.
        val mergedResponse = call.response.withPayload(payload)
        val mergedCall = call.copy(response = mergedResponse)
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(
                call.response.headers,
                payload,
            )
        } catch (ex: Exception) {
            // A body that can't be parsed as an error still yields a service exception, with the
            // parse failure as its cause and no error details.
            val cause = GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(cause, mergedCall.response, null)
            throw cause
        }
        errorDetails to mergedResponse
    }
    // For example, the code ValidationException is handled by ValidationExceptionDeserializer,
    // while an unlisted code keeps only the message from the error details.
    val ex = when(errorDetails.code) {

        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, call.copy(response = mergedResponse), payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call.copy(response = mergedResponse), payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, call.copy(response = mergedResponse), payload)
        "StreamSessionAccessNotReadyException" -> StreamSessionAccessNotReadyExceptionDeserializer().deserialize(context, call.copy(response = mergedResponse), payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call.copy(response = mergedResponse), payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call.copy(response = mergedResponse), payload)
        else -> GameLiftStreamsException(errorDetails.message)
    }
    // Attaches the merged response and the error details to whichever exception was chosen.
    setAseErrorMetadata(ex, mergedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateStreamSessionAdminShellOperationBody(builder: CreateStreamSessionAdminShellResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SESSIONID_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionId"))
    val STREAMURL_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamUrl"))
    val TOKENVALUE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONID_DESCRIPTOR)
        field(STREAMURL_DESCRIPTOR)
        field(TOKENVALUE_DESCRIPTOR)
        
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        // Loops until findNextFieldIndex returns null at the end of the object, and keys with no
        // descriptor are skipped with skipValue, so extra response members don't stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                STREAMURL_DESCRIPTOR.index -> builder.streamUrl = deserializeString()
                TOKENVALUE_DESCRIPTOR.index -> builder.tokenValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
}
