// Stand-in for the runtime package the library imports (not fetched): an HTTP request under construction.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryBuilder = QueryBuilder()

    /** The path, and the query after a `?` when there is one, e.g. `/applications?MaxResults=25`. */
    public fun encodedPathAndQuery(): String =
        if (parameters.encoded.isEmpty()) path.encoded else "${path.encoded}?${parameters.encoded}"
}

public class PathBuilder {
    /** The encoded path with its leading `/`. */
    public var encoded: String = ""

    /** Appends the segments, each already encoded, to the path. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded += mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

public class QueryBuilder {
    private val pairs = mutableListOf<String>()

    /** The encoded query string, without its `?`. */
    public val encoded: String get() = pairs.joinToString("&")

    /** Takes plain keys and values; [encoding] encodes them as they are added. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    public inner class DecodedParameters(private val encoding: PercentEncoding) {
        public fun add(key: String, value: String) {
            pairs += "${encoding.encode(key)}=${encoding.encode(value)}"
        }
    }
}
