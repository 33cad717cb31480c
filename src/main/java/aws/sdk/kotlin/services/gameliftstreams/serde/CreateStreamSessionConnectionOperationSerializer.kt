/*
 * Builds the POST request that creates a stream session connection. Both identifiers go into the
 * path streamgroups/{identifier}/streamsessions/{streamSessionIdentifier}/connections. The request
 * fields are written as a JSON body by serializeCreateStreamSessionConnectionOperationBody, which
 * receives the execution context so it can generate a client token.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializes the [CreateStreamSessionConnectionRequest] to an `HttpRequest`.
 *
 * @internal
 */
internal class CreateStreamSessionConnectionOperationSerializer : HttpSerializer.NonStreaming<CreateStreamSessionConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStreamSessionConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Null identifiers fail here with IllegalArgumentException, before the path or the body is
        // built.
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        require(input.streamSessionIdentifier != null) { "streamSessionIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("streamgroups"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
            add(PercentEncoding.Path.encode("streamsessions"))
            add(PercentEncoding.SmithyLabel.encode(input.streamSessionIdentifier))
            add(PercentEncoding.Path.encode("connections"))
        }
        val serializedPayload = serializeCreateStreamSessionConnectionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
