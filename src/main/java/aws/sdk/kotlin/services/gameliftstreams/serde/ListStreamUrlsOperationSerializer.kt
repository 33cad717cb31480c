/*
 * Builds the HTTP GET request for listing stream URLs from a fixed path plus query parameters
 * taken from the request's optional fields. A field that is null is left out of the query entirely
 * rather than sent empty.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamUrlsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListStreamUrlsOperationSerializer : HttpSerializer.NonStreaming<ListStreamUrlsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStreamUrlsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/streamurls"
            // Parameters are supplied in decoded form, and the builder applies SmithyLabel
            // percent-encoding when it renders the URL, so values such as tokens need no manual
            // escaping.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let {
                    // The integer is sent as its decimal string, e.g. maxResults = 25 yields
                    // MaxResults=25.
                    add("MaxResults", it.toString())
                }
                input.nextToken?.let {
                    add("NextToken", it)
                }
                input.status?.let {
                    // The enum is sent as its wire string through value, not through its Kotlin
                    // name.
                    add("Status", it.value)
                }
                input.streamGroupIdentifier?.let {
                    add("StreamGroupIdentifier", it)
                }
            }
        }
        return builder
    }
}
