/*
 * Turns a CreateStreamGroup HTTP response into a CreateStreamGroupResponse. A non-success status
 * is handed to throwCreateStreamGroupError. Otherwise any body fills a builder through
 * deserializeCreateStreamGroupOperationBody, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateStreamGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateStreamGroupResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStreamGroupResponse =
        with(call.response) {
            if (!status.isSuccess()) throwCreateStreamGroupError(context, call, payload)
            val builder = CreateStreamGroupResponse.Builder()
            // A null payload skips body parsing, leaving the builder with only its defaults.
            if (payload != null) deserializeCreateStreamGroupOperationBody(builder, payload)
            builder.correctErrors()
            builder.build()
        }
}
