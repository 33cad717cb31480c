// Stand-in for the runtime package the library imports (not fetched): HTTP calls, responses, bodies and headers.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { GET, POST, PATCH }

public data class HttpStatusCode(public val value: Int)

/** True for the 2xx statuses. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names match without regard to case. */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the header only when it has no value yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        /** No bytes give [Empty]. */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** [body] is null when the response had no bytes. */
public data class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: ByteArray?)

public data class HttpCall(public val response: HttpResponse)
