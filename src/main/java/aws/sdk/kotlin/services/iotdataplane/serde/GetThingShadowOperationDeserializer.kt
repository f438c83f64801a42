package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.GetThingShadowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetThingShadowOperationDeserializer : HttpDeserializer.NonStreaming<GetThingShadowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetThingShadowResponse {
        // Non-2xx statuses never reach the builder; the helper always throws.
        if (!call.response.status.isSuccess()) throwGetThingShadowError(context, call, payload)

        val builder = GetThingShadowResponse.Builder()
        // The whole body is the shadow document, kept as raw bytes with no JSON parsing.
        builder.payload = payload
        builder.correctErrors()
        return builder.build()
    }
}
