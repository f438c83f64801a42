// Stand-in for the client runtime's HTTP types: only the members that serde/ calls, written from
// those callers. It is not the published runtime.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST }

public data class HttpStatusCode(val value: Int)

/**
 * True for a 2xx status.
 */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * HTTP headers; names compare without regard to case.
 */
public class Headers {
    private val values = sortedMapOf<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    public fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    /**
     * Appends the value only when no header of this name is present yet.
     */
    public fun setMissing(name: String, value: String) {
        if (name !in values) append(name, value)
    }

    public operator fun get(name: String): String? = values[name]?.firstOrNull()

    override fun toString(): String = values.toString()
}

public sealed class HttpBody {
    public abstract fun readAll(): ByteArray?

    public object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

/**
 * One exchange with the service, as the client hands it to a deserializer.
 */
public data class HttpCall(val response: HttpResponse)
