package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateStreamUrlOperationDeserializer : HttpDeserializer.NonStreaming<CreateStreamUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStreamUrlResponse {
        val response = call.response
        // A non-success status throws before any body parsing.
        if (!response.status.isSuccess()) throwCreateStreamUrlError(context, call, payload)

        val builder = CreateStreamUrlResponse.Builder()
        // A null payload yields a response with no fields set.
        if (payload != null) {
            deserializeCreateStreamUrlOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
