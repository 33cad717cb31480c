/*
 * Writes a LocationConfiguration as a JSON object. Field descriptors give each member its JSON
 * name and kind. The struct body writes the location name unconditionally and every other member
 * only when it is non-null. The nested VPC transit configuration is delegated to
 * serializeVpcTransitConfigurationDocument.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.LocationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeLocationConfigurationDocument(serializer: Serializer, input: LocationConfiguration) {
    val ALWAYSONCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AlwaysOnCapacity"))
    val LOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationName"))
    val MAXIMUMCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumCapacity"))
    val ONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OnDemandCapacity"))
    val TARGETIDLECAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetIdleCapacity"))
    val VPCTRANSITCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcTransitConfiguration"))

    // The object descriptor registers all six fields; the output order follows the write calls
    // below, not this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALWAYSONCAPACITY_DESCRIPTOR)
        field(LOCATIONNAME_DESCRIPTOR)
        field(MAXIMUMCAPACITY_DESCRIPTOR)
        field(ONDEMANDCAPACITY_DESCRIPTOR)
        field(TARGETIDLECAPACITY_DESCRIPTOR)
        field(VPCTRANSITCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The location name is written without a null check, unlike the fields below it.
        field(LOCATIONNAME_DESCRIPTOR, input.locationName)
        // Null capacities are omitted rather than written as JSON null, while zero is still
        // written, e.g. alwaysOnCapacity = 0 gives "AlwaysOnCapacity":0.
        input.alwaysOnCapacity?.let {field(ALWAYSONCAPACITY_DESCRIPTOR, it) }
        input.onDemandCapacity?.let {field(ONDEMANDCAPACITY_DESCRIPTOR, it) }
        input.targetIdleCapacity?.let {field(TARGETIDLECAPACITY_DESCRIPTOR, it) }
        input.maximumCapacity?.let {field(MAXIMUMCAPACITY_DESCRIPTOR, it) }
        // The nested struct is written through a lambda that receives the serializer and value and
        // hands both to the VPC transit serializer.
        input.vpcTransitConfiguration?.let {field(VPCTRANSITCONFIGURATION_DESCRIPTOR, it) { s, v -> serializeVpcTransitConfigurationDocument(s, v) } }
    }
}
