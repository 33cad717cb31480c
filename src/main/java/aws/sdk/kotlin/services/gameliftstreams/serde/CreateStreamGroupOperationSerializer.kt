/*
 * Turns a CreateStreamGroupRequest into an HTTP request builder. The method and the fixed encoded
 * path are set first, then the request body comes from serializeCreateStreamGroupOperationBody and
 * is wrapped as the HTTP body.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds POST /streamgroups with a JSON body.
 */
internal class CreateStreamGroupOperationSerializer : HttpSerializer.NonStreaming<CreateStreamGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStreamGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/streamgroups"
        }
        val payload = serializeCreateStreamGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added for a non-Empty body, and setMissing leaves any value already
        // present on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
