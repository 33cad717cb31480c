// Stand-in for the runtime package the library imports (not fetched): client tokens for idempotent calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        /** Gives a fresh random UUID for every call. */
        public val Default: IdempotencyTokenProvider = object : IdempotencyTokenProvider {
            override fun generateToken(): String = UUID.randomUUID().toString()
        }
    }
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = tokenProvider
