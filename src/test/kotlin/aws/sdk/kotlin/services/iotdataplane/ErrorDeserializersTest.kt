/*
 * Checks each error deserializer of the service in turn. A JSON body must yield its message,
 * unrelated keys including nested ones must be passed over, and the metadata must hold the listed
 * error type, Client or Server. The same status and body go to every deserializer. A null payload
 * then checks that the message stays null.
 */
package aws.sdk.kotlin.services.iotdataplane

import aws.sdk.kotlin.services.iotdataplane.model.IotDataPlaneException
import aws.sdk.kotlin.services.iotdataplane.serde.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ErrorDeserializersTest {
    @Test
    fun `each error deserializer reads the message, skips other keys and tags its error type`() {
        // The listed type must match what each exception's init block writes, and only
        // InternalFailure and ServiceUnavailable expect Server.
        val deserializers: List<Pair<HttpDeserializer.NonStreaming<out IotDataPlaneException>, ErrorType>> = listOf(
            MethodNotAllowedExceptionDeserializer() to ErrorType.Client,
            RequestEntityTooLargeExceptionDeserializer() to ErrorType.Client,
            ResourceNotFoundExceptionDeserializer() to ErrorType.Client,
            InternalFailureExceptionDeserializer() to ErrorType.Server,
            InvalidRequestExceptionDeserializer() to ErrorType.Client,
            ServiceUnavailableExceptionDeserializer() to ErrorType.Server,
            ThrottlingExceptionDeserializer() to ErrorType.Client,
            UnauthorizedExceptionDeserializer() to ErrorType.Client,
            UnsupportedDocumentEncodingExceptionDeserializer() to ErrorType.Client,
        )
        for ((deserializer, errorType) in deserializers) {
            val (call, payload) = call(400, """{"code":"x","detail":{"a":[1,{"b":null}]},"message":"went wrong","n":2}""")
            val exception = deserializer.deserialize(ExecutionContext(), call, payload)
            // The class name is the failure text, so a failure shows which deserializer broke.
            assertEquals("went wrong", exception.message, deserializer::class.simpleName)
            assertEquals(errorType, exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
            // Reuses the same call with no payload, so the message must come out null.
            assertNull(deserializer.deserialize(ExecutionContext(), call, null).message)
        }
    }
}
