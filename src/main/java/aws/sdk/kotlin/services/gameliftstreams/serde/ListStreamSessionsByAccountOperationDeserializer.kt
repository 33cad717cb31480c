/*
 * Turns a ListStreamSessionsByAccount HTTP call into a response object. Failing statuses go to the
 * shared error function, and successful bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamSessionsByAccountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStreamSessionsByAccountOperationDeserializer : HttpDeserializer.NonStreaming<ListStreamSessionsByAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStreamSessionsByAccountResponse {
        val response = call.response
        // Any non-success status ends here, because throwListStreamSessionsByAccountError returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) {
            throwListStreamSessionsByAccountError(context, call, payload)
        }

        val builder = ListStreamSessionsByAccountResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeListStreamSessionsByAccountOperationBody(builder, payload)
        }

        // correctErrors is applied before build on every successful path, even when no body was
        // read.
        builder.correctErrors()
        return builder.build()
    }
}
