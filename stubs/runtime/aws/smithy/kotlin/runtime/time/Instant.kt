// Stand-in for the runtime package the library imports (not fetched): a point in time over java.time.Instant.
package aws.smithy.kotlin.runtime.time

public data class Instant(public val value: java.time.Instant) {
    override fun toString(): String = value.toString()
}

public enum class TimestampFormat { EPOCH_SECONDS }
