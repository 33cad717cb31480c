/*
 * Reads one JSON object into a StreamUrlSummary. Thirteen field descriptors name the expected
 * members and their wire kinds, and these are gathered into one object descriptor. The code then
 * walks the object one member at a time, setting the builder property that matches each member and
 * skipping members it does not know. Once the members run out, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus
import aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatusReason
import aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the object to read. A member missing from the input
 * leaves its builder property untouched, because the builder starts out fresh on every call.
 */
fun deserializeStreamUrlSummaryDocument(deserializer: Deserializer): StreamUrlSummary {
    val builder = StreamUrlSummary.Builder()
    // Each descriptor pairs a JSON member name with its kind. The kind matches the read call used
    // below: String uses deserializeString, Integer uses deserializeInt, Timestamp uses
    // deserializeInstant and Enum uses deserializeString plus fromValue.
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpiresAt"))
    val REMAININGUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RemainingUses"))
    val SESSIONLENGTHSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionLengthSeconds"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val STREAMGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamGroupArn"))
    val STREAMURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamUrl"))
    val STREAMURLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamUrlId"))
    val USAGELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UsageLimit"))
    // findNextFieldIndex matches input member names against the fields registered here. A
    // descriptor left out of this block could never be matched by the branches below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPIRESAT_DESCRIPTOR)
        field(REMAININGUSES_DESCRIPTOR)
        field(SESSIONLENGTHSECONDS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STREAMGROUPARN_DESCRIPTOR)
        field(STREAMURL_DESCRIPTOR)
        field(STREAMURLID_DESCRIPTOR)
        field(USAGELIMIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop is labeled so that the null branch leaves the while loop, and not just the when
        // expression.
        loop@while (true) {
            // A member name with no registered descriptor matches none of the listed indices and
            // falls to the skip branch. Its value is consumed without failing, and the loop moves
            // on.
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so fractional input such as 12.5 keeps its
                // half second in the Instant.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REMAININGUSES_DESCRIPTOR.index -> builder.remainingUses = deserializeInt()
                SESSIONLENGTHSECONDS_DESCRIPTOR.index -> builder.sessionLengthSeconds = deserializeInt()
                // Status and StatusReason arrive as JSON strings, and fromValue maps them into
                // their enum types.
                STATUS_DESCRIPTOR.index -> builder.status = StreamUrlStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = StreamUrlStatusReason.fromValue(deserializeString())
                STREAMGROUPARN_DESCRIPTOR.index -> builder.streamGroupArn = deserializeString()
                STREAMURL_DESCRIPTOR.index -> builder.streamUrl = deserializeString()
                STREAMURLID_DESCRIPTOR.index -> builder.streamUrlId = deserializeString()
                USAGELIMIT_DESCRIPTOR.index -> builder.usageLimit = deserializeInt()
                // null means the object has no more members, which ends the walk.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every member the input supplied.
    builder.correctErrors()
    return builder.build()
}
