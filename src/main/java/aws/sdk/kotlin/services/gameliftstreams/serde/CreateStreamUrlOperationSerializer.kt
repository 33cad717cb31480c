/*
 * Builds the POST request that creates a stream URL under a stream group. The identifier is
 * checked and placed in the path streamgroups/{identifier}/streamurls, and the body comes from
 * serializeCreateStreamUrlOperationBody.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamUrlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializes the [CreateStreamUrlRequest] to an `HttpRequest`.
 *
 * @internal
 */
internal class CreateStreamUrlOperationSerializer : HttpSerializer.NonStreaming<CreateStreamUrlRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStreamUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null identifier throws IllegalArgumentException before any part of the request is
        // built.
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("streamgroups"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
            add(PercentEncoding.Path.encode("streamurls"))
        }
        val serializedPayload = serializeCreateStreamUrlOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // Content-Type is set to JSON only when a body exists and no Content-Type header is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
