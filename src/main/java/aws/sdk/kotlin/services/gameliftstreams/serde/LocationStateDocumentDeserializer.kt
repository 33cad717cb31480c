/*
 * Reads one JSON object from a deserializer already positioned at it and returns a LocationState
 * built from its five known keys. The caller passes in its own deserializer, so this function
 * consumes exactly the nested object and leaves the stream at whatever follows it.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.LocationState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLocationStateDocument(deserializer: Deserializer): LocationState {
    val builder = LocationState.Builder()
    val ALWAYSONCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AlwaysOnCapacity"))
    val LOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationName"))
    val MAXIMUMCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumCapacity"))
    val ONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OnDemandCapacity"))
    val TARGETIDLECAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetIdleCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALWAYSONCAPACITY_DESCRIPTOR)
        field(LOCATIONNAME_DESCRIPTOR)
        field(MAXIMUMCAPACITY_DESCRIPTOR)
        field(ONDEMANDCAPACITY_DESCRIPTOR)
        field(TARGETIDLECAPACITY_DESCRIPTOR)
    }

    // Keys may arrive in any order. The four capacity keys are read as integers and LocationName
    // as a string, and a key absent from the body leaves that property unassigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALWAYSONCAPACITY_DESCRIPTOR.index -> builder.alwaysOnCapacity = deserializeInt()
                LOCATIONNAME_DESCRIPTOR.index -> builder.locationName = deserializeString()
                MAXIMUMCAPACITY_DESCRIPTOR.index -> builder.maximumCapacity = deserializeInt()
                ONDEMANDCAPACITY_DESCRIPTOR.index -> builder.onDemandCapacity = deserializeInt()
                TARGETIDLECAPACITY_DESCRIPTOR.index -> builder.targetIdleCapacity = deserializeInt()
                // Unknown keys are skipped, so a body like {"LocationName":"x","Extra":true} still
                // yields a state with only locationName set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
