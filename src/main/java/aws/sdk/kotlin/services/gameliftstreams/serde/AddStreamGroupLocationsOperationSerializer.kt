/*
 * Turns an AddStreamGroupLocationsRequest into an HTTP request. The serializer class sets the
 * method and builds the URL path from the request's identifier, then calls the body function,
 * which writes the location configurations as a JSON object. The class attaches those bytes as the
 * body and adds a JSON Content-Type header when the body is not empty.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.AddStreamGroupLocationsRequest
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

/**
 * Builds POST /streamgroups/{identifier}/locations with a JSON body.
 */
internal class AddStreamGroupLocationsOperationSerializer : HttpSerializer.NonStreaming<AddStreamGroupLocationsRequest> {
    override fun serialize(context: ExecutionContext, input: AddStreamGroupLocationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // identifier is the only path label, so a null value throws IllegalArgumentException
            // before any segment is added, rather than producing a path with a missing segment.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                // The identifier is label-encoded into a single segment between two literal ones,
                // so an identifier of "sg1" gives /streamgroups/sg1/locations.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("locations"))
            }
        }
        val payload = serializeAddStreamGroupLocationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header that is already present instead of overwriting
        // it.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeAddStreamGroupLocationsOperationBody(context: ExecutionContext, input: AddStreamGroupLocationsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the serial name is the exact JSON key written
    // to the body.
    val LOCATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LocationConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONCONFIGURATIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key, so the body is {}, while an empty list is written as
        // "LocationConfigurations":[].
        input.locationConfigurations?.let { it1 ->
            listField(LOCATIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in it1) {
                    // Each element is written in order through
                    // serializeLocationConfigurationDocument inside the JSON array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLocationConfigurationDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
