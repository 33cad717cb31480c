// Stand-in for the runtime package the library imports (not fetched): error details of a failed call.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message that a failed response carries; either can be missing. */
public class AwsErrorDetails(public val code: String?, public val message: String?)

/** Records on [exception] the HTTP status of [response] and, where given, the error code and message. */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    exception.statusCode = response.status.value
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
}

/** A copy of the response that carries [payload], the body already read, as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = payload)
