/*
 * Turns a finished AssociateApplications HTTP call into a response. A non-success status goes to
 * throwAssociateApplicationsError. Otherwise the body is parsed into a builder.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.AssociateApplicationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateApplicationsOperationDeserializer : HttpDeserializer.NonStreaming<AssociateApplicationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateApplicationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwAssociateApplicationsError(context, call, payload)
        }
        val builder = AssociateApplicationsResponse.Builder()
        // A null payload skips parsing, so the response is built only from correctErrors and
        // build.
        payload?.let { deserializeAssociateApplicationsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
