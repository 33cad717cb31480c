/*
 * Turns an HTTP reply for creating a stream session connection into a
 * CreateStreamSessionConnectionResponse. A non-success status throws a service exception, and a
 * success fills a builder from the JSON body.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateStreamSessionConnectionOperationDeserializer : HttpDeserializer.NonStreaming<CreateStreamSessionConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStreamSessionConnectionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateStreamSessionConnectionError(context, call, payload)

        val builder = CreateStreamSessionConnectionResponse.Builder()
        // A null payload leaves every field unset, but the response is still corrected and built.
        if (payload != null) {
            deserializeCreateStreamSessionConnectionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
