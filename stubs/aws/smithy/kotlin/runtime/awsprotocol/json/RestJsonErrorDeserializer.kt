// Stand-in for the client runtime's restJson1 error reader, written from its callers in serde/.
// It is not the published runtime.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

public object RestJsonErrorDeserializer {
    private const val ERROR_TYPE_HEADER = "X-Amzn-Errortype"

    /**
     * Reads the error code from the `X-Amzn-Errortype` header, else from the body's `code` or
     * `__type`, and the message from the body's `message` or `Message`. A body that is not a JSON
     * object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { topLevelStrings(it) } ?: emptyMap()
        val code = headers[ERROR_TYPE_HEADER] ?: body["code"] ?: body["__type"]
        return ErrorDetails(code?.let { sanitizeErrorType(it) }, body["message"] ?: body["Message"])
    }

    /**
     * `FooError:http://host/` and `namespace#FooError` both name `FooError`.
     */
    private fun sanitizeErrorType(code: String): String = code.substringBefore(':').substringAfter('#')

    private fun topLevelStrings(payload: ByteArray): Map<String, String> {
        val reader = JsonReader(payload.inputStream().reader(Charsets.UTF_8))
        val values = mutableMapOf<String, String>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.STRING) values[name] = reader.nextString() else reader.skipValue()
        }
        reader.endObject()
        return values
    }
}
