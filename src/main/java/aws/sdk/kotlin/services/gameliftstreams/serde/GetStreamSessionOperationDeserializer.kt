/*
 * Turns the HTTP response of the GetStreamSession call into a GetStreamSessionResponse, or throws
 * a typed exception. The deserializer class checks the status first. A failing status goes to
 * throwGetStreamSessionError, which reads the error code from the headers and body and picks a
 * matching exception deserializer. A success status passes the body to
 * deserializeGetStreamSessionOperationBody, which fills the shared builder field by field. Nested
 * objects in the body are handed to the per-type document deserializers along with the same
 * JsonDeserializer, so each one consumes its own part of the stream in place.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamSessionResponse
import aws.sdk.kotlin.services.gameliftstreams.model.Protocol
import aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatus
import aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatusReason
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetStreamSessionOperationDeserializer : HttpDeserializer.NonStreaming<GetStreamSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStreamSessionResponse {
        // throwGetStreamSessionError returns Nothing, so the builder code below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) throwGetStreamSessionError(context, call, payload)
        val builder = GetStreamSessionResponse.Builder()
        // A null payload skips body parsing entirely, so every builder property keeps its initial
        // value.
        payload?.let { deserializeGetStreamSessionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetStreamSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call pairs the response with these payload bytes, so the chosen exception
    // deserializer and the metadata step below both see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Only the code and message of the parsed details are used below. The headers are passed
        // along with the body because a restJson1 error code may be given in either.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code is matched as an exact string. "ThrottlingException" yields the typed throttling
    // exception, while an unrecognised code such as "ConflictException" falls to else and yields a
    // plain GameLiftStreamsException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftStreamsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so both the typed branches and the
    // generic branch carry the parsed error details when thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetStreamSessionOperationBody(builder: GetStreamSessionResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on every call. Each one pairs a JSON key with its value kind,
    // and the object descriptor registers them so that findNextFieldIndex can map a key in the
    // body to one descriptor's index.
    val deserializer = JsonDeserializer(payload)
    val ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdditionalEnvironmentVariables"))
    val ADDITIONALLAUNCHARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalLaunchArgs"))
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CONNECTIONTIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ConnectionTimeoutSeconds"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DisplayConfiguration"))
    val EXPORTFILESMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportFilesMetadata"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val LOGFILELOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogFileLocationUri"))
    val PERFORMANCESTATSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PerformanceStatsConfiguration"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Protocol"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SESSIONLENGTHSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionLengthSeconds"))
    val SIGNALREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignalRequest"))
    val SIGNALRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignalResponse"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val STREAMGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamGroupId"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val WEBSDKPROTOCOLURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebSdkProtocolUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR)
        field(ADDITIONALLAUNCHARGS_DESCRIPTOR)
        field(APPLICATIONARN_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CONNECTIONTIMEOUTSECONDS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYCONFIGURATION_DESCRIPTOR)
        field(EXPORTFILESMETADATA_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(LOGFILELOCATIONURI_DESCRIPTOR)
        field(PERFORMANCESTATSCONFIGURATION_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SESSIONLENGTHSECONDS_DESCRIPTOR)
        field(SIGNALREQUEST_DESCRIPTOR)
        field(SIGNALRESPONSE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STREAMGROUPID_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
        field(WEBSDKPROTOCOLURL_DESCRIPTOR)
    }
    // Reads the top-level object one key at a time, in any order. Each recognised key assigns one
    // builder property, so a key repeated in the body leaves only its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.additionalEnvironmentVariables = deserializer.deserializeMap(ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null map value, as in {"A": null}, aborts the whole response with
                        // DeserializationException instead of being stored or dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalEnvironmentVariables'.")
                        // For {"A":"1","A":"2"} the map ends with A mapped to "2", because a
                        // repeated key overwrites the earlier entry.
                        col0[key0] = deserializeString()
                    }
                    col0
                }
                ADDITIONALLAUNCHARGS_DESCRIPTOR.index -> builder.additionalLaunchArgs = deserializer.deserializeList(ADDITIONALLAUNCHARGS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element in the launch argument list likewise aborts
                        // deserialization, while an empty list [] yields an empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalLaunchArgs'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONNECTIONTIMEOUTSECONDS_DESCRIPTOR.index -> builder.connectionTimeoutSeconds = deserializeInt()
                // Timestamps arrive as JSON numbers of seconds since the Unix epoch, so 0 would be
                // the epoch itself. LastUpdatedAt uses the same format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Struct fields are parsed by handing the same deserializer to the nested document
                // deserializer, which consumes the whole nested object before the loop asks for
                // the next key.
                DISPLAYCONFIGURATION_DESCRIPTOR.index -> builder.displayConfiguration = deserializeDisplayConfigurationDocument(deserializer)
                EXPORTFILESMETADATA_DESCRIPTOR.index -> builder.exportFilesMetadata = deserializeExportFilesMetadataDocument(deserializer)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                LOGFILELOCATIONURI_DESCRIPTOR.index -> builder.logFileLocationUri = deserializeString()
                PERFORMANCESTATSCONFIGURATION_DESCRIPTOR.index -> builder.performanceStatsConfiguration = deserializePerformanceStatsConfigurationDocument(deserializer)
                // Enum fields are read as plain strings and converted through the enum's
                // fromValue; Status and StatusReason are handled the same way.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = Protocol.fromValue(deserializeString())
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SESSIONLENGTHSECONDS_DESCRIPTOR.index -> builder.sessionLengthSeconds = deserializeInt()
                SIGNALREQUEST_DESCRIPTOR.index -> builder.signalRequest = deserializeString()
                SIGNALRESPONSE_DESCRIPTOR.index -> builder.signalResponse = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = StreamSessionStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = StreamSessionStatusReason.fromValue(deserializeString())
                STREAMGROUPID_DESCRIPTOR.index -> builder.streamGroupId = deserializeString()
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                WEBSDKPROTOCOLURL_DESCRIPTOR.index -> builder.webSdkProtocolUrl = deserializeString()
                // A null index means the object has ended. A key with no descriptor lands in else
                // and its value is skipped, so extra keys in the body do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
