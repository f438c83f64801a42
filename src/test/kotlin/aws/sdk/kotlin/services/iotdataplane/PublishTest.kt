/*
 * Tests the Publish operation end to end against a hand-made HTTP call. The file-level call helper
 * builds an HttpCall with a status and an optional error-type header and pairs it with the body
 * bytes, and the other test files reuse it. Request tests check where each PublishRequest field
 * lands: topic in the path, some fields in the query, MQTT5 fields in headers and payload in the
 * body. Response tests check the empty success result, the mapping from error code to exception
 * class, and the fallback to the base exception.
 */
package aws.sdk.kotlin.services.iotdataplane

import aws.sdk.kotlin.services.iotdataplane.model.*
import aws.sdk.kotlin.services.iotdataplane.serde.PublishOperationDeserializer
import aws.sdk.kotlin.services.iotdataplane.serde.PublishOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.Base64

/**
 * A call as the client hands it to a deserializer, with [body] as its payload.
 */
internal fun call(status: Int, body: String? = null, errorType: String? = null): Pair<HttpCall, ByteArray?> {
    val headers = Headers()
    // The header is added only when errorType is given. A call without it makes the deserializer
    // find the error code elsewhere, as the body's code key shows later.
    errorType?.let { headers.append("X-Amzn-Errortype", it) }
    return HttpCall(HttpResponse(HttpStatusCode(status), headers)) to body?.toByteArray()
}

class PublishTest {
    private val context = ExecutionContext()

    private fun publish(status: Int, body: String?, errorType: String? = null): PublishResponse {
        val (call, payload) = call(status, body, errorType)
        return PublishOperationDeserializer().deserialize(context, call, payload)
    }

    @Test
    fun `publish request carries the topic, the set query parameters, MQTT5 headers and payload`() {
        val request = PublishRequest {
            topic = "sensors/room 1"
            contentType = "application/json"
            messageExpiry = 60
            qos = 1
            responseTopic = "replies/a"
            retain = true
            correlationData = "Y29ycg=="
            payloadFormatIndicator = PayloadFormatIndicator.UTF8_DATA
            userProperties = """[{"k":"v"}]"""
            payload = """{"t":21}""".toByteArray()
        }
        val http = PublishOperationSerializer().serialize(context, request)

        assertEquals(HttpMethod.POST, http.method)
        // contentType, messageExpiry, qos, responseTopic and retain go in the query, in that
        // order. correlationData, payloadFormatIndicator and userProperties do not appear there.
        assertEquals(
            "/topics/sensors%2Froom%201?contentType=application%2Fjson&messageExpiry=60&qos=1&responseTopic=replies%2Fa&retain=true",
            http.url.toString(),
        )
        assertEquals("Y29ycg==", http.headers["x-amz-mqtt5-correlation-data"])
        assertEquals("UTF8_DATA", http.headers["x-amz-mqtt5-payload-format-indicator"])
        // The user properties travel base64-encoded in the header, while correlation data is sent
        // as given.
        assertEquals("""[{"k":"v"}]""", String(Base64.getDecoder().decode(http.headers["x-amz-mqtt5-user-properties"])))
        assertEquals("application/octet-stream", http.headers["Content-Type"])
        assertArrayEquals(request.payload, http.body.readAll())

        val bare = PublishOperationSerializer().serialize(context, PublishRequest { topic = "t" })
        assertEquals("/topics/t", bare.url.toString())
        assertNull(bare.headers["x-amz-mqtt5-correlation-data"])
        // Without a payload no Content-Type header is sent.
        assertNull(bare.headers["Content-Type"])
        assertThrows<IllegalArgumentException> { PublishOperationSerializer().serialize(context, PublishRequest { qos = 1 }) }
    }

    @Test
    fun `publish response is built on success and each listed error code gives its exception`() {
        // A 200 with no body yields an empty response equal to one built from an empty block.
        assertEquals(PublishResponse {}, publish(200, null))

        val expected = mapOf(
            "UnauthorizedException" to UnauthorizedException { message = "no" },
            "InternalFailureException" to InternalFailureException { message = "no" },
            "ThrottlingException" to ThrottlingException { message = "no" },
            "InvalidRequestException" to InvalidRequestException { message = "no" },
            "MethodNotAllowedException" to MethodNotAllowedException { message = "no" },
        )
        for ((code, exception) in expected) {
            // The header value has a suffix after a colon, and only the part before it becomes the
            // error code, as the next assertions show.
            val thrown = assertThrows<IotDataPlaneException> { publish(400, """{"message":"no"}""", "$code:http://internal/") }
            assertEquals(exception, thrown)
            assertEquals(code, thrown.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            assertEquals("no", thrown.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage])
        }
    }

    @Test
    fun `publish errors with an unlisted code or an unparseable body give the base exception`() {
        // This call has no error-type header, yet the code is read from the body's code key.
        // ResourceNotFoundException is not among the codes Publish maps, so the base class is
        // thrown.
        val unlisted = assertThrows<IotDataPlaneException> { publish(404, """{"code":"ResourceNotFoundException","message":"gone"}""") }
        assertEquals(IotDataPlaneException::class, unlisted::class)
        assertEquals("gone", unlisted.message)
        assertEquals("ResourceNotFoundException", unlisted.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        val unparseable = assertThrows<IotDataPlaneException> { publish(502, "<html>Bad Gateway</html>") }
        assertEquals(IotDataPlaneException::class, unparseable::class)
        // A body that is not JSON gives a fixed message, and the parse failure is kept as the
        // cause.
        assertEquals("Failed to parse response as 'restJson1' error", unparseable.message)
        assert(unparseable.cause != null)
    }
}
