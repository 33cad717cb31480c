/*
 * Turns a ListTagsForResource HTTP response into the response model. A non-success status is
 * handed to throwListTagsForResourceError; otherwise the JSON body, if present, is parsed into a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        val response = call.response
        // throwListTagsForResourceError returns Nothing, so the lines below run only for
        // successful statuses.
        if (!response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)
        val builder = ListTagsForResourceResponse.Builder()
        // With a null payload nothing is parsed and the builder keeps its defaults.
        payload?.also {
            deserializeListTagsForResourceOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
