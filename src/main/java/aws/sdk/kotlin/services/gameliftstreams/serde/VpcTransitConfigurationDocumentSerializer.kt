/*
 * Writes a VpcTransitConfiguration as a JSON object holding a VpcId string and an Ipv4CidrBlocks
 * array, with descriptors mapping each property to its JSON key.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.VpcTransitConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVpcTransitConfigurationDocument(serializer: Serializer, input: VpcTransitConfiguration) {
    val IPV4CIDRBLOCKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Ipv4CidrBlocks"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPV4CIDRBLOCKS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VPCID_DESCRIPTOR, input.vpcId)
        listField(IPV4CIDRBLOCKS_DESCRIPTOR) {
            // Each CIDR block becomes one string element, and an empty list still writes the key
            // with an empty array.
            for (el0 in input.ipv4CidrBlocks) {
                serializeString(el0)
            }
        }
    }
}
