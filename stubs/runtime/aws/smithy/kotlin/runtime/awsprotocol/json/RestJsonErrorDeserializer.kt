// Stand-in for the runtime package the library imports (not fetched): reads the error of a REST/JSON response.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    private const val ERROR_TYPE_HEADER = "X-Amzn-ErrorType"

    /**
     * Takes the error code from the error-type header, else from the body's `code` or `__type`
     * member, and the message from the body's `Message`. A body that is not a JSON object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var code: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    parser.nextToken()
                    when (name) {
                        "code", "__type" -> code = parser.valueAsString
                        "Message" -> message = parser.valueAsString
                        else -> parser.skipChildren()
                    }
                }
            }
        }
        return AwsErrorDetails(headers[ERROR_TYPE_HEADER] ?: code, message)
    }
}
