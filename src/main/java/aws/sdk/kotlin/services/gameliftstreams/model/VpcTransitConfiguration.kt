/*
 * Describes a VPC link as a required VPC id plus a required list of IPv4 CIDR blocks. Both builder
 * properties start null, and build() fails through requireNotNull unless each one was set or
 * filled by correctErrors.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * VPC that a stream group's location connects to.
 */
public class VpcTransitConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left the
     * list null. An empty list passes.
     */
    public val ipv4CidrBlocks: kotlin.collections.List<kotlin.String> = requireNotNull(builder.ipv4CidrBlocks) { "A non-null value must be provided for ipv4CidrBlocks" }
    public val vpcId: kotlin.String = requireNotNull(builder.vpcId) { "A non-null value must be provided for vpcId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VpcTransitConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VpcTransitConfiguration(")
        append("ipv4CidrBlocks=$ipv4CidrBlocks,")
        append("vpcId=$vpcId")
        append(")")
    }

    /**
     * Hashes the two properties without null checks, since construction guarantees that both are
     * set.
     */
    override fun hashCode(): kotlin.Int {
        var result = ipv4CidrBlocks.hashCode()
        result = 31 * result + vpcId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VpcTransitConfiguration

        if (ipv4CidrBlocks != other.ipv4CidrBlocks) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VpcTransitConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ipv4CidrBlocks: kotlin.collections.List<kotlin.String>? = null
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VpcTransitConfiguration) : this() {
            this.ipv4CidrBlocks = x.ipv4CidrBlocks
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): VpcTransitConfiguration = VpcTransitConfiguration(this)

        // Replaces a null list with an empty list and a null vpcId with an empty string, so a
        // following build() cannot fail on requireNotNull. Values that are already set are kept.
        internal fun correctErrors(): Builder {
            if (ipv4CidrBlocks == null) ipv4CidrBlocks = emptyList()
            if (vpcId == null) vpcId = ""
            return this
        }
    }
}
