/*
 * Turns an HTTP error response into a StreamSessionAccessNotReadyException. The JSON payload, when
 * present, fills a new builder; correctErrors() always runs next, and then build() produces the
 * exception.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.StreamSessionAccessNotReadyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StreamSessionAccessNotReadyExceptionDeserializer : HttpDeserializer.NonStreaming<StreamSessionAccessNotReadyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StreamSessionAccessNotReadyException {
        val builder = StreamSessionAccessNotReadyException.Builder()
        // A null payload still yields an exception, just without a message taken from the
        // response.
        if (payload != null) {
            deserializeStreamSessionAccessNotReadyExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
