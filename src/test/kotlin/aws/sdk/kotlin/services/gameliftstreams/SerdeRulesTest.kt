/*
 * Checks the rules the client's generated serializers and deserializers keep by calling them
 * directly with hand-built responses, so no network is involved. The call helper wraps a status, a
 * JSON body and an optional X-Amzn-ErrorType header into an HttpCall. The throw*Error functions
 * and the operation deserializers take that call together with the body bytes. assertError drives
 * one error function and checks the exception's exact type, message, code and status together. The
 * serializer tests read the request's encoded path and query or parse its JSON body.
 */
package aws.sdk.kotlin.services.gameliftstreams

import aws.sdk.kotlin.services.gameliftstreams.model.*
import aws.sdk.kotlin.services.gameliftstreams.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** The rules that the operations rest on: errors, labels, client tokens, JSON reading, enums, required members. */
class SerdeRulesTest {
    /**
     * Built with no arguments, so client tokens come from the default provider, which gives a new
     * random UUID on each call; the client-token test depends on that.
     */
    private val context = ExecutionContext()

    private fun call(status: Int, body: String, errorType: String? = null): HttpCall {
        // The error code goes only in the header, so these tests take the header path of the error
        // reader; when errorType is null no header is set.
        val headers = Headers().apply { errorType?.let { set("X-Amzn-ErrorType", it) } }
        // The body is always non-null bytes, even for an empty string, whereas the engine passes
        // null for an empty response.
        return HttpCall(HttpResponse(HttpStatusCode(status), headers, body.toByteArray()))
    }

    private inline fun <reified T : GameLiftStreamsException> assertError(code: String, throwError: (HttpCall) -> Nothing) {
        // The status is always 400 and the code is quoted inside the message. A passing message
        // check therefore proves the body's Message member was read: for ConflictException the
        // expected message is "says ConflictException".
        val ex = assertThrows<T> { throwError(call(400, """{"Message":"says $code"}""", code)) }
        // assertThrows also accepts a subclass of T, so this exact-class check is what proves the
        // unknown code below gives the base GameLiftStreamsException itself.
        assertEquals(T::class, ex::class)
        assertEquals("says $code", ex.message)
        assertEquals(code, ex.errorCode)
        assertEquals(400, ex.statusCode)
    }

    @Test
    fun errorCodesMapToTypedExceptionsWithTheServiceMessage() {
        // The error functions take the body already read as a separate argument, so the lambda
        // passes the response's own bytes back in.
        val adminShell = { c: HttpCall -> throwCreateStreamSessionAdminShellError(context, c, c.response.body) }
        assertError<ThrottlingException>("ThrottlingException", adminShell)
        assertError<AccessDeniedException>("AccessDeniedException", adminShell)
        assertError<InternalServerException>("InternalServerException", adminShell)
        assertError<StreamSessionAccessNotReadyException>("StreamSessionAccessNotReadyException", adminShell)
        assertError<ValidationException>("ValidationException", adminShell)
        assertError<ResourceNotFoundException>("ResourceNotFoundException", adminShell)
        val updateStreamGroup = { c: HttpCall -> throwUpdateStreamGroupError(context, c, c.response.body) }
        assertError<ServiceQuotaExceededException>("ServiceQuotaExceededException", updateStreamGroup)
        assertError<ConflictException>("ConflictException", updateStreamGroup)
        // A code no exception class matches still gives an exception, keeping the header's code
        // and the body's message.
        assertError<GameLiftStreamsException>("SomethingNewException", updateStreamGroup)
    }

    @Test
    fun unreadableErrorBodyGivesTheParseFailure() {
        // "<html>" is not a JSON object, so reading the error fails; the exception carries a fixed
        // parse message and the reader's failure as its cause, and status 500 still reaches it.
        val ex = assertThrows<GameLiftStreamsException> { throwListApplicationsError(context, call(500, "<html>"), "<html>".toByteArray()) }
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertNotNull(ex.cause)
        assertEquals(500, ex.statusCode)
    }

