// Stand-in for the runtime package the library imports (not fetched): the base of the service's exceptions.
package aws.smithy.kotlin.runtime

/**
 * Holds what `setAseErrorMetadata` records of a failed call: the error code, the service's message
 * and the HTTP status.
 */
public open class ServiceException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var statusCode: Int? = null
        internal set
}
