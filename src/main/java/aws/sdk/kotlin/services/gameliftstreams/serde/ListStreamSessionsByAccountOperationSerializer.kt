/*
 * Builds the GET request for listing stream sessions across the account, putting each filter and
 * paging value that is set into the query string.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamSessionsByAccountRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListStreamSessionsByAccountOperationSerializer : HttpSerializer.NonStreaming<ListStreamSessionsByAccountRequest> {
    override fun serialize(context: ExecutionContext, input: ListStreamSessionsByAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/streamsessions"
        // Each parameter is added only when non-null. Enum filters are sent by their value, so a
        // request with only status set gives /streamsessions with a single Status parameter.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
	        input.exportFilesStatus?.let { add("ExportFilesStatus", it.value) }
	        // maxResults is sent as decimal text, e.g. 10 gives MaxResults=10.
	        input.maxResults?.let { add("MaxResults", it.toString()) }
	        input.nextToken?.let { add("NextToken", it) }
	        input.status?.let { add("Status", it.value) }
	    }
        return builder
    }
}
