package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.UpdateStreamGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. A null optional member is left out of the object rather than
 * written as JSON null.
 */
internal fun serializeUpdateStreamGroupOperationBody(context: ExecutionContext, input: UpdateStreamGroupRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    val DEFAULTAPPLICATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultApplicationIdentifier"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LOCATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LocationConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTAPPLICATIONIDENTIFIER_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOCATIONCONFIGURATIONS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.defaultApplicationIdentifier?.let { field(DEFAULTAPPLICATIONIDENTIFIER_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A null list omits the LocationConfigurations key, while an empty list is still written
        // as [].
        if (input.locationConfigurations != null) {
            listField(LOCATIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.locationConfigurations) {
                    // Each element is written as a nested object by
                    // serializeLocationConfigurationDocument, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeLocationConfigurationDocument))
                }
            }
        }
    }
    
    return serializer.toByteArray()
}
