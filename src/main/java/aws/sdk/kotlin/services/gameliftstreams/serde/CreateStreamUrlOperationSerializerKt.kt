/*
 * Writes a CreateStreamUrlRequest as a JSON object and returns its bytes. Field descriptors are
 * built on every call and gathered into one object descriptor. serializeStruct then walks the
 * request's nullable properties in a fixed order and writes only those that are set, while the
 * nested DisplayConfiguration goes through serializeDisplayConfigurationDocument.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamUrlRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateStreamUrlOperationBody(context: ExecutionContext, input: CreateStreamUrlRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind, and the key text must match the wire name
    // exactly because it is what appears in the output object.
    val ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdditionalEnvironmentVariables"))
    val ADDITIONALLAUNCHARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalLaunchArgs"))
    val APPLICATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationIdentifier"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DisplayConfiguration"))
    val LOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Locations"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Protocol"))
    val SESSIONLENGTHSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionLengthSeconds"))
    val USAGELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UsageLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR)
        field(ADDITIONALLAUNCHARGS_DESCRIPTOR)
        field(APPLICATIONIDENTIFIER_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYCONFIGURATION_DESCRIPTOR)
        field(LOCATIONS_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(SESSIONLENGTHSECONDS_DESCRIPTOR)
        field(USAGELIMIT_DESCRIPTOR)
    }
    // Null properties emit no key at all. A request with only applicationIdentifier "app-1" and
    // usageLimit 5 yields {"ApplicationIdentifier":"app-1","UsageLimit":5}, while an empty map or
    // list is still written, as {} or [].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Entries are written in the map's own iteration order.
        input.additionalEnvironmentVariables?.let { map -> mapField(ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR) { for ((key0, value0) in map) entry(key0, value0) } }
        input.additionalLaunchArgs?.let { list -> listField(ADDITIONALLAUNCHARGS_DESCRIPTOR) { for (el0 in list) serializeString(el0) } }
        input.applicationIdentifier?.let { field(APPLICATIONIDENTIFIER_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayConfiguration?.let { field(DISPLAYCONFIGURATION_DESCRIPTOR, it, ::serializeDisplayConfigurationDocument) }
        input.locations?.let { list -> listField(LOCATIONS_DESCRIPTOR) { for (el0 in list) serializeString(el0) } }
        // The enum is written as its raw string value, not its Kotlin name.
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it.value) }
        input.sessionLengthSeconds?.let { field(SESSIONLENGTHSECONDS_DESCRIPTOR, it) }
        input.usageLimit?.let { field(USAGELIMIT_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
