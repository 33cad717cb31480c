/*
 * Pairs a target identifier with a list of application identifiers for association, both optional,
 * and is built only through its builder. Nothing is validated at build time, so a request with
 * both fields null can be created. Equality, hashing and toString use both fields.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the AssociateApplications operation. */
public class AssociateApplicationsRequest private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val applicationIdentifiers: List<String>? = builder.applicationIdentifiers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateApplicationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateApplicationsRequest(")
        append("identifier=$identifier,")
        append("applicationIdentifiers=$applicationIdentifiers")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from identifier, or 0 when it is null, then folds in the list. Two
        // requests with equal strings and equal lists in the same order hash alike.
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (applicationIdentifiers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AssociateApplicationsRequest
        if (identifier != other.identifier) return false
        if (applicationIdentifiers != other.applicationIdentifiers) return false
        return true
    }

    /**
     * Fields the block does not touch keep this instance's values in the copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssociateApplicationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var applicationIdentifiers: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateApplicationsRequest) : this() {
            this.identifier = x.identifier
            this.applicationIdentifiers = x.applicationIdentifiers
        }

        @PublishedApi
        internal fun build(): AssociateApplicationsRequest = AssociateApplicationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
