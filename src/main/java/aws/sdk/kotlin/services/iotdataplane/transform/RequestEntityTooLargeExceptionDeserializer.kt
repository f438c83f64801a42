package aws.sdk.kotlin.services.iotdataplane.transform

import aws.sdk.kotlin.services.iotdataplane.model.RequestEntityTooLargeException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the error from the response body; an empty body yields an exception with no message.
 */
internal class RequestEntityTooLargeExceptionDeserializer : HttpDeserialize<RequestEntityTooLargeException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RequestEntityTooLargeException {
        val builder = RequestEntityTooLargeException.Builder()
        // readAll returns null when there is nothing to read, and then parsing is skipped.
        response.body.readAll()?.let { deserializeRequestEntityTooLargeExceptionError(builder, it) }
        return builder.build()
    }
}
