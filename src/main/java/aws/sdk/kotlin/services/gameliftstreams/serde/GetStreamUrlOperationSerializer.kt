/*
 * Builds the GET request that fetches one stream URL. The stream group identifier and stream URL
 * identifier go into the path, and no body or query is set here.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamUrlRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetStreamUrlOperationSerializer : HttpSerializer.NonStreaming<GetStreamUrlRequest> {
    override fun serialize(context: ExecutionContext, input: GetStreamUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both labels are checked before the path is built, and a null value throws
            // IllegalArgumentException from require.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            require(input.streamUrlIdentifier != null) { "streamUrlIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                // With identifier "sg-1" and streamUrlIdentifier "url-7", the encoded segments are
                // streamgroups, sg-1, streamurls, url-7.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("streamurls"))
                add(PercentEncoding.SmithyLabel.encode(input.streamUrlIdentifier))
            }
        }
        return builder
    }
}
