/*
 * Holds the error and body parsing for ListApplicationShaderCaches. The error function parses the
 * restJson1 error, builds a specific exception for five known codes or a generic one otherwise,
 * attaches metadata and throws. The body function reads the top-level Items array into
 * ShaderCacheSummary values and skips every other key.
 */
@file:JvmName("ListApplicationShaderCachesOperationDeserializerKt")

package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.ListApplicationShaderCachesResponse
import aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheSummary
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. The payload is re-attached to a copy of the response, so the per-code
 * deserializers and the metadata use the body that was already consumed.
 */
internal fun throwListApplicationShaderCachesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing{
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure becomes a GameLiftStreamsException that keeps the original exception as its
    // cause. Its metadata is taken from the response, with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly, and anything not listed falls to the generic exception carrying
    // the parsed message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftStreamsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListApplicationShaderCachesOperationBody(builder: ListApplicationShaderCachesResponse.Builder, payload: ByteArray){
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Items"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The list is collected into col0 and assigned only after deserializeList returns,
                // so a null element throws before builder.items is touched. An Items key seen
                // twice builds a new list each time, and the last one wins. An empty array sets an
                // empty list.
                ITEMS_DESCRIPTOR.index -> {
                        val col0 = mutableListOf<ShaderCacheSummary>()
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null in the array is rejected rather than dropped; for
                            // example, [{...}, null] throws DeserializationException.
                            val el0 = if (nextHasValue()) {
                                deserializeShaderCacheSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Items'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.items = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
