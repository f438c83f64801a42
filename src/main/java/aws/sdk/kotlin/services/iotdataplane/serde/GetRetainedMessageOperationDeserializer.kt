/*
 * Converts the HTTP reply to a GetRetainedMessage call into either a GetRetainedMessageResponse or
 * a thrown exception. The deserializer class checks the status first. On failure it hands off to
 * throwGetRetainedMessageError, which parses the restJson1 error details, picks an exception type
 * by error code and throws it. On success it fills a response builder through
 * deserializeGetRetainedMessageOperationBody, which walks the JSON object field by field against a
 * fixed set of descriptors.
 */
package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.GetRetainedMessageResponse
import aws.sdk.kotlin.services.iotdataplane.model.IotDataPlaneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetRetainedMessageOperationDeserializer() : HttpDeserializer.NonStreaming<GetRetainedMessageResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRetainedMessageResponse {
        // Non-success statuses go to the error handler first, so an error payload is never
        // parsed as this response.
        if (!call.response.status.isSuccess()) {
            // The call returns Nothing, so for a failing status control never reaches the builder
            // below.
            throwGetRetainedMessageError(context, call, payload)
        }

        val builder = GetRetainedMessageResponse.Builder()
        // With no payload the response is built without any body fields set.
        if (payload != null) {
            deserializeGetRetainedMessageOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun throwGetRetainedMessageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // for AwsErrorDetails extension
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers and the metadata step below both receive this copy, whose
    // response has the payload attached.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body cannot be read as a restJson1 error, a generic exception is thrown
    // instead, carrying the parse failure as its cause, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        throw IotDataPlaneException("Failed to parse response as 'restJson1' error", err).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Codes are compared as exact strings: a code of ThrottlingException, for example, is built by
    // ThrottlingExceptionDeserializer, while any code not listed yields a generic
    // IotDataPlaneException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotDataPlaneException(errorDetails.message)
    }
    // for AwsErrorDetails extension
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetRetainedMessageOperationBody(builder: GetRetainedMessageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are built on each call, and their JSON names must match the response keys
    // exactly.
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastModifiedTime"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("payload"))
    val QOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("qos"))
    val TOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topic"))
    // userProperties is declared as a Blob, so it is read as raw bytes the same way payload is.
    val USERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("userProperties"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(QOS_DESCRIPTOR)
        field(TOPIC_DESCRIPTOR)
        field(USERPROPERTIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next recognised key, or null at the end of
            // the object; unrecognised keys are skipped so parsing stays aligned, and a repeated
            // key overwrites the earlier value.
            when (findNextFieldIndex()) {
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeLong()
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializeByteArray()
                QOS_DESCRIPTOR.index -> builder.qos = deserializeInt()
                TOPIC_DESCRIPTOR.index -> builder.topic = deserializeString()
                USERPROPERTIES_DESCRIPTOR.index -> builder.userProperties = deserializeByteArray()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
