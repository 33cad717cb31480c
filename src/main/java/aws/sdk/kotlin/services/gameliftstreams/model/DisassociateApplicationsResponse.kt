/*
 * Holds the result of a disassociate-applications call: a nullable list of application ARNs and a
 * nullable arn string. Both are fixed once the private constructor has read them from a Builder.
 * Callers build an instance through the companion invoke or derive a changed one with copy.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The result of the DisassociateApplications operation. */
public class DisassociateApplicationsResponse private constructor(builder: Builder) {
    public val applicationArns: List<String>? = builder.applicationArns
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateApplicationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateApplicationsResponse(")
        append("applicationArns=$applicationArns,")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list adds 0, while a list's own hashCode folds its elements in order. The arn
        // hash is then mixed in as 31 * previous + arn hash, so an empty list with a null arn
        // gives 31 * 1 + 0 = 31.
        var result = applicationArns?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DisassociateApplicationsResponse
        if (applicationArns != other.applicationArns) return false
        if (arn != other.arn) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisassociateApplicationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationArns: List<String>? = null
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor from code
        // outside the module.
        @PublishedApi
        internal constructor(x: DisassociateApplicationsResponse) : this() {
            this.applicationArns = x.applicationArns
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): DisassociateApplicationsResponse = DisassociateApplicationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
