package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.PublishResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PublishOperationDeserializer : HttpDeserializer.NonStreaming<PublishResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PublishResponse {
        val response = call.response
        // A non-success status never returns, because throwPublishError returns Nothing. On
        // success no body or header is read into the response.
        if (!response.status.isSuccess()) {
            throwPublishError(context, call, payload)
        }
        val builder = PublishResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
