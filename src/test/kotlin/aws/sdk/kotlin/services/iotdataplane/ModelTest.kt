/*
 * Tests that model types build from their DSL blocks, that copy changes only the fields its block
 * sets, and that equals, hashCode and toString work by value. The helper builds one value twice to
 * show that building is repeatable. It then applies a change and checks the changed copy against
 * an expected value, while the original must stay as it was. The cases cover strings, booleans,
 * numbers, lists, enums, a null message and ByteArray fields.
 */
package aws.sdk.kotlin.services.iotdataplane

import aws.sdk.kotlin.services.iotdataplane.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class ModelTest {
    /**
     * [build] gives equal values each time; [copy] applied to one of them must give [expected]
     * and leave the original as it was.
     */
    private fun <T : Any> assertValueSemantics(build: () -> T, expected: T, copy: T.() -> T) {
        val original = build()
        // copy here is the lambda parameter called as an extension, not the model's own copy
        // method. Each case passes a lambda that calls the model's copy.
        assertEquals(expected, original.copy())
        assertEquals(expected.hashCode(), original.copy().hashCode())
        // Building again must still equal the original, so a copy that altered the original fails
        // here.
        assertEquals(build(), original)
        assertEquals(build().hashCode(), original.hashCode())
        // Guards against a change that has no effect, which would let the first checks pass
        // trivially.
        assertNotEquals(original, expected)
        assertNotEquals(original.toString(), expected.toString())
    }

    @Test
    fun `models build from the DSL, copy changes only what the block sets and compare by value`() {
        // The expected text puts name=value pairs in parentheses, separated by commas without
        // spaces.
        assertEquals(
            "GetConnectionRequest(clientId=c1,includeSocketInformation=true)",
            GetConnectionRequest { clientId = "c1" }.copy { includeSocketInformation = true }.toString(),
        )
        // expected leaves connected unset while the copy sets it to false, so this passes only if
        // an unset connected compares equal to false.
        assertValueSemantics(
            { GetConnectionResponse { clientId = "c1"; connected = true; keepAliveDuration = 60; sourceIp = "10.0.0.1" } },
            GetConnectionResponse { clientId = "c1"; keepAliveDuration = 60; sourceIp = "10.0.0.1" },
        ) { copy { connected = false } }
        assertValueSemantics({ GetRetainedMessageRequest { topic = "a" } }, GetRetainedMessageRequest { topic = "b" }) { copy { topic = "b" } }
        assertValueSemantics(
            { ListRetainedMessagesResponse { retainedTopics = listOf(RetainedMessageSummary { topic = "a"; payloadSize = 3 }) } },
            ListRetainedMessagesResponse { retainedTopics = listOf(RetainedMessageSummary { topic = "a"; payloadSize = 3 }); nextToken = "n" },
        ) { copy { nextToken = "n" } }
        assertValueSemantics(
            { ListSubscriptionsRequest { clientId = "c1"; maxResults = 1000 } },
            ListSubscriptionsRequest { clientId = "c1"; maxResults = 1000; nextToken = "n" },
        ) { copy { nextToken = "n" } }
        assertValueSemantics(
            { ListSubscriptionsResponse { nextToken = "n"; subscriptions = listOf(SubscriptionSummary { topic = "a" }) } },
            ListSubscriptionsResponse { nextToken = "n"; subscriptions = emptyList() },
        ) { copy { subscriptions = emptyList() } }
        assertValueSemantics(
            { GetThingShadowRequest { thingName = "lamp" } },
            GetThingShadowRequest { thingName = "lamp"; shadowName = "s" },
        ) { copy { shadowName = "s" } }
        // An unset message must equal one copied to null.
        assertValueSemantics({ ThrottlingException { message = "m" } }, ThrottlingException { }) { copy { message = null } }

        // ByteArray properties compare and hash by content, not by identity.
        assertValueSemantics(
            { GetRetainedMessageResponse { topic = "t"; payload = byteArrayOf(1, 2); qos = 1; lastModifiedTime = 7 } },
            GetRetainedMessageResponse { topic = "t"; payload = byteArrayOf(1, 2); qos = 1; lastModifiedTime = 7; userProperties = byteArrayOf(3) },
        ) { copy { userProperties = byteArrayOf(3) } }
        assertValueSemantics({ GetThingShadowResponse { payload = "{}".toByteArray() } }, GetThingShadowResponse { }) { copy { payload = null } }
        assertValueSemantics(
            { PublishRequest { topic = "t"; payload = byteArrayOf(1); retain = false; messageExpiry = 9 } },
            PublishRequest { topic = "t"; payload = byteArrayOf(1); retain = false; messageExpiry = 9; payloadFormatIndicator = PayloadFormatIndicator.UTF8_DATA },
        ) { copy { payloadFormatIndicator = PayloadFormatIndicator.UTF8_DATA } }
    }
}
