/*
 * Holds the result of CreateApplication as an immutable value built only through the nested
 * Builder. Callers fill a Builder through the companion invoke, or through copy, which seeds a
 * Builder from an existing instance. build() then passes the Builder to the private constructor,
 * which reads each field once. Only arn is required: the constructor throws
 * IllegalArgumentException when it is null, and correctErrors() can fill it with an empty string
 * beforehand. equals and hashCode cover all fourteen fields, so two responses are equal only when
 * every field matches.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** The result of the CreateApplication operation. */
public class CreateApplicationResponse private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, during construction, so reassigning a Builder
     * field afterwards does not change an instance that is already built.
     */
    public val applicationLogOutputUri: String? = builder.applicationLogOutputUri
    public val applicationLogPaths: List<String>? = builder.applicationLogPaths
    public val applicationSourceUri: String? = builder.applicationSourceUri
    /**
     * This is the one required field. requireNotNull throws IllegalArgumentException with this
     * message when the builder's arn is still null, so build() fails instead of producing a
     * response without it.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val associatedStreamGroups: List<String>? = builder.associatedStreamGroups
    public val createdAt: Instant? = builder.createdAt
    public val description: String? = builder.description
    public val executablePath: String? = builder.executablePath
    public val id: String? = builder.id
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val replicationStatuses: List<ReplicationStatus>? = builder.replicationStatuses
    public val runtimeEnvironment: RuntimeEnvironment? = builder.runtimeEnvironment
    public val status: ApplicationStatus? = builder.status
    public val statusReason: ApplicationStatusReason? = builder.statusReason

    public companion object {
        /**
         * Lets callers write CreateApplicationResponse { arn = ... }: a fresh Builder runs the
         * block, and build() then applies the arn check.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateApplicationResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order. A null field appears as the text null, and nested
     * values use their own toString.
     */
    override fun toString(): String = buildString {
        append("CreateApplicationResponse(")
        append("applicationLogOutputUri=$applicationLogOutputUri,")
        append("applicationLogPaths=$applicationLogPaths,")
        append("applicationSourceUri=$applicationSourceUri,")
        append("arn=$arn,")
        append("associatedStreamGroups=$associatedStreamGroups,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("executablePath=$executablePath,")
        append("id=$id,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("replicationStatuses=$replicationStatuses,")
        append("runtimeEnvironment=$runtimeEnvironment,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Uses the usual 31-multiplier hash over all fields in declaration order, with 0 for a null
     * field; arn cannot be null, so it is hashed directly. Example: with only arn set, every other
     * term is 0, so the result is arn.hashCode() times 31 to the tenth power, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = applicationLogOutputUri?.hashCode() ?: 0
        result = 31 * result + (applicationLogPaths?.hashCode() ?: 0)
        result = 31 * result + (applicationSourceUri?.hashCode() ?: 0)
        result = 31 * result + arn.hashCode()
        result = 31 * result + (associatedStreamGroups?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (executablePath?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (replicationStatuses?.hashCode() ?: 0)
        result = 31 * result + (runtimeEnvironment?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares field by field with ==, so lists
     * compare by content and null matches only null. It stays consistent with hashCode because
     * both use the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateApplicationResponse
        if (applicationLogOutputUri != other.applicationLogOutputUri) return false
        if (applicationLogPaths != other.applicationLogPaths) return false
        if (applicationSourceUri != other.applicationSourceUri) return false
        if (arn != other.arn) return false
        if (associatedStreamGroups != other.associatedStreamGroups) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (executablePath != other.executablePath) return false
        if (id != other.id) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (replicationStatuses != other.replicationStatuses) return false
        if (runtimeEnvironment != other.runtimeEnvironment) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        return true
    }

    /**
     * Seeds a Builder with this instance's values, applies the block and builds a new instance;
     * the original is unchanged. Fields the block does not touch keep their values, and list
     * fields share the same list objects.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateApplicationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationLogOutputUri: String? = null
        public var applicationLogPaths: List<String>? = null
        public var applicationSourceUri: String? = null
        public var arn: String? = null
        public var associatedStreamGroups: List<String>? = null
        public var createdAt: Instant? = null
        public var description: String? = null
        public var executablePath: String? = null
        public var id: String? = null
        public var lastUpdatedAt: Instant? = null
        public var replicationStatuses: List<ReplicationStatus>? = null
        public var runtimeEnvironment: RuntimeEnvironment? = null
        public var status: ApplicationStatus? = null
        public var statusReason: ApplicationStatusReason? = null

        // Starts an empty builder with every field null; invoke uses it, and the copying
        // constructor delegates to it.
        @PublishedApi
        internal constructor()

        // Copies each field from x by assignment. It is @PublishedApi because the public inline
        // copy calls it, and inlined bodies may only reference public or published API.
        @PublishedApi
        internal constructor(x: CreateApplicationResponse) : this() {
            this.applicationLogOutputUri = x.applicationLogOutputUri
            this.applicationLogPaths = x.applicationLogPaths
            this.applicationSourceUri = x.applicationSourceUri
            this.arn = x.arn
            this.associatedStreamGroups = x.associatedStreamGroups
            this.createdAt = x.createdAt
            this.description = x.description
            this.executablePath = x.executablePath
            this.id = x.id
            this.lastUpdatedAt = x.lastUpdatedAt
            this.replicationStatuses = x.replicationStatuses
            this.runtimeEnvironment = x.runtimeEnvironment
            this.status = x.status
            this.statusReason = x.statusReason
        }

        // Published for the inline copy. The arn check runs here through the private constructor,
        // so this call can throw.
        @PublishedApi
        internal fun build(): CreateApplicationResponse = CreateApplicationResponse(this)

        // Replaces runtimeEnvironment with the value that RuntimeEnvironment.invoke returns for
        // the block; it does not merge with an earlier value.
        public fun runtimeEnvironment(block: RuntimeEnvironment.Builder.() -> kotlin.Unit) {
            this.runtimeEnvironment = RuntimeEnvironment.invoke(block)
        }

        // Fills a missing arn with an empty string so that a later build() passes requireNotNull.
        // An arn that is already set, and every other field, is left as it is; returning this
        // allows chaining before build().
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            return this
        }
    }
}
