package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.GetRetainedMessageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRetainedMessageOperationDeserializer() : HttpDeserializer.NonStreaming<GetRetainedMessageResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRetainedMessageResponse {
        // Non-success statuses go to the error handler first, so an error payload is never
        // parsed as this response.
        if (!call.response.status.isSuccess()) {
            throwGetRetainedMessageError(context, call, payload)
        }

        val builder = GetRetainedMessageResponse.Builder()
        // A null payload leaves every field unset, but build() still runs.
        if (payload != null) {
            deserializeGetRetainedMessageOperationBody(builder, payload)
        }

        return builder.build()
    }
}
