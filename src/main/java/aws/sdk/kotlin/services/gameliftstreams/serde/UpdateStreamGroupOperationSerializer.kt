/*
 * Builds the HTTP request for the stream-group update call. serialize sets the PATCH method and a
 * two-segment path, streamgroups followed by the encoded identifier. It then takes its body from
 * serializeUpdateStreamGroupOperationBody, which writes a JSON object holding only the non-null
 * fields among the three request fields. Content-Type is added last, and only when the body is not
 * empty.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.UpdateStreamGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateStreamGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateStreamGroupRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateStreamGroupRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // A null identifier throws IllegalArgumentException here, before any path segment is
            // added.
            requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                // Label encoding keeps the identifier as one percent-encoded segment. A "/" inside
                // the identifier therefore does not create an extra path level.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        val payload = serializeUpdateStreamGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header already on the builder and supplies
        // "application/json" only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Only the three fields registered below are written, so the identifier travels in the URL alone.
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
        // Null fields are left out of the JSON entirely instead of being written as null.
        input.defaultApplicationIdentifier?.let { field(DEFAULTAPPLICATIONIDENTIFIER_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A non-null but empty list is still written, as an empty array; only a null list is
        // omitted.
        if (input.locationConfigurations != null) {
            listField(LOCATIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.locationConfigurations) {
                    // Each element is written as a nested object through
                    // serializeLocationConfigurationDocument, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLocationConfigurationDocument))
                }
            }
        }
    }
    
    return serializer.toByteArray()
}
