/*
 * Builds the POST request that opens an admin shell on a stream session. Both identifiers are
 * checked for null and placed into a five-segment URL path. No body or Content-Type header is set,
 * so the returned builder carries only the method and the path.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionAdminShellRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializes the [CreateStreamSessionAdminShellRequest] to an `HttpRequest`.
 *
 * @internal
 */
internal class CreateStreamSessionAdminShellOperationSerializer : HttpSerializer.NonStreaming<CreateStreamSessionAdminShellRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStreamSessionAdminShellRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both checks run before any path segment is added, so a null identifier throws
        // IllegalArgumentException without leaving a partial path.
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        require(input.streamSessionIdentifier != null) { "streamSessionIdentifier is bound to the URI and must not be null" }
        // For identifier sg-1 and session ss-2 the path becomes
        // streamgroups/sg-1/streamsessions/ss-2/access; the identifiers use label encoding and the
        // fixed words use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("streamgroups"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
            add(PercentEncoding.Path.encode("streamsessions"))
            add(PercentEncoding.SmithyLabel.encode(input.streamSessionIdentifier))
            add(PercentEncoding.Path.encode("access"))
        }
        return builder
    }
}
