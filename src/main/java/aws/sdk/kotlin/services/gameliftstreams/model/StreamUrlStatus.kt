/*
 * Maps the stream URL status strings used on the wire to a fixed set of singleton objects. Each
 * known object returns its wire string through `value` and a readable name through toString.
 * fromValue goes the other way, and any string it does not recognise becomes an SdkUnknown that
 * keeps the string, so parsing never fails.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

public sealed class StreamUrlStatus {
    public abstract val value: kotlin.String

    public object Active : aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus() {
        override val value: kotlin.String
            get() = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Expired : aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus() {
        override val value: kotlin.String
            get() = "EXPIRED"

        override fun toString(): kotlin.String = "Expired"
    }

    public object LimitReached : aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus() {
        override val value: kotlin.String
            get() = "LIMIT_REACHED"

        override fun toString(): kotlin.String = "LimitReached"
    }

    public object Revoked : aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus() {
        override val value: kotlin.String
            get() = "REVOKED"

        override fun toString(): kotlin.String = "Revoked"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal and share a hash
     * code.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ACTIVE" gives Active but "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus = when (value) {
            "EXPIRED" -> Expired
            "LIMIT_REACHED" -> LimitReached
            "REVOKED" -> Revoked
            "ACTIVE" -> Active
            else -> aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus.SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus> = values

        /**
         * Built on first access and then reused. It holds only the four known objects, never an
         * SdkUnknown.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus> by lazy {
            listOf(
                Active,
                Expired,
                LimitReached,
                Revoked
            )
        }
    }
}
