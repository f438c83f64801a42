// Stand-in for the client runtime's protocol error helpers: only the members that serde/ calls,
// written from those callers. It is not the published runtime.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The error code and message that an error response carries.
 */
public data class ErrorDetails(val code: String?, val message: String?)

/**
 * The same response with [payload], the body already read, as its body.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/**
 * Records the error code and message of [errorDetails], when known, on this exception's metadata.
 */
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    // This stub ignores [response], which the runtime also records on the exception's metadata.
    errorDetails?.code?.let { sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage] = it }
}
