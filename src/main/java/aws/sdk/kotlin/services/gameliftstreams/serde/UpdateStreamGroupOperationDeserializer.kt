/*
 * Turns the HTTP result of the stream-group update call into an UpdateStreamGroupResponse, or into
 * a thrown exception. deserialize checks the status first. On failure it hands off to
 * throwUpdateStreamGroupError, which reads the error code and picks a matching per-code exception
 * deserializer. On success, deserializeUpdateStreamGroupOperationBody copies each known JSON field
 * into a builder, and the builder is then corrected and built. No state is shared between calls,
 * because the field descriptors are rebuilt each time the body is parsed.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.StreamClass
import aws.sdk.kotlin.services.gameliftstreams.model.StreamGroupStatus
import aws.sdk.kotlin.services.gameliftstreams.model.StreamGroupStatusReason
import aws.sdk.kotlin.services.gameliftstreams.model.UpdateStreamGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class UpdateStreamGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStreamGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStreamGroupResponse {
        // throwUpdateStreamGroupError returns Nothing, so for a non-success status the builder
        // steps below never run.
        if (!call.response.status.isSuccess()) throwUpdateStreamGroupError(context, call, payload)
        val builder = UpdateStreamGroupResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults and goes straight
        // to correctErrors.
        payload?.let { deserializeUpdateStreamGroupOperationBody(builder, it) }
        // This runs after the body has been applied, so it works on the final builder state,
        // including the empty state left by a null payload.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateStreamGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so it is attached again to a copied response
    // and call; the per-code deserializers and the metadata step then get a response carrying
    // those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and payload cannot be read as a restJson1 error, a generic exception is
    // thrown with the parse failure as its cause and with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code must match exactly. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any other or missing code falls back to a generic
    // GameLiftStreamsException carrying the parsed message.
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
    // Metadata is attached to whichever exception was chosen, including the generic fallback,
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads one JSON object into the builder. Keys with no matching descriptor are skipped, and fields
 * that are absent leave the builder untouched.
 */
internal fun deserializeUpdateStreamGroupOperationBody(builder: UpdateStreamGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ASSOCIATEDAPPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedApplications"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DEFAULTAPPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultApplication"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpiresAt"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val LOCATIONSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LocationStates"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val STREAMCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StreamClass"))

    // Each descriptor receives its index when it is registered here, and the when below compares
    // findNextFieldIndex against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ASSOCIATEDAPPLICATIONS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DEFAULTAPPLICATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPIRESAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(LOCATIONSTATES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STREAMCLASS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear in the payload. The loop ends only when
        // findNextFieldIndex reports that no fields remain.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ASSOCIATEDAPPLICATIONS_DESCRIPTOR.index -> builder.associatedApplications = deserializer.deserializeList(ASSOCIATEDAPPLICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array makes the whole response fail, rather than
                        // being kept in the list or dropped.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'AssociatedApplications'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Timestamps are read as epoch-second numbers. For example, 1.5 becomes an instant
                // 1.5 seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEFAULTAPPLICATION_DESCRIPTOR.index -> builder.defaultApplication = deserializeDefaultApplicationDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATIONSTATES_DESCRIPTOR.index -> builder.locationStates = deserializer.deserializeList(LOCATIONSTATES_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.gameliftstreams.model.LocationState>()
                    while (hasNextElement()) {
                        // Each element is an object handed to deserializeLocationStateDocument. A
                        // null element throws, just as in AssociatedApplications.
                        val el0 = if (nextHasValue()) deserializeLocationStateDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'LocationStates'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Enum fields arrive as JSON strings and are converted with fromValue; the same
                // applies to the next two fields.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { StreamGroupStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString().let { StreamGroupStatusReason.fromValue(it) }
                STREAMCLASS_DESCRIPTOR.index -> builder.streamClass = deserializeString().let { StreamClass.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
