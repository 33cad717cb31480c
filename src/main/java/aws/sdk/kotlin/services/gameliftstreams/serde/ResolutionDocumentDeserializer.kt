/*
 * Reads one nested JSON object into a Resolution that holds integer Height and Width.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.Resolution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResolutionDocument(deserializer: Deserializer): Resolution {
    val builder = Resolution.Builder()
    val HEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Height"))
    val WIDTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Width"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEIGHT_DESCRIPTOR)
        field(WIDTH_DESCRIPTOR)
    }

    // Keys are matched by name, not by position, so {"Width":1920,"Height":1080} and the same pair
    // in reverse order give the same Resolution. Any other key is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEIGHT_DESCRIPTOR.index -> builder.height = deserializeInt()
                WIDTH_DESCRIPTOR.index -> builder.width = deserializeInt()
                // A missing key leaves that dimension unassigned on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
