/*
 * Builds the GET request that lists subscriptions: the required clientId becomes a percent-encoded
 * path label between the fixed connections and subscriptions segments, and the optional maxResults
 * and nextToken fields become query parameters. The serializer keeps no state and returns the
 * builder without sending it.
 */
package aws.sdk.kotlin.services.iotdataplane.serde

import aws.sdk.kotlin.services.iotdataplane.model.ListSubscriptionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListSubscriptionsOperationSerializer : HttpSerializer.NonStreaming<ListSubscriptionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSubscriptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // This check runs before any path segment is added, so a null clientId throws
            // IllegalArgumentException and no URL is built; it also lets clientId be passed below
            // as non-null.
            require(input.clientId != null) { "clientId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("connections"))
                add(PercentEncoding.SmithyLabel.encode(input.clientId))
                add(PercentEncoding.Path.encode("subscriptions"))
            }
            // Each parameter is added only when set; for example, maxResults 25 with no nextToken
            // gives connections/{clientId}/subscriptions?maxResults=25.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    add("maxResults", "${input.maxResults}")
                }
                if (input.nextToken != null) {
                    add("nextToken", input.nextToken)
                }
            }
        }
        return builder
    }
}
