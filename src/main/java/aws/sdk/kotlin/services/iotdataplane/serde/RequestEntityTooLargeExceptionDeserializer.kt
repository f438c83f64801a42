package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.RequestEntityTooLargeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RequestEntityTooLargeExceptionDeserializer : HttpDeserializer.NonStreaming<RequestEntityTooLargeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestEntityTooLargeException {
        val builder = RequestEntityTooLargeException.Builder()
        // A null payload skips parsing, and the exception is still returned with its fields unset.
        if (payload != null) {
            deserializeRequestEntityTooLargeExceptionError(builder, payload)
        }
        // This runs on both paths, with or without a parsed body, before build.
        builder.correctErrors()
        return builder.build()
    }
}
