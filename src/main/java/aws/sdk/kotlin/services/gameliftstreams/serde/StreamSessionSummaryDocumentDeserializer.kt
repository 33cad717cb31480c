/*
 * Reads one JSON object into a StreamSessionSummary. It first builds a field descriptor for each
 * known key and registers them all in an object descriptor. It then walks the object field by
 * field, storing each decoded value on a builder. Timestamps are read as epoch seconds, and enum
 * fields are read as strings and converted through each enum's fromValue. The nested export-files
 * object is handed to its own deserializer, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.Protocol
import aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatus
import aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionStatusReason
import aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStreamSessionSummaryDocument(deserializer: Deserializer): StreamSessionSummary {
    val builder = StreamSessionSummary.Builder()
    val applicationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val exportFilesMetadataDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportFilesMetadata"))
    val lastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val locationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val protocolDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Protocol"))
    val roleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val statusReasonDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val userIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    // Every descriptor must be registered here before reading, because findNextFieldIndex matches
    // incoming keys only against the fields of this object descriptor, and the index values
    // compared below belong to these registered descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(applicationArnDescriptor)
        field(arnDescriptor)
        field(createdAtDescriptor)
        field(exportFilesMetadataDescriptor)
        field(lastUpdatedAtDescriptor)
        field(locationDescriptor)
        field(protocolDescriptor)
        field(roleArnDescriptor)
        field(statusDescriptor)
        field(statusReasonDescriptor)
        field(userIdDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object; keys
        // not registered above fall to else and their values are skipped, so extra fields in the
        // input do not stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                applicationArnDescriptor.index -> builder.applicationArn = deserializeString()
                arnDescriptor.index -> builder.arn = deserializeString()
                // The value is taken as seconds since the Unix epoch, so a value of 90 becomes one
                // and a half minutes after the epoch.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read through the same deserializer, which continues from
                // its current position in the input.
                exportFilesMetadataDescriptor.index -> builder.exportFilesMetadata = deserializeExportFilesMetadataDocument(deserializer)
                lastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                locationDescriptor.index -> builder.location = deserializeString()
                // A null string leaves protocol null; otherwise fromValue maps the text to a
                // Protocol value.
                protocolDescriptor.index -> builder.protocol = deserializeString()?.let { Protocol.fromValue(it) }
                roleArnDescriptor.index -> builder.roleArn = deserializeString()
                statusDescriptor.index -> builder.status = deserializeString()?.let { StreamSessionStatus.fromValue(it) }
                statusReasonDescriptor.index -> builder.statusReason = deserializeString()?.let { StreamSessionStatusReason.fromValue(it) }
                userIdDescriptor.index -> builder.userId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after all fields are read and before build, so it sees
    // every value set above.
    builder.correctErrors()
    return builder.build()
}
