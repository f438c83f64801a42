/*
 * Turns the HTTP response of the thing-shadow read into a result or an exception. On a success
 * status the raw body bytes become the response's payload without any JSON parsing. Otherwise
 * control passes to throwGetThingShadowError, which reads the restJson1 error code and message,
 * picks the matching exception deserializer by code, attaches the AWS error metadata and throws.
 * The error path never returns, so the success branch only runs when the status check passes.
 */
package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.GetThingShadowResponse
import aws.sdk.kotlin.services.iotdataplane.model.IotDataPlaneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetThingShadowOperationDeserializer : HttpDeserializer.NonStreaming<GetThingShadowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetThingShadowResponse {
        // throwGetThingShadowError has return type Nothing, so the builder code below is reached
        // only for success statuses.
        if (!call.response.status.isSuccess()) throwGetThingShadowError(context, call, payload)

        val builder = GetThingShadowResponse.Builder()
        // The body is stored byte-for-byte; it stays null when the call delivered no payload.
        builder.payload = payload
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetThingShadowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // for AwsErrorDetails extension
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, so each exception
    // deserializer and the metadata step below see the body.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the body cannot be parsed as a restJson1 error, the original exception becomes the
        // cause of a generic IotDataPlaneException whose metadata has null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        throw IotDataPlaneException("Failed to parse response as 'restJson1' error", err).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings; any code not listed, including none at all, yields a
    // generic IotDataPlaneException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedDocumentEncodingException" -> UnsupportedDocumentEncodingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotDataPlaneException(errorDetails.message)
    }
    // for AwsErrorDetails extension
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
