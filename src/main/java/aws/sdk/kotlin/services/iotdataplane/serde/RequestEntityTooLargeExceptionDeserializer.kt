/*
 * Turns a RequestEntityTooLargeException error response into the exception object. The
 * deserializer class creates a builder and fills it from the JSON body only when a payload exists,
 * then calls correctErrors before build. The helper function walks the top-level object and keeps
 * only the message member; every other member is skipped.
 */
package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.RequestEntityTooLargeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RequestEntityTooLargeExceptionDeserializer : HttpDeserializer.NonStreaming<RequestEntityTooLargeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestEntityTooLargeException {
        val builder = RequestEntityTooLargeException.Builder()
        // Without a payload the exception is built with message left unset instead of failing.
        if (payload != null) {
            deserializeRequestEntityTooLargeExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeRequestEntityTooLargeExceptionError(builder: RequestEntityTooLargeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call; message is the only member this reader matches.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more members and stops the loop; an unknown
            // member is skipped so that parsing can continue.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
