// Stand-in for the runtime package the library imports (not fetched): the context of one operation call.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider

public class ExecutionContext(internal val tokenProvider: IdempotencyTokenProvider = IdempotencyTokenProvider.Default)
