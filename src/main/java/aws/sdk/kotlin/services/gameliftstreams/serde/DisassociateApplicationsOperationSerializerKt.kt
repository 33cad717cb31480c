/*
 * Encodes the request's ApplicationIdentifiers list as a JSON object. The stream group identifier
 * is not written here because the serializer places it in the URL path.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.DisassociateApplicationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisassociateApplicationsOperationBody(context: ExecutionContext, input: DisassociateApplicationsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApplicationIdentifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONIDENTIFIERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, giving {}. An empty list still writes
        // "ApplicationIdentifiers": [].
        input.applicationIdentifiers?.let { listField(APPLICATIONIDENTIFIERS_DESCRIPTOR) {
            // Elements are written as strings in list order, so ["a","b"] becomes
            // "ApplicationIdentifiers":["a","b"].
            for (el in it) {
                serializeString(el)
            }
        }
        }
    }
    return serializer.toByteArray()
}
