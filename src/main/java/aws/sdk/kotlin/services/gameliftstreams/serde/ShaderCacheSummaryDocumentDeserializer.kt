/*
 * Builds a ShaderCacheSummary from one JSON object read off the caller's deserializer. Each key is
 * matched to a descriptor and its value is stored in the builder, and unknown keys are skipped.
 * The list of associated stream groups is read in a nested loop that rejects null elements. When
 * the object ends, the builder goes through correctErrors() and then build(), and the summary is
 * returned.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheStatus
import aws.sdk.kotlin.services.gameliftstreams.model.ShaderCacheSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeShaderCacheSummaryDocument(deserializer: Deserializer): ShaderCacheSummary {
    val builder = ShaderCacheSummary.Builder()
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val ASSOCIATEDSTREAMGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedStreamGroups"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STORAGEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StorageBytes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(ASSOCIATEDSTREAMGROUPS_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STORAGEBYTES_DESCRIPTOR)
    }

    // Keys may arrive in any order. The loop ends only when findNextFieldIndex() returns null,
    // which marks the end of the object. A key absent from the JSON leaves its builder property
    // unset, and a key that appears twice keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                // Elements are collected one at a time into a new list. An empty JSON array yields
                // an empty list, not null.
                ASSOCIATEDSTREAMGROUPS_DESCRIPTOR.index -> builder.associatedStreamGroups = deserializer.deserializeList(ASSOCIATEDSTREAMGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A JSON null element throws DeserializationException instead of being
                        // stored, so ["a", null] fails the whole summary.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'AssociatedStreamGroups'.")
                        col0.add(el0)
                    }
                    col0
                }
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                // The timestamp is read as epoch seconds; for example, 1.5 means one and a half
                // seconds after the epoch.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status arrives as a plain string and is mapped through
                // ShaderCacheStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ShaderCacheStatus.fromValue(deserializeString())
                // The byte count is read with deserializeLong, so it is held as a Long.
                STORAGEBYTES_DESCRIPTOR.index -> builder.storageBytes = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors() returns the builder itself, which lets it run just before build() in a
    // single chain.
    return builder.correctErrors().build()
}
