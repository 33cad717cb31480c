package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetStreamUrlOperationDeserializer : HttpDeserializer.NonStreaming<GetStreamUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStreamUrlResponse {
        // A non-success status is handed to the error path. The body is read as a
        // GetStreamUrlResponse only after a success status.
        if (!call.response.status.isSuccess()) {
            throwGetStreamUrlError(context, call, payload)
        }

        val builder = GetStreamUrlResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder.
        if (payload != null) {
            deserializeGetStreamUrlOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
