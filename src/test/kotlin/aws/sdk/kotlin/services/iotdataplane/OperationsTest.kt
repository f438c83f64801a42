/*
 * Drives the request serializers and response deserializers of three operations directly, with no
 * client. Serializer checks look at the method and the URL. They cover how labels and query values
 * are percent-encoded, which optional parameters are left out, and that a missing required label
 * throws IllegalArgumentException. Deserializer checks feed a success body and an error response
 * built by the shared call helper, whose error-type header picks the exception thrown.
 */
package aws.sdk.kotlin.services.iotdataplane

import aws.sdk.kotlin.services.iotdataplane.model.*
import aws.sdk.kotlin.services.iotdataplane.serde.GetRetainedMessageOperationDeserializer
import aws.sdk.kotlin.services.iotdataplane.serde.GetRetainedMessageOperationSerializer
import aws.sdk.kotlin.services.iotdataplane.serde.GetThingShadowOperationDeserializer
import aws.sdk.kotlin.services.iotdataplane.serde.GetThingShadowOperationSerializer
import aws.sdk.kotlin.services.iotdataplane.serde.ListSubscriptionsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationsTest {
    private val context = ExecutionContext()

    @Test
    fun `get retained message puts the topic in one segment and reads the JSON body`() {
        val http = GetRetainedMessageOperationSerializer().serialize(context, GetRetainedMessageRequest { topic = "a/b" })
        assertEquals(HttpMethod.GET, http.method)
        // The slash in the topic is encoded as %2F, so the topic fills one path segment instead of
        // two.
        assertEquals("/retainedMessage/a%2Fb", http.url.toString())
        assertThrows<IllegalArgumentException> { GetRetainedMessageOperationSerializer().serialize(context, GetRetainedMessageRequest {}) }

        // The payload and userProperties strings are base64 and are expected back as their decoded
        // bytes. The unknown future key, nested array and all, is skipped.
        val (ok, body) = call(200, """{"lastModifiedTime":1700000000000,"payload":"aGk=","qos":1,"future":{"x":[1,2]},"topic":"a/b","userProperties":"W10="}""")
        assertEquals(
            GetRetainedMessageResponse { lastModifiedTime = 1700000000000; payload = "hi".toByteArray(); qos = 1; topic = "a/b"; userProperties = "[]".toByteArray() },
            GetRetainedMessageOperationDeserializer().deserialize(context, ok, body),
        )

        // Status 404 with the ResourceNotFoundException header selects that exception, and its
        // message comes from the body.
        val (missing, error) = call(404, """{"message":"no retained message"}""", "ResourceNotFoundException")
        val thrown = assertThrows<ResourceNotFoundException> { GetRetainedMessageOperationDeserializer().deserialize(context, missing, error) }
        assertEquals("no retained message", thrown.message)
    }

    @Test
    fun `get thing shadow names the shadow only when set and keeps the document bytes`() {
        val serializer = GetThingShadowOperationSerializer()
        // With no shadowName the query string is left off entirely.
        assertEquals("/things/lamp/shadow", serializer.serialize(context, GetThingShadowRequest { thingName = "lamp" }).url.toString())
        // A space in the path label and an ampersand in a query value are both percent-encoded, as
        // %20 and %26.
        assertEquals(
            "/things/lamp%201/shadow?name=night%26day",
            serializer.serialize(context, GetThingShadowRequest { thingName = "lamp 1"; shadowName = "night&day" }).url.toString(),
        )
        assertThrows<IllegalArgumentException> { serializer.serialize(context, GetThingShadowRequest { shadowName = "s" }) }

        val (ok, document) = call(200, """{"state":{"reported":{"on":true}}}""")
        // The response payload is the raw body bytes, not a parsed document.
        assertArrayEquals(document, GetThingShadowOperationDeserializer().deserialize(context, ok, document).payload)

        val (bad, error) = call(415, """{"message":"not JSON"}""", "UnsupportedDocumentEncodingException")
        val thrown = assertThrows<UnsupportedDocumentEncodingException> { GetThingShadowOperationDeserializer().deserialize(context, bad, error) }
        assertEquals("not JSON", thrown.message)
    }

    @Test
    fun `list subscriptions sends maxResults and nextToken only when set`() {
        val serializer = ListSubscriptionsOperationSerializer()
        // The slash in clientId becomes %2F and the equals sign in nextToken becomes %3D.
        // maxResults comes before nextToken in the query.
        assertEquals(
            "/connections/client%2F1/subscriptions?maxResults=10&nextToken=abc%3D",
            serializer.serialize(context, ListSubscriptionsRequest { clientId = "client/1"; maxResults = 10; nextToken = "abc=" }).url.toString(),
        )
        assertEquals("/connections/c/subscriptions", serializer.serialize(context, ListSubscriptionsRequest { clientId = "c" }).url.toString())
        assertThrows<IllegalArgumentException> { serializer.serialize(context, ListSubscriptionsRequest { maxResults = 1 }) }
    }
}
