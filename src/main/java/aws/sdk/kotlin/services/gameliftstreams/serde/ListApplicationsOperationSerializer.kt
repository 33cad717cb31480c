/*
 * Turns a ListApplicationsRequest into a GET request on /applications with no body, carrying the
 * paging values only as query parameters.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListApplicationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListApplicationsOperationSerializer : HttpSerializer.NonStreaming<ListApplicationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListApplicationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/applications"
            // Values are given in decoded form and encoded with the SmithyLabel percent-encoding
            // rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null field adds no parameter. For example, maxResults 25 with no token yields
                // only MaxResults=25.
                input.maxResults?.let {
                    add("MaxResults", it.toString())
                }
                input.nextToken?.let {
                    add("NextToken", it)
                }
            }
        }

        return builder
    }
}
