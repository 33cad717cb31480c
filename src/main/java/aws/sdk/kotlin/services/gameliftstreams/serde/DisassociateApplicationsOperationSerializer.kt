/*
 * Builds the DisassociateApplications HTTP request as a POST to
 * streamgroups/{identifier}/disassociations. The JSON body comes from
 * serializeDisassociateApplicationsOperationBody.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.DisassociateApplicationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DisassociateApplicationsOperationSerializer : HttpSerializer.NonStreaming<DisassociateApplicationsRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateApplicationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // A null identifier fails here with IllegalArgumentException before any path segment
            // is added.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                // The identifier is the only caller-supplied segment, and it uses label encoding.
                // The two fixed words use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("disassociations"))
            }
        }

        builder.body = HttpBody.fromBytes(serializeDisassociateApplicationsOperationBody(context, input))

        // The JSON content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type header already present untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
