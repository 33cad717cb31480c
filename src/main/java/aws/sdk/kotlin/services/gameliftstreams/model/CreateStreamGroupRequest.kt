/*
 * Carries the input of CreateStreamGroup as an immutable value whose six fields are all optional.
 * A Builder is filled through the companion invoke or through copy, and build() hands it to the
 * private constructor, which reads each field once. No field is checked, so build() cannot fail on
 * missing values. equals and hashCode use every field, so instances compare by value.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the CreateStreamGroup operation. */
public class CreateStreamGroupRequest private constructor(builder: Builder) {
    /**
     * Fields are read from the builder once, so reassigning a Builder field afterwards does not
     * affect this instance.
     */
    public val clientToken: String? = builder.clientToken
    public val defaultApplicationIdentifier: String? = builder.defaultApplicationIdentifier
    public val description: String? = builder.description
    public val locationConfigurations: List<LocationConfiguration>? = builder.locationConfigurations
    public val streamClass: StreamClass? = builder.streamClass
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStreamGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStreamGroupRequest(")
        append("clientToken=$clientToken,")
        append("defaultApplicationIdentifier=$defaultApplicationIdentifier,")
        append("description=$description,")
        append("locationConfigurations=$locationConfigurations,")
        append("streamClass=$streamClass,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Uses the 31-multiplier hash in field order, with 0 for each null field; an instance whose
     * fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (defaultApplicationIdentifier?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (locationConfigurations?.hashCode() ?: 0)
        result = 31 * result + (streamClass?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, then compares each field with ==, so the tags map and the
     * locationConfigurations list compare by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateStreamGroupRequest
        if (clientToken != other.clientToken) return false
        if (defaultApplicationIdentifier != other.defaultApplicationIdentifier) return false
        if (description != other.description) return false
        if (locationConfigurations != other.locationConfigurations) return false
        if (streamClass != other.streamClass) return false
        if (tags != other.tags) return false
        return true
    }

    /**
     * Builds a changed instance from this one's values plus the block; the original stays as it
     * was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStreamGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var defaultApplicationIdentifier: String? = null
        public var description: String? = null
        public var locationConfigurations: List<LocationConfiguration>? = null
        public var streamClass: StreamClass? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // This copying constructor is used by the inline copy, which is why it is published.
        @PublishedApi
        internal constructor(x: CreateStreamGroupRequest) : this() {
            this.clientToken = x.clientToken
            this.defaultApplicationIdentifier = x.defaultApplicationIdentifier
            this.description = x.description
            this.locationConfigurations = x.locationConfigurations
            this.streamClass = x.streamClass
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateStreamGroupRequest = CreateStreamGroupRequest(this)

        // No field is required, so there is nothing to default, and the same builder is returned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
