package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The time-limited URL used from client devices to [access an active streaming session](https://docs.aws.amazon.com/gameliftstreams/latest/developerguide/deliver-stream#deliver-stream-get-stream-url).
 */
class StreamUrlSummary private constructor(builder: Builder) {
    /**
     * The ARN of the Game Lift Streams application that the Stream URL points to.
     */
    val applicationArn: kotlin.String? = builder.applicationArn

    /**
     * The ARN of the Stream URL.
     */
    val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The timestamp when the Stream URL was was created.
     */
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * A text description for the Stream URL.
     */
    val description: kotlin.String? = builder.description

    /**
     * The timestamp when the Stream URL will expire.
     */
    val expiresAt: aws.smithy.kotlin.runtime.time.Instant? = builder.expiresAt

    /**
     * The number of times the Stream URL can be used to access the Gen 1 and Gen 2 [operating systems](https://docs.aws.amazon.com/gameliftstreams/latest/developerguide/applications-configure.html).
     * RemainingUse represents the number of remaining uses when it reaches `UsageLimit`.
     */
    val remainingUses: kotlin.Int? = builder.remainingUses

    /**
     * The maximum length of each stream session.
     *
     * Once reached, the stream session ends.
     */
    val sessionLengthSeconds: kotlin.Int? = builder.sessionLengthSeconds

    /**
     * Indicates the current status of the Stream URL resource.
     *
     *  * ACTIVE - The Stream Url is active and ready for use.
     *
     *  * REVOKED - The Stream Url has expired as it was explicitly revoked.
     *
     *  * EXPIRED - The Stream URL has expired,
     * either due to reaching the end of its lifespan (24 hours) or due to reaching the end of its
     * usage limit.
     */
    val status: aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus? = builder.status

    /**
     * The reason why the Stream URL is in its current status.
     */
    val statusReason: aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatusReason? = builder.statusReason

    /**
     * The Describe GameLiftStreamsApplication api will read the application arn from
     *  this field.
     */
    val streamGroupArn: kotlin.String? = builder.streamGroupArn

    /**
     * The URL used to access an active stream.
     */
    val streamUrl: kotlin.String? = builder.streamUrl

    /**
     * A generated ID that assigns to a Stream URL and uniquely identifies the Stream URL group when
     * called by a service action, such as GetStreamUrl().
     */
    val streamUrlId: kotlin.String? = builder.streamUrlId

    /**
     * The number of times the Stream URL can be used within its [LifetimeSeconds](https://docs.aws.amazon.com/gameliftstreams/latest/apireference/API_GenerateStreamUrl.html#gameliftstreams-GenerateStreamUrl-request-LifetimeSeconds) period.
     */
    val usageLimit: kotlin.Int? = builder.usageLimit

    override fun toString(): kotlin.String = buildString {
        append("StreamUrlSummary(")
        append("applicationArn=$applicationArn,")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("expiresAt=$expiresAt,")
        append("remainingUses=$remainingUses,")
        append("sessionLengthSeconds=$sessionLengthSeconds,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("streamGroupArn=$streamGroupArn,")
        // streamUrl is masked so that logging a summary does not print the URL. equals and
        // hashCode still include it, so two summaries differing only in URL are unequal even
        // though they print the same.
        append("streamUrl=*** Sensitive Data Redacted ***,")
        append("streamUrlId=$streamUrlId,")
        append("usageLimit=$usageLimit")
        append(")")
    }

    /**
     * Must cover the same fields as equals; a field added to one needs adding to the other. Each
     * step multiplies by 31 and wraps on Int overflow. With only arn set, whose hash is h, the
     * result is h * 31^11, since eleven fields follow arn.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationArn?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        // An Int is its own hash here, so null and 0 contribute the same amount. equals still
        // tells them apart.
        result = 31 * result + (remainingUses ?: 0)
        result = 31 * result + (sessionLengthSeconds ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (streamGroupArn?.hashCode() ?: 0)
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        result = 31 * result + (streamUrlId?.hashCode() ?: 0)
        result = 31 * result + (usageLimit ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes. Since StreamUrlSummary is final, this matches an
        // is-check.
        if (other == null || this::class != other::class) return false

        other as StreamUrlSummary

        if (applicationArn != other.applicationArn) return false
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (expiresAt != other.expiresAt) return false
        if (remainingUses != other.remainingUses) return false
        if (sessionLengthSeconds != other.sessionLengthSeconds) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (streamGroupArn != other.streamGroupArn) return false
        if (streamUrl != other.streamUrl) return false
        if (streamUrlId != other.streamUrlId) return false
        if (usageLimit != other.usageLimit) return false

        return true
    }

    /**
     * Starts from every current value, and the block overrides only what it sets. build() reruns
     * the arn check, so setting arn = null inside the block throws IllegalArgumentException.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): StreamUrlSummary = Builder(this).apply(block).build()

    companion object {
        // Allows StreamUrlSummary { arn = ... }. The same arn check applies, so leaving arn unset
        // throws.
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): StreamUrlSummary = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ARN of the Game Lift Streams application that the Stream URL points to.
         */
        var applicationArn: kotlin.String? = null

        /**
         * The ARN of the Stream URL.
         */
        var arn: kotlin.String? = null

        /**
         * The timestamp when the Stream URL was was created.
         */
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A text description for the Stream URL.
         */
        var description: kotlin.String? = null

        /**
         * The timestamp when the Stream URL will expire.
         */
        var expiresAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The number of times the Stream URL can be used to access the Gen 1 and Gen 2 [operating systems](https://docs.aws.amazon.com/gameliftstreams/latest/developerguide/applications-configure.html).
         * RemainingUse represents the number of remaining uses when it reaches `UsageLimit`.
         */
        var remainingUses: kotlin.Int? = null

        /**
         * The maximum length of each stream session.
         *
         * Once reached, the stream session ends.
         */
        var sessionLengthSeconds: kotlin.Int? = null

        /**
         * Indicates the current status of the Stream URL resource.
         *
         *  * ACTIVE - The Stream Url is active and ready for use.
         *
         *  * REVOKED - The Stream Url has expired as it was explicitly revoked.
         *
         *  * EXPIRED - The Stream URL has expired,
         * either due to reaching the end of its lifespan (24 hours) or due to reaching the end of its
         * usage limit.
         */
        var status: aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatus? = null

        /**
         * The reason why the Stream URL is in its current status.
         */
        var statusReason: aws.sdk.kotlin.services.gameliftstreams.model.StreamUrlStatusReason? = null

        /**
         * The Describe GameLiftStreamsApplication api will read the application arn from
         *  this field.
         */
        var streamGroupArn: kotlin.String? = null

        /**
         * The URL used to access an active stream.
         */
        var streamUrl: kotlin.String? = null

        /**
         * A generated ID that assigns to a Stream URL and uniquely identifies the Stream URL group when
         * called by a service action, such as GetStreamUrl().
         */
        var streamUrlId: kotlin.String? = null

        /**
         * The number of times the Stream URL can be used within its [LifetimeSeconds](https://docs.aws.amazon.com/gameliftstreams/latest/apireference/API_GenerateStreamUrl.html#gameliftstreams-GenerateStreamUrl-request-LifetimeSeconds) period.
         */
        var usageLimit: kotlin.Int? = null

        /**
         * PublishedApi is required because the public inline copy and invoke are inlined into
         * callers and call these internal members.
         */
        @PublishedApi
        internal constructor()

        /**
         * Seeds a builder from an existing summary for copy(). Every property is assigned, so a
         * field left out here would silently reset to null in copies.
         */
        @PublishedApi
        internal constructor(x: StreamUrlSummary) : this() {
            this.applicationArn = x.applicationArn
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.description = x.description
            this.expiresAt = x.expiresAt
            this.remainingUses = x.remainingUses
            this.sessionLengthSeconds = x.sessionLengthSeconds
            this.status = x.status
            this.statusReason = x.statusReason
            this.streamGroupArn = x.streamGroupArn
            this.streamUrl = x.streamUrl
            this.streamUrlId = x.streamUrlId
            this.usageLimit = x.usageLimit
        }

        /**
         * Throws IllegalArgumentException from the constructor's requireNotNull when arn is null.
         * arn is the only field that build() rejects when null.
         */
        @PublishedApi
        internal fun build(): StreamUrlSummary = StreamUrlSummary(this)

        /**
         * Fills a missing arn with an empty string so that a later build() does not throw. The
         * other fields stay null, and a non-null arn is kept as is.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) {
                arn = ""
            }
            return this
        }
    }
}