    @Test
    fun labelsAndQueryValuesAreEncoded() {
        // The identifier "a/b c" is a label, so '/' becomes %2F and the space becomes %20, and the
        // value stays one path segment; "s1" needs no encoding.
        val session = GetStreamSessionOperationSerializer().serialize(context, GetStreamSessionRequest { identifier = "a/b c"; streamSessionIdentifier = "s1" })
        assertEquals("/streamgroups/a%2Fb%20c/streamsessions/s1", session.url.encodedPathAndQuery())
        // Query values use the same encoding: in "x+y/z", '+' becomes %2B, since a form-style
        // decoder would otherwise read it as a space. Parameters come out in the order MaxResults,
        // then NextToken.
        val groups = ListStreamGroupsOperationSerializer().serialize(context, ListStreamGroupsRequest { maxResults = 5; nextToken = "x+y/z" })
        assertEquals("/streamgroups?MaxResults=5&NextToken=x%2By%2Fz", groups.url.encodedPathAndQuery())
    }

    @Test
    fun clientTokenIsGeneratedWhenAbsentAndKeptWhenGiven() {
        // Parses the request's JSON body and returns its ClientToken member; the cast fails if a
        // serializer leaves the body Empty.
        fun token(body: HttpBody) = ObjectMapper().readTree((body as HttpBody.Bytes).bytes)["ClientToken"].asText()
        val connection = CreateStreamSessionConnectionOperationSerializer()
        // Two requests without a token must get different tokens. Each token must also parse as a
        // UUID, because UUID.fromString throws on any other string and that fails the test.
        val generated = listOf(1, 2).map { token(connection.serialize(context, CreateStreamSessionConnectionRequest { identifier = "g"; streamSessionIdentifier = "s" }).body) }
        assertNotEquals(generated[0], generated[1])
        generated.forEach { java.util.UUID.fromString(it) }
        assertEquals("mine", token(connection.serialize(context, CreateStreamSessionConnectionRequest { identifier = "g"; streamSessionIdentifier = "s"; clientToken = "mine" }).body))
        val application = CreateApplicationOperationSerializer()
        // A request with no members set still gets a generated token.
        java.util.UUID.fromString(token(application.serialize(context, CreateApplicationRequest {}).body))
        assertEquals("given", token(application.serialize(context, CreateApplicationRequest { clientToken = "given" }).body))
    }

    @Test
    fun jsonReadingSkipsUnknownMembersReadsFractionalSecondsAndRejectsNulls() {
        // Extra names no output member and holds nested arrays and a null, so skipping it must
        // pass over its whole subtree. CreatedAt is in epoch seconds with a fraction.
        val body = """{"Extra":{"a":[1,{"b":null}]},"Items":[{"Arn":"arn:1","CreatedAt":12.5,"Status":"READY"}],"NextToken":"t"}"""
        val list = ListApplicationsOperationDeserializer().deserialize(context, call(200, body), body.toByteArray())
        assertEquals("t", list.nextToken)
        // 12.5 seconds is read as 12 seconds plus 500,000,000 nanoseconds.
        assertEquals(java.time.Instant.ofEpochSecond(12, 500_000_000), list.items!!.single().createdAt?.value)
        assertEquals("READY", list.items!!.single().status?.value)
        // A null list element fails the whole read rather than being dropped or kept as null; a
        // null map value fails the same way.
        val nullElement = """{"Items":[null]}"""
        assertThrows<DeserializationException> { ListApplicationsOperationDeserializer().deserialize(context, call(200, nullElement), nullElement.toByteArray()) }
        val nullValue = """{"Tags":{"k":null}}"""
        assertThrows<DeserializationException> { ListTagsForResourceOperationDeserializer().deserialize(context, call(200, nullValue), nullValue.toByteArray()) }
    }

    @Test
    fun enumWireStringsRoundTripAndRequiredMembersAreFilled() {
        // LIMIT_REACHED is a status with a constant, EXPIRED_BY_TIME is read back through its wire
        // string, and WebRTC is a protocol string with no constant.
        val body = """{"Status":"LIMIT_REACHED","StatusReason":"EXPIRED_BY_TIME","Protocol":"WebRTC"}"""
        val url = GetStreamUrlOperationDeserializer().deserialize(context, call(200, body), body.toByteArray())
        assertEquals(StreamUrlStatus.LimitReached, url.status)
        assertEquals("EXPIRED_BY_TIME", url.statusReason?.value)
        // A wire string with no constant is kept inside SdkUnknown instead of failing the read.
        assertEquals(Protocol.SdkUnknown("WebRTC"), url.protocol)
        // fromValue gives the same SdkUnknown wrapping for an unknown string as deserialization
        // does.
        assertEquals(StreamUrlStatus.SdkUnknown("PAUSED"), StreamUrlStatus.fromValue("PAUSED"))
        // The body has no Arn, yet arn is not null: a missing required member gets a default
        // instead of failing the read.
        assertEquals("", url.arn)
    }
}
