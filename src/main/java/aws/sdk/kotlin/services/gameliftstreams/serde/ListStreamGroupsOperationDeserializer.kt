/*
 * Converts a finished HTTP call for the list-stream-groups operation into a
 * ListStreamGroupsResponse. A failing status goes to throwListStreamGroupsError, which always
 * throws. Otherwise any JSON body fills a builder that is then built.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStreamGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListStreamGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStreamGroupsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListStreamGroupsError(context, call, payload)
        val builder = ListStreamGroupsResponse.Builder()
        // When the payload is null the body is skipped, and the response comes from an empty
        // builder.
        payload?.let { deserializeListStreamGroupsOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}
