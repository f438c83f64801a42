/*
 * Builds the HTTP request for reading a retained message: a GET whose path is the literal segment
 * "retainedMessage" followed by the request's topic as one label-encoded segment, with no query
 * string, headers or body set.
 */
package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.GetRetainedMessageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetRetainedMessageOperationSerializer : HttpSerializer.NonStreaming<GetRetainedMessageRequest> {
    override fun serialize(context: ExecutionContext, input: GetRetainedMessageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        // A null topic makes requireNotNull throw IllegalArgumentException with this message
        // before any URL segment is added.
        val topicLabelValue = requireNotNull(input.topic) { "topic is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("retainedMessage"))
            // SmithyLabel encoding escapes '/' inside the topic, keeping a topic such as "a/b" in
            // one segment: retainedMessage/a%2Fb.
            add(PercentEncoding.SmithyLabel.encode(topicLabelValue))
        }

        return builder
    }
}
