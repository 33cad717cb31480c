/*
 * Converts a ListApplicationShaderCaches HTTP reply into a response. Non-success statuses are
 * turned into a thrown exception by throwListApplicationShaderCachesError. A success body, when
 * present, is parsed into the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.ListApplicationShaderCachesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListApplicationShaderCachesOperationDeserializer : HttpDeserializer.NonStreaming<ListApplicationShaderCachesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListApplicationShaderCachesResponse {
        if (!call.response.status.isSuccess()) {
            throwListApplicationShaderCachesError(context, call, payload)
        }

        val builder = ListApplicationShaderCachesResponse.Builder()
        // A missing body is not an error here, and the response is built from an empty builder.
        if (payload != null) {
            deserializeListApplicationShaderCachesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
