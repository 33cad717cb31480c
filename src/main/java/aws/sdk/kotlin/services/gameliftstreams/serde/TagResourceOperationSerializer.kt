/*
 * Builds the HTTP request for TagResource. It is a POST to the path tags/{resourceArn}, and its
 * body comes from serializeTagResourceOperationBody. The resource ARN is required because it forms
 * part of the path. A JSON content type is added only when the body is not empty.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
                // Checked before the path is built, so a null ARN fails with an
                // IllegalArgumentException instead of producing an incomplete URL.
                requireNotNull(input.resourceArn) { "resourceArn is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("tags"))
                    // Label encoding writes the whole ARN as a single encoded path segment after
                    // "tags".
                    add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
                }
            }
        val payload = serializeTagResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves in place any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
