/*
 * Holds the two parse routines for ListStreamSessionsByAccount. One maps a failed restJson1
 * response to a typed exception and throws it; the other reads a successful JSON body into the
 * response builder. The error path reads the error code from headers and payload, then hands the
 * call to a per-code deserializer. The body path walks object fields by descriptor index, filling
 * items and nextToken.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamSessionsByAccountResponse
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

/**
 * Common error deserialization logic for ListStreamSessionsByAccount
 */
internal fun throwListStreamSessionsByAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the per-code deserializers and the error
    // metadata work from the same bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

	// Codes must match exactly. Any other code, including a missing or unknown one, falls to a
	// generic GameLiftStreamsException with the parsed message.
	when (errorDetails.code) {
		"ThrottlingException" -> {
			val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
			setAseErrorMetadata(err, wrappedResponse, errorDetails)
			throw err
		}
		"AccessDeniedException" -> {
			val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
			setAseErrorMetadata(err, wrappedResponse, errorDetails)
			throw err
		}
		"InternalServerException" -> {
			val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
			setAseErrorMetadata(err, wrappedResponse, errorDetails)
			throw err
		}
		"ValidationException" -> {
			val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
			setAseErrorMetadata(err, wrappedResponse, errorDetails)
			throw err
		}
		else -> {
			val err = GameLiftStreamsException(errorDetails.message)
			setAseErrorMetadata(err, wrappedResponse, errorDetails)
			throw err
		}
	}
}

internal fun deserializeListStreamSessionsByAccountOperationBody(builder: ListStreamSessionsByAccountResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
	// The descriptors are built on each call. Their index values are what findNextFieldIndex
	// returns for the matching JSON keys.
	val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Items"))
	val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
	val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(ITEMS_DESCRIPTOR)
		field(NEXTTOKEN_DESCRIPTOR)
	}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. A null index means no field remains and ends the loop,
        // and unknown keys are skipped, so extra fields in the body are ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // items is replaced by a newly built list. A null element anywhere in the array
                // aborts the whole parse with DeserializationException.
                ITEMS_DESCRIPTOR.index -> builder.items = buildList {
					deserializer.deserializeList(ITEMS_DESCRIPTOR) {
						while (hasNextElement()) {
							if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Items'.")

							// Each element is read through the same deserializer, which advances
							// its position past that element.
							val el0 = deserializeStreamSessionSummaryDocument(deserializer)
							add(el0)
						}
					}

	            }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
