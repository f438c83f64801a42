package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.InternalFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalFailureExceptionDeserializer : HttpDeserializer.NonStreaming<InternalFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalFailureException {
        val builder = InternalFailureException.Builder()
        // An empty or missing body is allowed; the exception is still built with default fields.
        payload?.let {
            deserializeInternalFailureExceptionError(builder, it)
        }
        // correctErrors fills required fields left unset so build() does not fail on a sparse
        // error body.
        builder.correctErrors()
        return builder.build()
    }
}
