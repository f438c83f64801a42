// Stand-in for the client runtime's text encodings: only the members that serde/ calls. It is
// not the published runtime.
package aws.smithy.kotlin.runtime.text.encoding

import java.util.Base64

/**
 * Percent-encodes the UTF-8 bytes of a string, keeping the characters that [keep] holds as they are.
 */
public class PercentEncoding private constructor(private val keep: Set<Char>) {
    public fun encode(value: String): String = buildString {
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in keep) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /**
         * For a whole path: keeps `/` and the other characters that RFC 3986 allows in a path.
         */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@/".toSet())

        /**
         * For a value bound into one path segment or query value: only unreserved characters
         * stay, so `/`, `&` and `=` are escaped.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}

/**
 * Base64 of the string's UTF-8 bytes.
 */
public fun String.encodeBase64(): String = Base64.getEncoder().encodeToString(toByteArray(Charsets.UTF_8))
