// Stand-in for the runtime package the library imports (not fetched): percent-encoding of URL parts.
package aws.smithy.kotlin.runtime.text.encoding

/** Keeps the characters in [safe] and writes every other UTF-8 byte as `%XX`. */
public class PercentEncoding private constructor(private val safe: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in safe) append(c) else append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

        /** A fixed path segment: unreserved characters, sub-delimiters, `:` and `@` stay. */
        public val Path: PercentEncoding = PercentEncoding("$UNRESERVED!$&'()*+,;=:@")

        /** A label or query value: only unreserved characters stay, so `/` can't split a segment. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
