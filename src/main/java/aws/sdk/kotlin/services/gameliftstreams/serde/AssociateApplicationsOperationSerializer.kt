/*
 * Builds the HTTP request for AssociateApplications: a POST to
 * streamgroups/{identifier}/associations with a JSON body holding the application identifiers.
 * serialize sets the method and path, calls serializeAssociateApplicationsOperationBody for the
 * body bytes, then sets Content-Type when needed.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.AssociateApplicationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /streamgroups/{identifier}/associations with a JSON body.
 */
internal class AssociateApplicationsOperationSerializer : HttpSerializer.NonStreaming<AssociateApplicationsRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateApplicationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // identifier must be non-null because it forms a path segment. Otherwise require
            // throws IllegalArgumentException before any URL is built.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                // The identifier uses label encoding, while the fixed segments on either side use
                // plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("associations"))
            }
        }
        val payload = serializeAssociateApplicationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeAssociateApplicationsOperationBody(context: ExecutionContext, input: AssociateApplicationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApplicationIdentifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONIDENTIFIERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, while an empty list is written as an empty JSON
        // array. Elements are written in list order.
        input.applicationIdentifiers?.let { list -> listField(APPLICATIONIDENTIFIERS_DESCRIPTOR) { for (el0 in list) serializeString(el0) } }
    }
    return serializer.toByteArray()
}
