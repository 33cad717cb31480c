/*
 * Maps ListTagsForResource error responses to exceptions and parses successful bodies. The error
 * path reads a restJson1 error code and message, chooses a typed exception deserializer by that
 * code, attaches service metadata and throws. The body path reads the Tags JSON map into the
 * response builder.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the already-read bytes to the response so the exception deserializers and metadata
    // can still see the body.
    val response = call.response.withPayload(payload)
    // The copied call carries the payload-bearing response and is what each typed deserializer
    // receives.
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // as its cause, and its metadata is set with no error details.
        throw GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Only these five codes map to typed exceptions. Any other code, including a missing one,
    // falls through to the generic exception below.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // Request and error metadata from the response and parsed details are set on the typed
            // exception before it is thrown.
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
    }
    // Fallback for any code not matched above, using the parsed message.
    throw GameLiftStreamsException(errorDetails.message).apply {
        setAseErrorMetadata(this, response, errorDetails)
    }
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call; the field name must match the JSON key exactly.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; any field other
        // than Tags is skipped.
        while (true) when (findNextFieldIndex()) {
            // The whole map is assigned at once, so if Tags occurred twice the later map would
            // replace the earlier one.
            TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                val col0 = mutableMapOf<String, String>()
                while (hasNextEntry()) {
                    val key0 = key()
                    // A null value is rejected rather than stored, e.g. {"Tags":{"env":null}}
                    // throws DeserializationException.
                    val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                    // A repeated key overwrites the earlier entry, so the last value wins.
                    col0[key0] = value0
                }
                col0
            }
            null -> break
            else -> skipValue()
        }
    }
}
