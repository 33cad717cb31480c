/*
 * Reads one ApplicationSummary from a JSON object. Descriptors map each known JSON key to a field
 * index. The loop asks the deserializer for the next index and stores the decoded value on a
 * builder until the object ends. Keys it does not know are skipped. The builder then goes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ApplicationStatus
import aws.sdk.kotlin.services.gameliftstreams.model.ApplicationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeApplicationSummaryDocument(deserializer: Deserializer): ApplicationSummary {
    val builder = ApplicationSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val RUNTIMEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RuntimeEnvironment"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(RUNTIMEENVIRONMENT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that matches no descriptor falls to the else branch and is skipped, so
            // unrecognized fields do not stop parsing.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as seconds since the Unix epoch, so a value of 90.5 becomes
                // an instant 90.5 seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read by passing the same deserializer, which continues from
                // the current position in the stream.
                RUNTIMEENVIRONMENT_DESCRIPTOR.index -> builder.runtimeEnvironment = deserializeRuntimeEnvironmentDocument(deserializer)
                // The raw string is mapped through ApplicationStatus.fromValue, so handling of
                // unexpected status values is set by that enum.
                STATUS_DESCRIPTOR.index -> builder.status = ApplicationStatus.fromValue(deserializeString())
                // A null index means the object has no fields left, which ends the labeled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every present field has been read and before build
    // creates the summary.
    return builder.correctErrors().build()
}
