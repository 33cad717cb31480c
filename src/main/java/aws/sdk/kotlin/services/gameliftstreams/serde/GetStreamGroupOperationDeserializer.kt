/*
 * Handles the GetStreamGroup response. The deserializer class routes non-success statuses to
 * throwGetStreamGroupError and otherwise parses the JSON body into a
 * GetStreamGroupResponse.Builder. The error function reads the restJson1 error details, maps seven
 * known codes to specific exceptions and throws. The body function reads scalars directly and
 * delegates DefaultApplication and each LocationStates element to document functions on the shared
 * JsonDeserializer.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamGroupResponse
import aws.sdk.kotlin.services.gameliftstreams.model.LocationState
import aws.sdk.kotlin.services.gameliftstreams.model.StreamClass
import aws.sdk.kotlin.services.gameliftstreams.model.StreamGroupStatus
import aws.sdk.kotlin.services.gameliftstreams.model.StreamGroupStatusReason
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class GetStreamGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetStreamGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStreamGroupResponse {
        // The error function's Nothing return type means the success path below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwGetStreamGroupError(context, call, payload)
        val builder = GetStreamGroupResponse.Builder()
        // Body parsing is skipped when there is no payload, but correctErrors and build still run.
        payload?.let { deserializeGetStreamGroupOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. The exception type depends on whether the error details could be read and, if so,
 * on their code.
 */
internal fun throwGetStreamGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload and placed in a copied call, so the
    // per-code deserializers and the metadata below see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If reading the error details throws, the original exception becomes the cause of a
        // generic GameLiftStreamsException whose metadata has no error details.
        throw GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Besides the five codes shared with GetApplication, this operation also recognises
    // ServiceQuotaExceededException and ConflictException. Anything else, including a null code,
    // becomes a generic GameLiftStreamsException with the parsed message.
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
    // Applied to whichever exception was chosen, using the wrapped response and the parsed
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the supplied builder from the JSON object. Fields missing from the payload stay
 * unassigned, and unknown keys are skipped.
 */
internal fun deserializeGetStreamGroupOperationBody(builder: GetStreamGroupResponse.Builder, payload: ByteArray) {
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
    // Makes one pass over the object's keys. Each recognised index assigns one builder property,
    // and a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // AssociatedApplications is read as a list of strings. An empty array gives an
                // empty list, and a null element aborts the whole parse with
                // DeserializationException.
                ASSOCIATEDAPPLICATIONS_DESCRIPTOR.index -> builder.associatedApplications = deserializer.deserializeList(ASSOCIATEDAPPLICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AssociatedApplications'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // CreatedAt, ExpiresAt and LastUpdatedAt are all read as epoch-second numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // DefaultApplication is read by deserializeDefaultApplicationDocument, which
                // consumes the nested object with its own field loop and returns a built
                // DefaultApplication.
                DEFAULTAPPLICATION_DESCRIPTOR.index -> builder.defaultApplication = deserializeDefaultApplicationDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATIONSTATES_DESCRIPTOR.index -> builder.locationStates = deserializer.deserializeList(LOCATIONSTATES_DESCRIPTOR) {
                    val col0 = mutableListOf<LocationState>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'LocationStates'.")
                        // Each LocationStates element must be a non-null object and is read by
                        // deserializeLocationStateDocument from the same deserializer.
                        col0.add(deserializeLocationStateDocument(deserializer))
                    }
                    col0
                }
                // The three enum fields are read as strings and converted through fromValue on
                // StreamGroupStatus, StreamGroupStatusReason and StreamClass.
                STATUS_DESCRIPTOR.index -> builder.status = StreamGroupStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = StreamGroupStatusReason.fromValue(deserializeString())
                STREAMCLASS_DESCRIPTOR.index -> builder.streamClass = StreamClass.fromValue(deserializeString())
                // Short of an exception, the loop ends only when findNextFieldIndex reports the
                // end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
