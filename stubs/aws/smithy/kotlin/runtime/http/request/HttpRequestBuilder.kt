// Stand-in for the client runtime's request builder and URL builder: only the members that serde/
// calls, written from those callers. It is not the published runtime.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public inline fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

/**
 * The path and query of a request; [toString] gives them encoded, as `/a/b?x=1&y=2`.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    override fun toString(): String = path.toString() + parameters.toString()

    public class PathBuilder {
        private val segments = mutableListOf<String>()

        /**
         * Adds segments that are already percent-encoded.
         */
        public fun encodedSegments(block: MutableList<String>.() -> Unit) {
            segments.block()
        }

        override fun toString(): String = segments.joinToString("/", prefix = "/")
    }

    public class ParametersBuilder {
        private val encoded = mutableListOf<Pair<String, String>>()

        /**
         * Adds plain names and values, which [encoding] encodes.
         */
        public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
            DecodedParameters(encoding).block()
        }

        public inner class DecodedParameters(private val encoding: PercentEncoding) {
            public fun add(name: String, value: String) {
                encoded.add(encoding.encode(name) to encoding.encode(value))
            }
        }

        override fun toString(): String =
            if (encoded.isEmpty()) "" else encoded.joinToString("&", prefix = "?") { "${it.first}=${it.second}" }
    }
}
