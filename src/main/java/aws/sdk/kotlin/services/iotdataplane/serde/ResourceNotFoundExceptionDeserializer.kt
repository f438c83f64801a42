package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // When the payload is null no body is parsed, and the exception is built with its fields
        // unset.
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        // This is called on both paths, with or without a body, before build.
        builder.correctErrors()
        return builder.build()
    }
}
