/*
 * Turns a GetStreamUrl HTTP reply into either a GetStreamUrlResponse or a thrown service
 * exception. The deserializer class checks the status first, and any non-success status goes to
 * throwGetStreamUrlError. That function reads the restJson1 error body, picks a specific exception
 * deserializer by error code and throws. A success reply with a body is handed to
 * deserializeGetStreamUrlOperationBody, which streams JSON fields into the shared builder by
 * descriptor index. The builder is finished with correctErrors and build whether or not a body was
 * present.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamUrlResponse
import aws.sdk.kotlin.services.gameliftstreams.model.Protocol
import aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary
import aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus
import aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatusReason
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetStreamUrlOperationDeserializer : HttpDeserializer.NonStreaming<GetStreamUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStreamUrlResponse {
        // The error function returns Nothing, so for a non-success status control never reaches
        // the success parsing below.
        if (!call.response.status.isSuccess()) {
            throwGetStreamUrlError(context, call, payload)
        }

        val builder = GetStreamUrlResponse.Builder()
        // A null payload skips parsing entirely, and the response is built from an empty builder.
        if (payload != null) {
            deserializeGetStreamUrlOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. The payload bytes are attached to a copy of the response, so the per-code
 * deserializers and the error metadata see the same body that was already read.
 */
internal fun throwGetStreamUrlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be read as a restJson1 error, the original exception is kept as the
    // cause. Metadata is then set from the response with null error details before the new
    // exception is thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Dispatch is an exact string match on the parsed error code. Each listed code has its own
    // deserializer, which builds the exception and returns it rather than throwing. Any other code
    // falls back to a generic GameLiftStreamsException carrying the parsed message.
    val ex = when (errorDetails.code) {
      "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftStreamsException(errorDetails.message)
    }

    // Metadata is attached after the exception object exists and before it is thrown, in both the
    // specific and the generic case.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body into the builder. The descriptors are created on every call, and
 * OBJ_DESCRIPTOR registers all of them so that findNextFieldIndex can map each JSON key to one
 * descriptor index.
 */
internal fun deserializeGetStreamUrlOperationBody(builder: GetStreamUrlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdditionalEnvironmentVariables"))
    val ADDITIONALLAUNCHARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalLaunchArgs"))
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DisplayConfiguration"))
    val EXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpiresAt"))
    val LOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Locations"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Protocol"))
    val REMAININGUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RemainingUses"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SESSIONLENGTHSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionLengthSeconds"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val STREAMGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamGroupArn"))
    val STREAMSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StreamSessions"))
    val STREAMURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamUrl"))
    val STREAMURLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamUrlId"))
    val USAGELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UsageLimit"))

    // Adding a field needs both a descriptor registered here and a matching branch in the when
    // below. A registered field with no branch falls to skipValue and is silently dropped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR)
        field(ADDITIONALLAUNCHARGS_DESCRIPTOR)
        field(APPLICATIONARN_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYCONFIGURATION_DESCRIPTOR)
        field(EXPIRESAT_DESCRIPTOR)
        field(LOCATIONS_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(REMAININGUSES_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SESSIONLENGTHSECONDS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STREAMGROUPARN_DESCRIPTOR)
        field(STREAMSESSIONS_DESCRIPTOR)
        field(STREAMURL_DESCRIPTOR)
        field(STREAMURLID_DESCRIPTOR)
        field(USAGELIMIT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in whatever order the JSON gives them. A key that appears twice is
        // assigned twice, so the later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key with a JSON null value aborts the whole parse with
                // DeserializationException. A repeated key overwrites the earlier entry, so
                // {"A":"1","A":"2"} yields A=2.
                ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.additionalEnvironmentVariables =
                    deserializer.deserializeMap(ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalEnvironmentVariables'.")
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                // Null elements are rejected rather than skipped, so ["x", null] throws while []
                // yields an empty list.
                ADDITIONALLAUNCHARGS_DESCRIPTOR.index -> builder.additionalLaunchArgs =
                    deserializer.deserializeList(ADDITIONALLAUNCHARGS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalLaunchArgs'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreatedAt and ExpiresAt are read as numeric epoch-seconds timestamps, not as
                // formatted date strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested display configuration is read by
                // deserializeDisplayConfigurationDocument using this same deserializer, which
                // continues from the current position in the stream.
                DISPLAYCONFIGURATION_DESCRIPTOR.index -> builder.displayConfiguration =
                    deserializeDisplayConfigurationDocument(deserializer)
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Handled the same way as AdditionalLaunchArgs: each element must be a non-null
                // string.
                LOCATIONS_DESCRIPTOR.index -> builder.locations =
                    deserializer.deserializeList(LOCATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Locations'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // Protocol, Status and StatusReason arrive as JSON strings and are converted
                // through each enum type's fromValue.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = Protocol.fromValue(deserializeString())
                REMAININGUSES_DESCRIPTOR.index -> builder.remainingUses = deserializeInt()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SESSIONLENGTHSECONDS_DESCRIPTOR.index -> builder.sessionLengthSeconds = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = StreamUrlStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = StreamUrlStatusReason.fromValue(deserializeString())
                STREAMGROUPARN_DESCRIPTOR.index -> builder.streamGroupArn = deserializeString()
                // Each non-null element is parsed as a StreamSessionSummary by
                // deserializeStreamSessionSummaryDocument, which shares this deserializer. A null
                // element throws.
                STREAMSESSIONS_DESCRIPTOR.index -> builder.streamSessions =
                    deserializer.deserializeList(STREAMSESSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<StreamSessionSummary>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'StreamSessions'.")
                            val el0 = deserializeStreamSessionSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                STREAMURL_DESCRIPTOR.index -> builder.streamUrl = deserializeString()
                STREAMURLID_DESCRIPTOR.index -> builder.streamUrlId = deserializeString()
                USAGELIMIT_DESCRIPTOR.index -> builder.usageLimit = deserializeInt()
                // null means the object has no more fields and ends the loop. Any key not matched
                // above has its value skipped so that parsing can continue past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
