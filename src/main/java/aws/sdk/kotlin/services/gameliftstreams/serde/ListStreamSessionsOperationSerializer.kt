/*
 * Builds a bodiless GET request for the sessions of one stream group. The identifier goes into the
 * path, and the optional filter and paging values go into the query string.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamSessionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /streamgroups/{identifier}/streamsessions.
 */
internal class ListStreamSessionsOperationSerializer : HttpSerializer.NonStreaming<ListStreamSessionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStreamSessionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The identifier is checked before the path is built; a null one throws
            // IllegalArgumentException.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("streamsessions"))
            }
            // Each query parameter is added only when its input is non-null. Enums contribute
            // their wire value and MaxResults its decimal text, so with maxResults 25 and
            // everything else null the query is just MaxResults=25.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.exportFilesStatus?.let { add("ExportFilesStatus", it.value) }
                input.maxResults?.let { add("MaxResults", it.toString()) }
                input.nextToken?.let { add("NextToken", it) }
                input.status?.let { add("Status", it.value) }
            }
        }
        return builder
    }
}
