/*
 * Reads an ExportFilesMetadata JSON object into its model. One pass over the object's keys fills a
 * builder: OutputUri and StatusReason are read as plain strings, Status is converted through
 * ExportFilesStatus.fromValue, and any other key is skipped. The builder is built after the end of
 * the object is reached.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ExportFilesMetadata
import aws.sdk.kotlin.services.gameliftstreams.model.ExportFilesStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExportFilesMetadataDocument(deserializer: Deserializer): ExportFilesMetadata {
    val builder = ExportFilesMetadata.Builder()
    val OUTPUTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputUri"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTURI_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }

    // Keys may arrive in any order. A key that is absent leaves its builder property unassigned,
    // and a key seen twice keeps the last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OUTPUTURI_DESCRIPTOR.index -> builder.outputUri = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ExportFilesStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // findNextFieldIndex returns null at the end of the object, which is the loop's
                // normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
