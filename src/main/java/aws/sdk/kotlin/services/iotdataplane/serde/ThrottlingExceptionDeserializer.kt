package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // With a null payload no body is parsed and the exception is built with its fields unset.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
