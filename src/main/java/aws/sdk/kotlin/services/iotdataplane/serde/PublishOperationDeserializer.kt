/*
 * Handles Publish responses. A success status gives an empty PublishResponse, because no response
 * members are read. Any other status goes to throwPublishError, which never returns. That function
 * first parses the restJson1 error code and message, then picks a concrete exception deserializer
 * by code, attaches error metadata and throws the result. If the error envelope itself cannot be
 * parsed, a generic IotDataPlaneException is thrown with the parse failure as its cause.
 */
package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.IotDataPlaneException
import aws.sdk.kotlin.services.iotdataplane.model.PublishResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PublishOperationDeserializer : HttpDeserializer.NonStreaming<PublishResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PublishResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwPublishError(context, call, payload)
        }
        val builder = PublishResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPublishError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall pairs the call with a response built from the payload that has already been
    // read, so the concrete deserializers and the metadata step receive those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // deserialize base error
    val baseErrorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When parsing fails there are no ErrorDetails, so null is passed and only response-level
        // metadata is set.
        val err = IotDataPlaneException("Failed to parse response as 'restJson1' error", ex)
        // regardless of body content we have enough information to set error metadata
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // deserialize concrete exception type based on the error code
    val err = when (baseErrorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotDataPlaneException(baseErrorDetails.message)
    }

    // Only five codes are mapped. Any other code, including one missing from the body, falls to a
    // generic IotDataPlaneException that carries the parsed message. Metadata from the parsed
    // details is set on whichever exception was chosen before it is thrown.
    err.setAseErrorMetadata(wrappedResponse, baseErrorDetails)
    throw err
}
