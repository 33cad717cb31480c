/*
 * Reads one JSON object from the caller's deserializer into a StreamGroupSummary, storing each
 * known key in the builder and skipping the rest. A nested "DefaultApplication" object goes to
 * deserializeDefaultApplicationDocument on the same deserializer, so it is consumed in place
 * before the loop moves on. When the object ends, the builder passes through correctErrors() and
 * build().
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.StreamClass
import aws.sdk.kotlin.services.gameliftstreams.model.StreamGroupStatus
import aws.sdk.kotlin.services.gameliftstreams.model.StreamGroupSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStreamGroupSummaryDocument(deserializer: Deserializer): StreamGroupSummary {
    val builder = StreamGroupSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    // Marked as a struct, so the whole nested object counts as the value of a single key here.
    val DEFAULTAPPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultApplication"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STREAMCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StreamClass"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DEFAULTAPPLICATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STREAMCLASS_DESCRIPTOR)
    }

    // Keys may come in any order. The loop stops only when findNextFieldIndex() returns null at
    // the end of the object. Missing keys leave their builder properties null, and a duplicated
    // key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps in this object are read as epoch seconds; for example, 60 means
                // one minute after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The outer deserializer is passed on, so the nested read continues from the
                // current position in the same stream.
                DEFAULTAPPLICATION_DESCRIPTOR.index -> builder.defaultApplication = deserializeDefaultApplicationDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status and StreamClass both arrive as strings, and each is mapped through its
                // own enum's fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = StreamGroupStatus.fromValue(deserializeString())
                STREAMCLASS_DESCRIPTOR.index -> builder.streamClass = StreamClass.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
