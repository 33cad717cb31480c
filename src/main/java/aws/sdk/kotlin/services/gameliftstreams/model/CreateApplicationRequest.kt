/*
 * Collects the settings for a new application, all nullable: log output location and paths, source
 * URI, client token, description, executable path, runtime environment and tags. It is created
 * through a builder, and nothing checks fields at build time, so both the example's four settings
 * and an all-null request build. Equality and hashing cover all eight fields. copy rebuilds from
 * an instance with the block's changes applied.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the CreateApplication operation. */
public class CreateApplicationRequest private constructor(builder: Builder) {
    public val applicationLogOutputUri: String? = builder.applicationLogOutputUri
    public val applicationLogPaths: List<String>? = builder.applicationLogPaths
    public val applicationSourceUri: String? = builder.applicationSourceUri
    /**
     * This token takes part in equality, so two requests that differ only here are not equal.
     */
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val executablePath: String? = builder.executablePath
    public val runtimeEnvironment: RuntimeEnvironment? = builder.runtimeEnvironment
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateApplicationRequest(")
        append("applicationLogOutputUri=$applicationLogOutputUri,")
        append("applicationLogPaths=$applicationLogPaths,")
        append("applicationSourceUri=$applicationSourceUri,")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("executablePath=$executablePath,")
        append("runtimeEnvironment=$runtimeEnvironment,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order, each step being 31 times the running hash plus the
        // field's hash or 0. With only description set, the hash is description's hash times 31^3.
        var result = applicationLogOutputUri?.hashCode() ?: 0
        result = 31 * result + (applicationLogPaths?.hashCode() ?: 0)
        result = 31 * result + (applicationSourceUri?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (executablePath?.hashCode() ?: 0)
        result = 31 * result + (runtimeEnvironment?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any class other than CreateApplicationRequest before the field checks
        // run.
        if (other == null || this::class != other::class) return false
        other as CreateApplicationRequest
        if (applicationLogOutputUri != other.applicationLogOutputUri) return false
        if (applicationLogPaths != other.applicationLogPaths) return false
        if (applicationSourceUri != other.applicationSourceUri) return false
        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (executablePath != other.executablePath) return false
        if (runtimeEnvironment != other.runtimeEnvironment) return false
        // Map equality ignores entry order, so tags built in different orders still compare equal.
        if (tags != other.tags) return false
        return true
    }

    /**
     * Starting from this instance's eight values lets a block change one field, such as
     * clientToken, without rebuilding the rest.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateApplicationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationLogOutputUri: String? = null
        public var applicationLogPaths: List<String>? = null
        public var applicationSourceUri: String? = null
        public var clientToken: String? = null
        public var description: String? = null
        public var executablePath: String? = null
        public var runtimeEnvironment: RuntimeEnvironment? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateApplicationRequest) : this() {
            this.applicationLogOutputUri = x.applicationLogOutputUri
            this.applicationLogPaths = x.applicationLogPaths
            this.applicationSourceUri = x.applicationSourceUri
            this.clientToken = x.clientToken
            this.description = x.description
            this.executablePath = x.executablePath
            this.runtimeEnvironment = x.runtimeEnvironment
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateApplicationRequest = CreateApplicationRequest(this)

        // The example uses this form to set type and version inside the nested builder; it
        // replaces any RuntimeEnvironment set before.
        public fun runtimeEnvironment(block: RuntimeEnvironment.Builder.() -> kotlin.Unit) {
            this.runtimeEnvironment = RuntimeEnvironment.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
