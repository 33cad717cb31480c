/*
 * Builds the JSON body for a create-stream-group request. A descriptor per field sets its JSON key
 * and kind, the descriptors are grouped into one object descriptor, and then each non-null request
 * field is written inside a single struct. The client token is always written: when the caller
 * leaves it null, the execution context's idempotency token provider generates one. Location
 * configurations become a list whose elements go through serializeLocationConfigurationDocument,
 * tags become a map of string entries, and the stream class is sent as its value string.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamGroupRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateStreamGroupOperationBody(context: ExecutionContext, input: CreateStreamGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DEFAULTAPPLICATIONIDENTIFIER_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultApplicationIdentifier"))
    val DESCRIPTION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LOCATIONCONFIGURATIONS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("LocationConfigurations"))
    val STREAMCLASS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StreamClass"))
    val TAGS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    // Groups the field descriptors into the object descriptor handed to beginStruct, and the field
    // calls below reuse these same descriptor instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DEFAULTAPPLICATIONIDENTIFIER_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOCATIONCONFIGURATIONS_DESCRIPTOR)
        field(STREAMCLASS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        
    }
    
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        run {
            val clientToken = input.clientToken
            if (clientToken != null) {
                field(CLIENTTOKEN_DESCRIPTOR, clientToken)
            } else {
                // No token supplied: generate one so the request stays idempotent
                field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            }
        }
        
        // A null optional field is left out of the body entirely and is not written as JSON null.
        run {
            val defaultApplicationIdentifier = input.defaultApplicationIdentifier
            if (defaultApplicationIdentifier != null) {
                field(DEFAULTAPPLICATIONIDENTIFIER_DESCRIPTOR, defaultApplicationIdentifier)
            }
        }
        
        run {
            val description = input.description
            if (description != null) {
                field(DESCRIPTION_DESCRIPTOR, description)
            }
        }
        
        // Each configuration is written through its own document serializer, so the nested
        // object's layout is set by serializeLocationConfigurationDocument.
        if (input.locationConfigurations != null) {
            listField(LOCATIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.locationConfigurations) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLocationConfigurationDocument))
                }
            }
        }
        
        run {
            val streamClass = input.streamClass
            if (streamClass != null) {
                // The enum goes on the wire as its value string, not as the Kotlin constant.
                field(STREAMCLASS_DESCRIPTOR, streamClass.value)
            }
        }
        
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
        
        
        
        // Closes the JSON object before toByteArray reads the finished buffer.
        endStruct()
    }
    
    return serializer.toByteArray()
}
