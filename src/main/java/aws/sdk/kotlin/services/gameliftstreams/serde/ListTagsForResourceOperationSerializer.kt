/*
 * Builds the HTTP GET request for ListTagsForResource, putting the resource ARN into the URL path
 * after a fixed tags segment, giving /tags/ followed by the encoded ARN.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null ARN fails here with IllegalArgumentException before any path is set, since
            // the path cannot be formed without it.
            val resourceArnLabel = requireNotNull(input.resourceArn) { "resourceArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // The ARN is percent-encoded with SmithyLabel rules so that it is added as one
                // encoded path segment.
                add(PercentEncoding.SmithyLabel.encode(resourceArnLabel))
            }
        }
        return builder
    }
}
