/*
 * Turns the HTTP reply to the admin-shell stream-session call into a response object. A
 * non-success status goes to throwCreateStreamSessionAdminShellError, which always throws.
 * Otherwise the JSON body, if any, fills a builder.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionAdminShellResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateStreamSessionAdminShellOperationDeserializer : HttpDeserializer.NonStreaming<CreateStreamSessionAdminShellResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStreamSessionAdminShellResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateStreamSessionAdminShellError(context, call, payload)
        }
        val builder = CreateStreamSessionAdminShellResponse.Builder()
        // When there is no payload, no fields are set and the builder is built as it is.
        payload?.let { 
            deserializeCreateStreamSessionAdminShellOperationBody(builder, it) 
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
