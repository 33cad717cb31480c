/*
 * Builds the HTTP request that fetches one stream session. The request is a GET whose path holds
 * two labels taken from the request object, and no body or query is set here.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamSessionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetStreamSessionOperationSerializer : HttpSerializer.NonStreaming<GetStreamSessionRequest> {
    override fun serialize(context: ExecutionContext, input: GetStreamSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both labels are checked before any segment is added, so a null value throws
            // IllegalArgumentException from require and no partial path is built.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            require(input.streamSessionIdentifier != null) { "streamSessionIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                // Fixed words use path encoding and request values use label encoding. With
                // identifier "sg-1" and streamSessionIdentifier "ss-2", the segments are
                // streamgroups, sg-1, streamsessions, ss-2.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("streamsessions"))
                add(PercentEncoding.SmithyLabel.encode(input.streamSessionIdentifier))
            }
        }
        return builder
    }
}
