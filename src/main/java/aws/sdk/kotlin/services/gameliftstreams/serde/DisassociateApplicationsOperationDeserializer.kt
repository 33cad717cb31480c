/*
 * Turns a DisassociateApplications HTTP response into its model. Non-success statuses go to
 * throwDisassociateApplicationsError before any body parsing, and otherwise the payload fills a
 * fresh builder.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.DisassociateApplicationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateApplicationsOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateApplicationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateApplicationsResponse {
        if (!call.response.status.isSuccess()) throwDisassociateApplicationsError(context, call, payload)
        val builder = DisassociateApplicationsResponse.Builder()
        // A null payload skips body parsing, so the builder is finished with nothing read from the
        // body.
        payload?.let { deserializeDisassociateApplicationsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
