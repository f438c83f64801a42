/*
 * Turns a DeleteThingShadowRequest into a DELETE request aimed at the thing's shadow, passing the
 * shadow name as a query parameter when one is given.
 */
package aws.sdk.kotlin.services.iotdataplane.transform

import aws.sdk.kotlin.services.iotdataplane.model.DeleteThingShadowRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteThingShadowOperationSerializer() : HttpSerialize<DeleteThingShadowRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteThingShadowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The thing name is label-encoded so it stays a single path segment; a name of abc
            // yields the path /things/abc/shadow.
            val segments = listOf("things", input.thingName.toString().encodeLabel(), "shadow")
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                // When shadowName is null, no name parameter is added at all.
                input.shadowName?.let { append("name", it) }
            }
        }
        return builder
    }
}
