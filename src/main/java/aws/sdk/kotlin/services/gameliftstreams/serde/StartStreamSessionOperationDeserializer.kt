/*
 * Turns the HTTP response of the StartStreamSession operation into either a
 * StartStreamSessionResponse or a thrown exception. A non-success status goes to
 * throwStartStreamSessionError, which reads the restJson1 error code and hands the call to the
 * matching per-error deserializer. A success status parses the JSON body field by field into a
 * response builder, which is then passed through correctErrors and built. The body parser builds
 * its field descriptors on every call and matches incoming keys to builder properties by
 * descriptor index.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.Protocol
import aws.sdk.kotlin.services.gameliftstreams.model.StartStreamSessionResponse
import aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatus
import aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatusReason
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class StartStreamSessionOperationDeserializer : HttpDeserializer.NonStreaming<StartStreamSessionResponse> {
    /**
     * throwStartStreamSessionError returns Nothing, so the builder steps below run only for a
     * success status.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartStreamSessionResponse {
        if (!call.response.status.isSuccess()) throwStartStreamSessionError(context, call, payload)
        val builder = StartStreamSessionResponse.Builder()
        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // no fields set from the wire.
        payload?.let { deserializeStartStreamSessionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw, which is why the return type is Nothing.
 */
internal fun throwStartStreamSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The payload bytes are attached to a copied response and call, so the per-error deserializers
    // and the metadata step below read from that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Reads the error code and message from the response headers and the payload bytes.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // unable to deserialize error
        val base = GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(base, wrappedCall.response, null)
        throw base
    }

    // The code string must match exactly. For example, "ValidationException" is handled by
    // ValidationExceptionDeserializer. A code not listed here falls back to a plain
    // GameLiftStreamsException that carries the server's message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftStreamsException(message = errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads a JSON object from payload into builder. Keys are matched by name through descriptors, and
 * keys with no descriptor are skipped.
 */
internal fun deserializeStartStreamSessionOperationBody(builder: StartStreamSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a serial kind with the JSON key it matches. The loop below compares
    // findNextFieldIndex() against each descriptor's index, so every descriptor used there must
    // also be registered in OBJ_DESCRIPTOR.
    val additionalEnvironmentVariablesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdditionalEnvironmentVariables"))
    val additionalLaunchArgsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalLaunchArgs"))
    val applicationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val connectionTimeoutSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ConnectionTimeoutSeconds"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val displayConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DisplayConfiguration"))
    val exportFilesMetadataDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportFilesMetadata"))
    val lastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val locationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val logFileLocationUriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogFileLocationUri"))
    val performanceStatsConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PerformanceStatsConfiguration"))
    val protocolDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Protocol"))
    val roleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val sessionLengthSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionLengthSeconds"))
    val signalRequestDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignalRequest"))
    val signalResponseDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignalResponse"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val statusReasonDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val streamGroupIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamGroupId"))
    val userIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val webSdkProtocolUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebSdkProtocolUrl"))

    // Registers the 23 field descriptors that the struct reader can recognise for this response.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(additionalEnvironmentVariablesDescriptor)
        field(additionalLaunchArgsDescriptor)
        field(applicationArnDescriptor)
        field(arnDescriptor)
        field(connectionTimeoutSecondsDescriptor)
        field(createdAtDescriptor)
        field(descriptionDescriptor)
        field(displayConfigurationDescriptor)
        field(exportFilesMetadataDescriptor)
        field(lastUpdatedAtDescriptor)
        field(locationDescriptor)
        field(logFileLocationUriDescriptor)
        field(performanceStatsConfigurationDescriptor)
        field(protocolDescriptor)
        field(roleArnDescriptor)
        field(sessionLengthSecondsDescriptor)
        field(signalRequestDescriptor)
        field(signalResponseDescriptor)
        field(statusDescriptor)
        field(statusReasonDescriptor)
        field(streamGroupIdDescriptor)
        field(userIdDescriptor)
        field(webSdkProtocolUrlDescriptor)
    }

    // Reads key after key until findNextFieldIndex() returns null at the end of the object. Keys
    // that don't match a registered descriptor are consumed with skipValue, so unexpected fields
    // don't stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Builds a String-to-String map from the JSON object. For example, {"A":"1"}
                // yields a map of A to 1, while {"A":null} throws DeserializationException because
                // each value must be present.
                additionalEnvironmentVariablesDescriptor.index -> builder.additionalEnvironmentVariables = deserializer.deserializeMap(additionalEnvironmentVariablesDescriptor) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'AdditionalEnvironmentVariables'.")
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                // Collects the array elements in order. For example, ["-x","-y"] becomes a list of
                // those two strings, and a null element throws DeserializationException.
                additionalLaunchArgsDescriptor.index -> builder.additionalLaunchArgs = deserializer.deserializeList(additionalLaunchArgsDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'AdditionalLaunchArgs'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                applicationArnDescriptor.index -> builder.applicationArn = deserializeString()
                arnDescriptor.index -> builder.arn = deserializeString()
                connectionTimeoutSecondsDescriptor.index -> builder.connectionTimeoutSeconds = deserializeInt()
                // The timestamp is read as epoch seconds. For example, 1.5 becomes the instant 1.5
                // seconds after the Unix epoch.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                descriptionDescriptor.index -> builder.description = deserializeString()
                // Nested structures are handed to helper functions that share the same
                // deserializer and consume the whole nested object before the loop resumes.
                displayConfigurationDescriptor.index -> builder.displayConfiguration = deserializeDisplayConfigurationDocument(deserializer)
                exportFilesMetadataDescriptor.index -> builder.exportFilesMetadata = deserializeExportFilesMetadataDocument(deserializer)
                lastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                locationDescriptor.index -> builder.location = deserializeString()
                logFileLocationUriDescriptor.index -> builder.logFileLocationUri = deserializeString()
                performanceStatsConfigurationDescriptor.index -> builder.performanceStatsConfiguration = deserializePerformanceStatsConfigurationDocument(deserializer)
                // The raw string is read first and then mapped to the enum type through
                // Protocol.fromValue; Status and StatusReason below follow the same pattern.
                protocolDescriptor.index -> builder.protocol = deserializeString().let { Protocol.fromValue(it) }
                roleArnDescriptor.index -> builder.roleArn = deserializeString()
                sessionLengthSecondsDescriptor.index -> builder.sessionLengthSeconds = deserializeInt()
                signalRequestDescriptor.index -> builder.signalRequest = deserializeString()
                signalResponseDescriptor.index -> builder.signalResponse = deserializeString()
                statusDescriptor.index -> builder.status = deserializeString().let { StreamSessionStatus.fromValue(it) }
                statusReasonDescriptor.index -> builder.statusReason = deserializeString().let { StreamSessionStatusReason.fromValue(it) }
                streamGroupIdDescriptor.index -> builder.streamGroupId = deserializeString()
                userIdDescriptor.index -> builder.userId = deserializeString()
                webSdkProtocolUrlDescriptor.index -> builder.webSdkProtocolUrl = deserializeString()
                // A null index means the object has no more fields, so the labelled break leaves
                // the while loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
