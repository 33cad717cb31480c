/*
 * Turns a GetStreamGroupRequest into a bodiless GET request whose path is the fixed segment
 * followed by the request's identifier.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /streamgroups/{identifier}.
 */
internal class GetStreamGroupOperationSerializer : HttpSerializer.NonStreaming<GetStreamGroupRequest> {
    override fun serialize(context: ExecutionContext, input: GetStreamGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null identifier fails here with IllegalArgumentException before any path segment
            // is added, because the URI cannot be built without it.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                // SmithyLabel encoding escapes a slash, so an identifier "a/b" becomes the single
                // segment "a%2Fb" rather than two segments.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        return builder
    }
}
