/*
 * Turns a StartStreamSessionRequest into an HTTP request. The serializer class sets the method and
 * path, and serializeStartStreamSessionOperationBody writes the remaining fields as a JSON body.
 * The identifier fills the middle path segment and must be non-null; otherwise require throws
 * IllegalArgumentException before the body is built. The body always carries a ClientToken, taken
 * from the request or generated from the execution context. Content-Type is added only when the
 * body is not empty, and a value already on the builder is kept.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.StartStreamSessionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /streamgroups/{identifier}/streamsessions with a JSON body.
 */
internal class StartStreamSessionOperationSerializer : HttpSerializer.NonStreaming<StartStreamSessionRequest> {
    override fun serialize(context: ExecutionContext, input: StartStreamSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The check runs inside the url block before any segment is added, so a null
            // identifier fails before the path or body exist.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streamgroups"))
                // Each segment is encoded separately; for example, identifier "sg-1" gives the
                // path /streamgroups/sg-1/streamsessions.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("streamsessions"))
            }
        }
        // The body is written only after the URL, so a null identifier throws before any token is
        // generated.
        val payload = serializeStartStreamSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves in place any Content-Type already set on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Writes the request as a single JSON object and returns its bytes. The identifier has no
 * descriptor here because it travels in the URL path instead.
 */
internal fun serializeStartStreamSessionOperationBody(context: ExecutionContext, input: StartStreamSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdditionalEnvironmentVariables"))
    val ADDITIONALLAUNCHARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalLaunchArgs"))
    val APPLICATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationIdentifier"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val CONNECTIONTIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ConnectionTimeoutSeconds"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Protocol"))
    val SESSIONLENGTHSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionLengthSeconds"))
    val SIGNALREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignalRequest"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR)
        field(ADDITIONALLAUNCHARGS_DESCRIPTOR)
        field(APPLICATIONIDENTIFIER_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONNECTIONTIMEOUTSECONDS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(SESSIONLENGTHSECONDS_DESCRIPTOR)
        field(SIGNALREQUEST_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Map entries and list elements are written in the collection's iteration order. A null
        // map or list is left out, while an empty one is written as {} or [].
        input.additionalEnvironmentVariables?.let { map -> mapField(ADDITIONALENVIRONMENTVARIABLES_DESCRIPTOR) { for ((key0, value0) in map) entry(key0, value0) } }
        input.additionalLaunchArgs?.let { list -> listField(ADDITIONALLAUNCHARGS_DESCRIPTOR) { for (el0 in list) serializeString(el0) } }
        input.applicationIdentifier?.let { field(APPLICATIONIDENTIFIER_DESCRIPTOR, it) }
        // ClientToken is the only field written unconditionally. A token set by the caller is sent
        // unchanged; otherwise, each call of this function asks context.idempotencyTokenProvider
        // for one.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.connectionTimeoutSeconds?.let { field(CONNECTIONTIMEOUTSECONDS_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The enum is sent as its raw string, so Protocol.fromValue("WebRTC") is written as
        // "WebRTC".
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it.value) }
        input.sessionLengthSeconds?.let { field(SESSIONLENGTHSECONDS_DESCRIPTOR, it) }
        input.signalRequest?.let { field(SIGNALREQUEST_DESCRIPTOR, it) }
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }
    // The returned bytes are never an empty object, because ClientToken is always present.
    return serializer.toByteArray()
}
