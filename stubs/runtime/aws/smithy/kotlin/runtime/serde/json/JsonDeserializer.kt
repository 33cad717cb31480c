// Stand-in for the runtime package the library imports (not fetched): JSON reading over jackson-core's JsonParser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads one payload. A value is read from the parser's current token, which the iterators move to
 * before handing the value over; after a value is read, the current token is its last one.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = JsonFactory().createParser(payload)

    private fun expect(token: JsonToken) {
        val current = parser.currentToken() ?: parser.nextToken()
        if (current != token) throw DeserializationException("expected $token but found $current")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return object : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
            // Keys with a null value are passed over, so their members stay unset; keys that no
            // field of the descriptor names are skipped whole.
            override fun findNextFieldIndex(): Int? {
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val field = descriptor.fields.find { it.serialName.name == parser.currentName() }
                    if (parser.nextToken() == JsonToken.VALUE_NULL) continue
                    if (field != null) return field.index
                    parser.skipChildren()
                }
                return null
            }

            override fun skipValue() {
                parser.skipChildren()
            }
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return object : ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

            override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL
        }
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator {
        expect(JsonToken.START_OBJECT)
        return object : EntryIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun hasNextEntry(): Boolean = parser.nextToken() == JsonToken.FIELD_NAME

            override fun key(): String = parser.currentName().also { parser.nextToken() }

            override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL
        }
    }

    override fun deserializeString(): String =
        parser.valueAsString ?: throw DeserializationException("expected a string but found ${parser.currentToken()}")

    override fun deserializeInt(): Int = parser.intValue

    override fun deserializeLong(): Long = parser.longValue

    /** Epoch seconds may have a fraction: 12.5 is 12 s and 500 ms. */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val seconds = parser.decimalValue
        val whole = seconds.toLong()
        val nanos = seconds.subtract(seconds.toBigInteger().toBigDecimal()).movePointRight(9).toLong()
        return Instant(java.time.Instant.ofEpochSecond(whole, nanos))
    }
}
