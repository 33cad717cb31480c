/*
 * Builds the GET request that lists the shader caches of one application. The application
 * identifier is the only path label, and no body or query is set here.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListApplicationShaderCachesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListApplicationShaderCachesOperationSerializer : HttpSerializer.NonStreaming<ListApplicationShaderCachesRequest> {
    override fun serialize(context: ExecutionContext, input: ListApplicationShaderCachesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null identifier throws IllegalArgumentException before any segment is added.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                // For identifier "app-3", the segments are applications, app-3, shadercaches. The
                // fixed words use path encoding and the identifier uses label encoding.
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("shadercaches"))
            }
        }
        return builder
    }
}
