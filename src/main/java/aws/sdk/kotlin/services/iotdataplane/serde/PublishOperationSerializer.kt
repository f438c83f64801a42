/*
 * Builds the POST request that publishes a message. The required topic becomes a path label under
 * topics, and optional settings become query parameters. Three optional fields become x-amz-mqtt5
 * headers, and the raw payload bytes become the body. Each optional value is written only when it
 * is non-null, so an unset field leaves no query key or header.
 */
package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.PublishRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.encodeBase64
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PublishOperationSerializer : HttpSerializer.NonStreaming<PublishRequest> {
    override fun serialize(context: ExecutionContext, input: PublishRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null topic throws IllegalArgumentException here, before any segment is added.
            require(input.topic != null) { "topic is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("topics"))
                add(PercentEncoding.SmithyLabel.encode(input.topic))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.contentType != null) {
                    add("contentType", input.contentType)
                }
                // Numbers and booleans are written through string templates; for example,
                // messageExpiry 60, qos 1 and retain true give messageExpiry=60&qos=1&retain=true.
                if (input.messageExpiry != null) {
                    add("messageExpiry", "${input.messageExpiry}")
                }
                if (input.qos != null) {
                    add("qos", "${input.qos}")
                }
                if (input.responseTopic != null) {
                    add("responseTopic", input.responseTopic)
                }
                if (input.retain != null) {
                    add("retain", "${input.retain}")
                }
            }
        }
        if (input.correlationData != null) {
            builder.headers.append("x-amz-mqtt5-correlation-data", input.correlationData)
        }
        if (input.payloadFormatIndicator != null) {
            // The enum-like indicator is sent by its value string, not by its Kotlin name.
            builder.headers.append("x-amz-mqtt5-payload-format-indicator", input.payloadFormatIndicator.value)
        }
        // userProperties is Base64-encoded before it becomes a header value, while correlationData
        // is appended unchanged.
        if (input.userProperties != null) {
            builder.headers.append("x-amz-mqtt5-user-properties", input.userProperties.encodeBase64())
        }

        input.payload?.let { builder.body = HttpBody.fromBytes(it) }
        // Content-Type is given a default only when the body is not HttpBody.Empty, and setMissing
        // keeps any Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/octet-stream")
        }
        return builder
    }
}
