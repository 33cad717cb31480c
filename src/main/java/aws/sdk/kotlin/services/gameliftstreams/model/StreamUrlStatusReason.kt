package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * The reason why the Stream URL is in its current status.
 */
sealed class StreamUrlStatusReason {

    /**
     * The wire string exchanged with the service, which differs from toString (for example
     * "userRevoked" versus "UserRevoked"). Serialize with value, never with toString.
     */
    abstract val value: kotlin.String

    /**
     * Each known reason is a singleton object, so it compares by identity. SdkUnknown is a data
     * class, so two instances with the same value are equal.
     */
    object ApplicationDeleted : StreamUrlStatusReason() {
        override val value: kotlin.String = "applicationDeleted"

        override fun toString(): kotlin.String = "ApplicationDeleted"
    }

    object RevokedAndSessionsTerminated : StreamUrlStatusReason() {
        override val value: kotlin.String = "revokedAndSessionsTerminated"

        override fun toString(): kotlin.String = "RevokedAndSessionsTerminated"
    }

    object RevokedAndTerminatingSessions : StreamUrlStatusReason() {
        override val value: kotlin.String = "revokedAndTerminatingSessions"

        override fun toString(): kotlin.String = "RevokedAndTerminatingSessions"
    }

    object StreamGroupDeleted : StreamUrlStatusReason() {
        override val value: kotlin.String = "streamGroupDeleted"

        override fun toString(): kotlin.String = "StreamGroupDeleted"
    }

    object UserRevoked : StreamUrlStatusReason() {
        override val value: kotlin.String = "userRevoked"

        override fun toString(): kotlin.String = "UserRevoked"
    }

    /**
     * Represents an enum that is not yet known by this version of the SDK. This is a lossy representation and only
     * includes the string value of the enum.
     *
     * @property value The string representation of the enum.
     */
    data class SdkUnknown(override val value: kotlin.String) : StreamUrlStatusReason()

    /**
     * fromValue matches exact, case-sensitive strings. Any other input, including an empty or
     * differently cased string, becomes SdkUnknown carrying it unchanged. values() lists only the
     * five known objects, so an SdkUnknown never appears in it. A new case must be added to both
     * the list and the when.
     */
    companion object {
        private val values: List<StreamUrlStatusReason> by lazy {
            listOf(
                ApplicationDeleted,
                RevokedAndSessionsTerminated,
                RevokedAndTerminatingSessions,
                StreamGroupDeleted,
                UserRevoked,
            )
        }

        /**
         * Convert from a [value] string to an instance of [StreamUrlStatusReason].
         */
        fun fromValue(`value`: kotlin.String): StreamUrlStatusReason = when (value) {
            "revokedAndSessionsTerminated" -> RevokedAndSessionsTerminated
            "revokedAndTerminatingSessions" -> RevokedAndTerminatingSessions
            "userRevoked" -> UserRevoked
            "streamGroupDeleted" -> StreamGroupDeleted
            "applicationDeleted" -> ApplicationDeleted
            else -> StreamUrlStatusReason.SdkUnknown(value)
        }

        /**
         * Get a list of all the known values of [StreamUrlStatusReason].
         */
        fun values(): List<StreamUrlStatusReason> = values
    }
}
