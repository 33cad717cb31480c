// Stand-in for the runtime package the library imports (not fetched): sends requests with the JDK's HttpClient.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

public class JdkHttpEngine {
    private val client = HttpClient.newHttpClient()

    /** Sends [request] to [endpoint] (scheme, host and port) and reads the whole response. */
    public fun roundTrip(endpoint: String, request: HttpRequestBuilder): HttpCall {
        val body = when (val b = request.body) {
            is HttpBody.Bytes -> HttpRequest.BodyPublishers.ofByteArray(b.bytes)
            HttpBody.Empty -> HttpRequest.BodyPublishers.noBody()
        }
        val jdkRequest = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.encodedPathAndQuery()))
            .method(request.method.name, body)
            .apply { request.headers.entries().forEach { header(it.key, it.value) } }
            .build()
        val response = client.send(jdkRequest, BodyHandlers.ofByteArray())
        val headers = Headers()
        // Repeated response headers are joined into one comma-separated value here, whereas the
        // runtime's Headers keeps each value of a name apart.
        response.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        val bytes = response.body().takeIf { it.isNotEmpty() }
        return HttpCall(HttpResponse(HttpStatusCode(response.statusCode()), headers, bytes))
    }
}
