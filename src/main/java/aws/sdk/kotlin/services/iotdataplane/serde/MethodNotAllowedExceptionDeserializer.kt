package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.MethodNotAllowedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class MethodNotAllowedExceptionDeserializer : HttpDeserializer.NonStreaming<MethodNotAllowedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MethodNotAllowedException {
        val builder = MethodNotAllowedException.Builder()
        // With a null payload no body is parsed and the exception is built with its fields unset.
        if (payload != null) {
            deserializeMethodNotAllowedExceptionError(builder, payload)
        }
        // This runs whether or not a body was parsed, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
