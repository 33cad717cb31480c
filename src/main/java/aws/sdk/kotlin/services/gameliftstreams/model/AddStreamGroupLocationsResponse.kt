/*
 * Represents an operation result with no fields, created through an empty builder.
 */
package aws.sdk.kotlin.services.gameliftstreams.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The result of the AddStreamGroupLocations operation. */
public class AddStreamGroupLocationsResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddStreamGroupLocationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "AddStreamGroupLocationsResponse()"

    /**
     * Hashing the class gives every instance the same hash, which matches equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two instances of this exact class are equal, since there are no fields to compare.
     */
    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    /**
     * copy still runs the block on a builder, but with no fields the result always equals the
     * original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AddStreamGroupLocationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddStreamGroupLocationsResponse) : this()

        @PublishedApi
        internal fun build(): AddStreamGroupLocationsResponse = AddStreamGroupLocationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
