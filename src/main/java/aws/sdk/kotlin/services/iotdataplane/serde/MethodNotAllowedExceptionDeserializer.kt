/*
 * Turns a MethodNotAllowedException error response into the exception object. The deserializer
 * class creates a builder, fills it from the JSON body when there is one, then calls correctErrors
 * before build. The helper function reads only the message member and passes over every other
 * member, so extra fields in the body do not make it fail.
 */
package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.MethodNotAllowedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class MethodNotAllowedExceptionDeserializer : HttpDeserializer.NonStreaming<MethodNotAllowedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MethodNotAllowedException {
        val builder = MethodNotAllowedException.Builder()
        // A null payload leaves message unset, and the exception is still built.
        if (payload != null) {
            deserializeMethodNotAllowedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeMethodNotAllowedExceptionError(builder: MethodNotAllowedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more members, which ends the
            // loop; a member without a descriptor is skipped by its value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
