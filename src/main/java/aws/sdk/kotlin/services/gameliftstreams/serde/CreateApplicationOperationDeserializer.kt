/*
 * Converts the HTTP response of CreateApplication into a CreateApplicationResponse or a thrown
 * typed exception. deserialize first checks the status, and a non-success call goes to
 * throwCreateApplicationError, which never returns. A success payload goes through
 * deserializeCreateApplicationOperationBody, which reads fourteen known keys into the builder.
 * Nested objects are delegated to document deserializers working on the same JsonDeserializer, and
 * then correctErrors and build() run.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ApplicationStatus
import aws.sdk.kotlin.services.gameliftstreams.model.ApplicationStatusReason
import aws.sdk.kotlin.services.gameliftstreams.model.CreateApplicationResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.ReplicationStatus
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

internal class CreateApplicationOperationDeserializer : HttpDeserializer.NonStreaming<CreateApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateApplicationResponse {
        // Because throwCreateApplicationError returns Nothing, the code below this line only runs
        // for success statuses.
        if (!call.response.status.isSuccess()) throwCreateApplicationError(context, call, payload)
        val builder = CreateApplicationResponse.Builder()
        // A null payload leaves every builder property unset. Any exception thrown while parsing
        // propagates out of deserialize, since nothing here catches it.
        payload?.let { deserializeCreateApplicationOperationBody(builder, it) }
        // correctErrors runs after parsing and before build(), so it sees the builder exactly as
        // the body left it.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps the restJson1 error code to a typed exception and throws it. Seven codes are recognised,
 * and any other code gets a plain GameLiftStreamsException with the parsed message.
 */
internal fun throwCreateApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If RestJsonErrorDeserializer itself throws, a generic exception wrapping that failure is
    // thrown here, with response metadata but null error details. In that case the code mapping
    // below is skipped.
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
    // Attaches the wrapped response and the parsed error details to whichever exception was
    // chosen, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are created per call and registered in OBJ_DESCRIPTOR, which lets
 * findNextFieldIndex turn a JSON key into a descriptor index. Keys may arrive in any order, a
 * repeated key overwrites the earlier value, and unknown keys are skipped.
 */
internal fun deserializeCreateApplicationOperationBody(builder: CreateApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONLOGOUTPUTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationLogOutputUri"))
    val APPLICATIONLOGPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApplicationLogPaths"))
    val APPLICATIONSOURCEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationSourceUri"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ASSOCIATEDSTREAMGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedStreamGroups"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EXECUTABLEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutablePath"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val REPLICATIONSTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplicationStatuses"))
    val RUNTIMEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RuntimeEnvironment"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONLOGOUTPUTURI_DESCRIPTOR)
        field(APPLICATIONLOGPATHS_DESCRIPTOR)
        field(APPLICATIONSOURCEURI_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ASSOCIATEDSTREAMGROUPS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXECUTABLEPATH_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(REPLICATIONSTATUSES_DESCRIPTOR)
        field(RUNTIMEENVIRONMENT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONLOGOUTPUTURI_DESCRIPTOR.index -> builder.applicationLogOutputUri = deserializeString()
                // List fields are built into a fresh mutable list in payload order, so an empty
                // JSON array yields an empty list rather than null.
                APPLICATIONLOGPATHS_DESCRIPTOR.index -> builder.applicationLogPaths = deserializer.deserializeList(APPLICATIONLOGPATHS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Any element for which nextHasValue() is false makes the whole parse fail
                        // with DeserializationException, even after earlier elements were read.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ApplicationLogPaths'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                APPLICATIONSOURCEURI_DESCRIPTOR.index -> builder.applicationSourceUri = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ASSOCIATEDSTREAMGROUPS_DESCRIPTOR.index -> builder.associatedStreamGroups = deserializer.deserializeList(ASSOCIATEDSTREAMGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AssociatedStreamGroups'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // Timestamps are read as epoch seconds. For example, a value of 90 becomes the
                // Instant 90 seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXECUTABLEPATH_DESCRIPTOR.index -> builder.executablePath = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPLICATIONSTATUSES_DESCRIPTOR.index -> builder.replicationStatuses = deserializer.deserializeList(REPLICATIONSTATUSES_DESCRIPTOR) {
                    val col0 = mutableListOf<ReplicationStatus>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ReplicationStatuses'.")
                        // Each list element is a nested object, parsed by
                        // deserializeReplicationStatusDocument using the same deserializer
                        // instance.
                        col0.add(deserializeReplicationStatusDocument(deserializer))
                    }
                    col0
                }
                // The nested RuntimeEnvironment object is read by its own document deserializer,
                // using the same deserializer instance.
                RUNTIMEENVIRONMENT_DESCRIPTOR.index -> builder.runtimeEnvironment = deserializeRuntimeEnvironmentDocument(deserializer)
                // Status and StatusReason arrive as strings and are converted with each enum's
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ApplicationStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = ApplicationStatusReason.fromValue(deserializeString())
                // A null from findNextFieldIndex marks the end of the object and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
