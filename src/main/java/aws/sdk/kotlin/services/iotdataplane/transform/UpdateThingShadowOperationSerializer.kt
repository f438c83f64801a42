/*
 * Builds the POST request that updates a thing's shadow, addressed as /things/{thingName}/shadow,
 * with an optional shadow name in the query and the raw payload bytes as the body.
 */
package aws.sdk.kotlin.services.iotdataplane.transform

import aws.sdk.kotlin.services.iotdataplane.model.UpdateThingShadowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateThingShadowOperationSerializer : HttpSerialize<UpdateThingShadowRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateThingShadowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The thing name is label-encoded so it stays a single path segment.
            val pathSegments = listOf("things", input.thingName.toString().encodeLabel(), "shadow")
            // The prefix gives a leading slash, for example "/things/lamp/shadow".
            path = pathSegments.joinToString("/", prefix = "/")
            parameters {
                // The query parameter is added only when shadowName is not null.
                input.shadowName?.let {
                    append("name", it)
                }
            }
        }
        if (input.payload != null) {
            builder.body = ByteArrayContent(input.payload)
        }
        // With no payload the body stays empty and no Content-Type is set; setMissing keeps any
        // value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/octet-stream")
        }
        return builder
    }
}
