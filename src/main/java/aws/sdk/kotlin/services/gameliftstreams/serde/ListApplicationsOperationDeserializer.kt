/*
 * Converts a finished HTTP call for the list-applications operation into a
 * ListApplicationsResponse. A non-success status is handed to throwListApplicationsError, which
 * always throws. Otherwise any JSON body is read into a builder, which is then built.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListApplicationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListApplicationsOperationDeserializer : HttpDeserializer.NonStreaming<ListApplicationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListApplicationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListApplicationsError(context, call, payload)
        val builder = ListApplicationsResponse.Builder()
        // A null payload is not parsed, so the response is built from an empty builder instead of
        // failing.
        payload?.let { deserializeListApplicationsOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}
