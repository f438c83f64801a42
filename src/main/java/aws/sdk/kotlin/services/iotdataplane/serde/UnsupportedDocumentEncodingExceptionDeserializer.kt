package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.UnsupportedDocumentEncodingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UnsupportedDocumentEncodingExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedDocumentEncodingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedDocumentEncodingException {
        val builder = UnsupportedDocumentEncodingException.Builder()
        // With a null payload no body is parsed and the exception is built with its fields unset.
        if (payload != null) {
            deserializeUnsupportedDocumentEncodingExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
