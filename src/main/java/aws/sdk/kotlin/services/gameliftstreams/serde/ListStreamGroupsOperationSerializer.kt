/*
 * Builds the HTTP GET request for listing stream groups. serialize starts from a fresh builder,
 * fixes the path, and adds only the paging query parameters that the request sets.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListStreamGroupsOperationSerializer : HttpSerializer.NonStreaming<ListStreamGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStreamGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/streamgroups"
        // Values are supplied decoded and encoded under SmithyLabel rules. A null maxResults or
        // nextToken adds nothing, so a request with neither gives a bare /streamgroups URL.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
	        // maxResults is sent as decimal text, e.g. 25 becomes MaxResults=25.
	        input.maxResults?.let { add("MaxResults", it.toString()) }
	        input.nextToken?.let { add("NextToken", it) }
	    }
        return builder
    }
}
