/*
 * Builds a RequestEntityTooLargeException from an error response. The whole body is read, and any
 * bytes are parsed as a JSON object. Only its "message" string is copied into the builder, and
 * every other field is skipped. With no body, the exception is built without a message.
 */
package aws.sdk.kotlin.services.iotdataplane.transform

import aws.sdk.kotlin.services.iotdataplane.model.RequestEntityTooLargeException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class RequestEntityTooLargeExceptionDeserializer : HttpDeserialize<RequestEntityTooLargeException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RequestEntityTooLargeException {
        val builder = RequestEntityTooLargeException.Builder()
        response.body.readAll()?.let { deserializeRequestEntityTooLargeExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * The descriptors are created on each call, and MESSAGE_DESCRIPTOR's index is what
 * findNextFieldIndex returns when the "message" key is read.
 */
internal fun deserializeRequestEntityTooLargeExceptionError(builder: RequestEntityTooLargeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are consumed with skipValue, so extra fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
