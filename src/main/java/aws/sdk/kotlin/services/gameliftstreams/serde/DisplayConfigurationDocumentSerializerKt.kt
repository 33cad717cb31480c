/*
 * Writes a DisplayConfiguration as a JSON object, mirroring
 * deserializeDisplayConfigurationDocument, and hands the nested Resolution to
 * serializeResolutionDocument.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.DisplayConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeDisplayConfigurationDocument(serializer: Serializer, input: DisplayConfiguration) {
    val RESOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resolution"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLUTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resolution omits the Resolution key, so the output is an empty object {}.
        input.resolution?.let { field(RESOLUTION_DESCRIPTOR, it, ::serializeResolutionDocument) }
    }
}
