/*
 * Turns a PublishRequest into an HTTP POST request for publishing to a topic. The topic becomes
 * the URL path, optional MQTT5 settings become query parameters or x-amz-mqtt5 headers, and the
 * payload bytes become the body. Settings left at their defaults are not sent. These defaults are
 * null, zero expiry, zero qos, false retain and empty correlation data or user properties. A
 * Content-Type header is defaulted only when a body exists.
 */
package aws.sdk.kotlin.services.iotdataplane.transform

import aws.sdk.kotlin.services.iotdataplane.model.PublishRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.util.encodeBase64

internal class PublishOperationSerializer : HttpSerialize<PublishRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PublishRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The topic is passed through encodeLabel before joining, so a topic t yields the path
            // /topics/t.
            val segments = listOf("topics", input.topic.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                input.contentType?.let { append("contentType", it) }

                // Zero is treated as unset, so messageExpiry 60 adds messageExpiry=60 while 0 adds
                // nothing; qos below works the same way.
                if (input.messageExpiry != 0L) {
                    append("messageExpiry", input.messageExpiry.toString())
                }

                if (input.qos != 0) {
                    append("qos", input.qos.toString())
                }

                input.responseTopic?.let { append("responseTopic", it) }

                // Only a true retain is sent, as retain=true.
                if (input.retain != false) {
                    append("retain", input.retain.toString())
                }
            }
        }
        builder.headers {
            if (!input.correlationData.isNullOrEmpty()) {
                append("x-amz-mqtt5-correlation-data", input.correlationData)
            }

            input.payloadFormatIndicator?.let { append("x-amz-mqtt5-payload-format-indicator", it.value) }

            if (!input.userProperties.isNullOrEmpty()) {
                // User properties are sent Base64-encoded in the header rather than as raw text.
                append("x-amz-mqtt5-user-properties", input.userProperties.encodeBase64())
            }
        }
        input.payload?.let {
            builder.body = ByteArrayContent(it)
        }
        // A null payload leaves the body empty, so no Content-Type is added; setMissing keeps any
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/octet-stream")
        }
        return builder
    }
}
