/*
 * Turns a CreateApplicationRequest into an HTTP POST to /applications whose body is a JSON object.
 * The serializer class sets the method and path, then gets the body bytes from
 * serializeCreateApplicationOperationBody and attaches them. The body function writes each
 * non-null request member under its JSON name. ClientToken is always written: when the caller
 * leaves it null, a token is generated from the execution context's idempotency token provider.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.CreateApplicationRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds POST /applications with a JSON body.
 */
internal class CreateApplicationOperationSerializer : HttpSerializer.NonStreaming<CreateApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/applications"
        }
        val payload = serializeCreateApplicationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder unchanged, and no header is
        // added when the body is Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Null optional members are skipped rather than written as JSON null, so a request with only a
 * ClientToken set produces an object holding just that one key.
 */
internal fun serializeCreateApplicationOperationBody(context: ExecutionContext, input: CreateApplicationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ApplicationLogOutputUri_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationLogOutputUri"))
    val ApplicationLogPaths_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApplicationLogPaths"))
    val ApplicationSourceUri_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationSourceUri"))
    val ClientToken_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val Description_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ExecutablePath_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutablePath"))
    val RuntimeEnvironment_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RuntimeEnvironment"))
    val Tags_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    // Every field written below must be registered in this descriptor, and beginStruct opens the
    // JSON object with it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ApplicationLogOutputUri_DESCRIPTOR)
        field(ApplicationLogPaths_DESCRIPTOR)
        field(ApplicationSourceUri_DESCRIPTOR)
        field(ClientToken_DESCRIPTOR)
        field(Description_DESCRIPTOR)
        field(ExecutablePath_DESCRIPTOR)
        field(RuntimeEnvironment_DESCRIPTOR)
        field(Tags_DESCRIPTOR)
    }
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.applicationLogOutputUri?.let { objWriter.field(ApplicationLogOutputUri_DESCRIPTOR, it) }
    if (input.applicationLogPaths != null) {
        // Each path becomes a JSON string element, in the same order as the input list.
        objWriter.listField(ApplicationLogPaths_DESCRIPTOR) {
            for (el0 in input.applicationLogPaths) {
                serializeString(el0)
            }
        }
    }
    input.applicationSourceUri?.let { objWriter.field(ApplicationSourceUri_DESCRIPTOR, it) }

    // Populate default value for idempotency token 'ClientToken' if one wasn't provided
    val clientToken = if (input.clientToken == null) {
        context.idempotencyTokenProvider.generateToken()
    } else {
        input.clientToken
    }
    objWriter.field(ClientToken_DESCRIPTOR, clientToken)

    input.description?.let { objWriter.field(Description_DESCRIPTOR, it) }
    input.executablePath?.let { objWriter.field(ExecutablePath_DESCRIPTOR, it) }
    // The nested runtime environment object is written by serializeRuntimeEnvironmentDocument
    // rather than inline.
    input.runtimeEnvironment?.let { objWriter.field(RuntimeEnvironment_DESCRIPTOR, it, ::serializeRuntimeEnvironmentDocument) }
    if (input.tags != null) {
        // Tags become a JSON object keyed by the map's keys, in the map's iteration order.
        objWriter.mapField(Tags_DESCRIPTOR) {
            for ((key0, value0) in input.tags) {
                entry(key0, value0)
            }
        }
    }
    // endStruct closes the object, so it must run before toByteArray for the output to be complete
    // JSON.
    objWriter.endStruct()
    return serializer.toByteArray()
}
