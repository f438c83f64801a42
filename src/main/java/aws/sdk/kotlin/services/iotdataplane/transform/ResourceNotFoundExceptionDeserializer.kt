/*
 * Builds a ResourceNotFoundException from an error response. The whole body is read, and when
 * bytes are returned they go to deserializeResourceNotFoundExceptionError to fill the builder.
 * Otherwise the exception is built with only its defaults.
 */
package aws.sdk.kotlin.services.iotdataplane.transform

import aws.sdk.kotlin.services.iotdataplane.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        response.body.readAll()?.let { deserializeResourceNotFoundExceptionError(builder, it) }
        return builder.build()
    }
}
