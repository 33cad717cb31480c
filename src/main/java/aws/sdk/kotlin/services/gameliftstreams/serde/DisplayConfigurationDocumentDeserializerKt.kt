/*
 * Reads one DisplayConfiguration JSON object from a deserializer that is already positioned on it.
 * The nested Resolution object is handed to deserializeResolutionDocument, and every other key is
 * skipped.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.DisplayConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeDisplayConfigurationDocument(deserializer: Deserializer): DisplayConfiguration {
    val builder = DisplayConfiguration.Builder()
    val RESOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resolution"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLUTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed down, so the nested reader consumes the
                // Resolution object and the loop resumes at the next key.
                RESOLUTION_DESCRIPTOR.index -> builder.resolution = deserializeResolutionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all keys are consumed, so it sees the final builder state just before build(). If
    // there is no Resolution key, resolution stays as the builder default.
    builder.correctErrors()
    return builder.build()
}
