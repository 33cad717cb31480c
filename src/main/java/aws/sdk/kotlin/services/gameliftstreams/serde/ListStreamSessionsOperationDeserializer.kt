/*
 * Turns a ListStreamSessions HTTP call into a response. A non-success status is handed to
 * throwListStreamSessionsError; otherwise any body is parsed into a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStreamSessionsOperationDeserializer : HttpDeserializer.NonStreaming<ListStreamSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStreamSessionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListStreamSessionsError(context, call, payload)
        }

        val builder = ListStreamSessionsResponse.Builder()
        // A missing payload yields a response with all fields unset instead of an error.
        if (payload != null) {
            deserializeListStreamSessionsOperationBody(builder, payload)
        }

        // correctErrors runs on each successful path before build, whether or not a body was
        // parsed.
        builder.correctErrors()
        return builder.build()
    }
}
