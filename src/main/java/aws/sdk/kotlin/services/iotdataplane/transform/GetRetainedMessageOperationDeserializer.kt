package aws.sdk.kotlin.services.iotdataplane.transform

import aws.sdk.kotlin.services.iotdataplane.model.GetRetainedMessageResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRetainedMessageOperationDeserializer() : HttpDeserialize<GetRetainedMessageResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetRetainedMessageResponse {
        // Non-success statuses go to the error handler before the body is read, so an error
        // payload is never parsed as this response.
        if (!response.status.isSuccess()) {
            throwGetRetainedMessageError(context, response)
        }

        val builder = GetRetainedMessageResponse.Builder()

        val payload = response.body.readAll()
        // A null payload leaves every field unset, but build() still runs.
        if (payload != null) {
            deserializeGetRetainedMessageOperationBody(builder, payload)
        }

        return builder.build()
    }
}
