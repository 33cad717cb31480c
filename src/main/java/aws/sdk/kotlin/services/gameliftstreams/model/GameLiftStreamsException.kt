package aws.sdk.kotlin.services.gameliftstreams.model

/**
 * Base class of every error that the service returns.
 */
public open class GameLiftStreamsException : aws.smithy.kotlin.runtime.ServiceException {
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
