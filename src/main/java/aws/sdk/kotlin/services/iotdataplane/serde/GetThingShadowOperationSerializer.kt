/*
 * Builds the GET request for reading a thing's shadow. The path is "things", the label-encoded
 * thing name, then "shadow"; an optional shadow name is sent as a "name" query parameter.
 */
package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.GetThingShadowRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetThingShadowOperationSerializer : HttpSerializer.NonStreaming<GetThingShadowRequest> {
    override fun serialize(context: ExecutionContext, input: GetThingShadowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        // A null thingName throws IllegalArgumentException here, before any path segment is built.
        val thingNameLabelValue = requireNotNull(input.thingName) { "thingName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("things"))
            add(PercentEncoding.SmithyLabel.encode(thingNameLabelValue))
            add(PercentEncoding.Path.encode("shadow"))
        }

        // The parameter is added only when shadowName is non-null: shadowName "dev" gives
        // ?name=dev, while null leaves the query string empty.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.shadowName?.let { param ->
                add("name", param)
            }
        }

        return builder
    }
}
