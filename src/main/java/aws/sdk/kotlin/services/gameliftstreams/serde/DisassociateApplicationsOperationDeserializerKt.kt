/*
 * Turns a DisassociateApplications HTTP response into either a thrown, typed exception or values
 * on a response builder. On an error, the payload bytes are attached to a copy of the call. The
 * restJson1 error reader then pulls out an error code, and the code picks a per-code exception
 * deserializer. On success, the JSON body is walked key by key, and each known key is written onto
 * the builder that the caller supplies. Unknown error codes fall back to a generic
 * GameLiftStreamsException, and unknown body keys are skipped.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.DisassociateApplicationsResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwDisassociateApplicationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Build a copy of the call whose response carries the already-read payload, so the per-code
    // deserializers and the error metadata all work from these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedHttpCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parser's exception becomes the cause, and metadata
    // is still set from the response with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val errorMessage = "Failed to parse response as 'restJson1' error"
        throw GameLiftStreamsException(errorMessage, ex).also {
            setAseErrorMetadata(it, wrappedHttpCall.response, null)
        }
    }

    // Dispatch is an exact string match on the code. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while a code such as "ConflictException" falls to else and
    // keeps only the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedHttpCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedHttpCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedHttpCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedHttpCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedHttpCall, payload)
        else -> GameLiftStreamsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, using the wrapped response so it
    // sees the same payload.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    // The return type is Nothing, so every path through this function ends in a throw.
    throw ex
}

/**
 * Fills the builder in place, and a key missing from the body leaves that builder property as it
 * was.
 */
internal fun deserializeDisassociateApplicationsOperationBody(builder: DisassociateApplicationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val APPLICATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApplicationArns"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))

    // Field indices follow the order of the field() calls, and findNextFieldIndex maps each JSON
    // key to one of these indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARNS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys not
        // described here go to skipValue, so extra keys do not fail the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONARNS_DESCRIPTOR.index -> builder.applicationArns =
                    deserializer.deserializeList(APPLICATIONARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element fails the whole response instead of being dropped.
                            // For example, ["a", null] throws on the second element.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ApplicationArns'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }

                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
