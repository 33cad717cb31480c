/*
 * Holds the two JSON helpers for the create-connection operation. One turns an error reply into a
 * thrown exception, and the other copies the SignalResponse field of a success body into the
 * response builder. The error helper parses the code and message first, then picks a typed
 * exception by code and attaches response metadata before throwing.
 */
@file:JvmName("CreateStreamSessionConnectionOperationDeserializerKt")

package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionConnectionResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateStreamSessionConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is bound to a copied call so each typed exception deserializer can read the same
    // body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a base exception is thrown instead, with the
    // parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes outside the six listed, or a missing code, fall back to the base exception carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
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

internal fun deserializeCreateStreamSessionConnectionOperationBody(builder: CreateStreamSessionConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SIGNALRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignalResponse"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIGNALRESPONSE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null, and unknown names are skipped, so
        // {"SignalResponse":"abc","Extra":1} sets signalResponse to abc and ignores Extra.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SIGNALRESPONSE_DESCRIPTOR.index -> builder.signalResponse = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
