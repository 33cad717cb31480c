/*
 * Handles the HTTP reply for creating a stream URL. A success status sends the JSON body through
 * deserializeCreateStreamUrlOperationBody into a response builder. Any other status goes to
 * throwCreateStreamUrlError, which parses the error code and message, chooses a typed exception
 * and attaches response metadata before throwing. The body reader walks the object field by field,
 * matches each name against a descriptor table built on each call, and fills the builder with
 * strings, integers, timestamps, enums, lists, a map and a nested display configuration.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamUrlResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GameLiftStreamsException
import aws.sdk.kotlin.services.gameliftstreams.model.Protocol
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

/**
 * The class holds no fields, and each deserialize call makes its own builder, so one instance can
 * handle many replies.
 */
internal class CreateStreamUrlOperationDeserializer : HttpDeserializer.NonStreaming<CreateStreamUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStreamUrlResponse {
        val response = call.response
        // The error helper returns Nothing, so execution only continues past this line for success
        // statuses.
        if (!response.status.isSuccess()) throwCreateStreamUrlError(context, call, payload)

        val builder = CreateStreamUrlResponse.Builder()
        // With no payload the builder stays empty, but it still passes through correctErrors and
        // build.
        if (payload != null) {
            deserializeCreateStreamUrlOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally: every path ends by throwing either the base GameLiftStreamsException or
 * the exception produced by a typed deserializer.
 */
internal fun throwCreateStreamUrlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with the raw payload bound to its response, so each typed deserializer
    // and the metadata step read the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as a restJson1 error yields a base exception that keeps the
    // parse failure as its cause and has null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseEx = GameLiftStreamsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseEx, wrappedCall.response, null)
        throw baseEx
    }

    // The error code picks the typed exception. Any code not listed, including a null code, falls
    // back to the base exception with the parsed message. Every branch shares the metadata step
    // below.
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

    // update error metadata and throw
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads one JSON object into the builder. The descriptors are rebuilt on each call and matched by
 * index, so each branch below must use the index of the descriptor whose serial name it reads.
 */
internal fun deserializeCreateStreamUrlOperationBody(builder: CreateStreamUrlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor's SerialKind matches the read call used for it below, such as Map for
    // AdditionalEnvironmentVariables and Timestamp for CreatedAt.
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
    val STREAMURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamUrl"))
    val STREAMURLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamUrlId"))
    val USAGELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UsageLimit"))
    // Only fields registered here get an index that findNextFieldIndex can return, so a field left
    // out of this list would be skipped as unknown.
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
        field(STREAMURL_DESCRIPTOR)
        field(STREAMURLID_DESCRIPTOR)
        field(USAGELIMIT_DESCRIPTOR)
    }

    // Fields may arrive in any order, and each match assigns one builder property; a field sent
    // twice leaves the later value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Builds a fresh string map, and a key whose value is JSON null aborts the whole
                // read with DeserializationException, so {"A":"1","B":null} fails rather than
                // dropping B.
                ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.additionalEnvironmentVariables =
                    deserializer.deserializeMap(ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalEnvironmentVariables'.")
                            val value0 = deserializeString()
                            // A repeated key keeps the later value because the assignment
                            // overwrites the earlier entry.
                            col0[key0] = value0
                        }
                        col0
                    }
                // List elements keep their JSON order, and a null element throws
                // DeserializationException, as in the map above.
                ADDITIONALLAUNCHARGS_DESCRIPTOR.index -> builder.additionalLaunchArgs =
                    deserializer.deserializeList(ADDITIONALLAUNCHARGS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalLaunchArgs'.")
                            val element0 = deserializeString()
                            col0.add(element0)
                        }
                        col0
                    }
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so a value of 90 means ninety seconds
                // after the epoch; ExpiresAt below uses the same format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested object is passed to its own document reader with the same
                // deserializer, which continues from the current position.
                DISPLAYCONFIGURATION_DESCRIPTOR.index -> builder.displayConfiguration = deserializeDisplayConfigurationDocument(deserializer)
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Locations is read the same way as AdditionalLaunchArgs, including the failure on
                // a null element.
                LOCATIONS_DESCRIPTOR.index -> builder.locations =
                    deserializer.deserializeList(LOCATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Locations'.")
                            val element0 = deserializeString()
                            col0.add(element0)
                        }
                        col0
                    }
                // Enum fields are read as strings and converted through each enum's fromValue, and
                // Status and StatusReason below work the same way.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = deserializeString().let { Protocol.fromValue(it) }
                // RemainingUses, SessionLengthSeconds and UsageLimit are plain JSON integers read
                // with deserializeInt.
                REMAININGUSES_DESCRIPTOR.index -> builder.remainingUses = deserializeInt()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SESSIONLENGTHSECONDS_DESCRIPTOR.index -> builder.sessionLengthSeconds = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { StreamUrlStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString().let { StreamUrlStatusReason.fromValue(it) }
                STREAMGROUPARN_DESCRIPTOR.index -> builder.streamGroupArn = deserializeString()
                STREAMURL_DESCRIPTOR.index -> builder.streamUrl = deserializeString()
                STREAMURLID_DESCRIPTOR.index -> builder.streamUrlId = deserializeString()
                USAGELIMIT_DESCRIPTOR.index -> builder.usageLimit = deserializeInt()
                // no more fields in the object
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
