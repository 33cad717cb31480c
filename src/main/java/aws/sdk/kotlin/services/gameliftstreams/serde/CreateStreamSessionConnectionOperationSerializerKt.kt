/*
 * Writes the create-connection request as a JSON object with ClientToken and SignalRequest, taking
 * a token from the context's idempotency token provider when the request has none.
 */
@file:JvmName("CreateStreamSessionConnectionOperationSerializerKt")

package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionConnectionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateStreamSessionConnectionOperationBody(context: ExecutionContext, input: CreateStreamSessionConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val SIGNALREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignalRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(SIGNALREQUEST_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).run {
        // Falls back to a generated idempotency token when the caller supplied none
        input.clientToken?.also { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // A null signalRequest leaves the key out entirely rather than writing a JSON null, so a
        // request with only a caller token abc serializes to {"ClientToken":"abc"}.
        input.signalRequest?.also { field(SIGNALREQUEST_DESCRIPTOR, it) }
        endStruct()
    }
    // endStruct has to run before toByteArray so that the closing brace of the object is written.
    return serializer.toByteArray()
}
