package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.UpdateStreamGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateStreamGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateStreamGroupRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateStreamGroupRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Request shape is PATCH /streamgroups/{identifier} with a JSON body.
        builder.method = HttpMethod.PATCH
        builder.url {
            // Checked before the path is built; a null identifier fails with
            // IllegalArgumentException.
            requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                // Label encoding keeps the identifier within one path segment even if it has
                // reserved characters.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        val payload = serializeUpdateStreamGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
