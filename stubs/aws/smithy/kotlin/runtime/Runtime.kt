// Stand-in for the client runtime that this library is built against: only the members that
// model/ and serde/ call, written from those callers. It is not the published runtime.
package aws.smithy.kotlin.runtime

/**
 * Marks the builders of the models as one DSL, so an outer builder's properties are not set by
 * mistake from an inner block.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Error metadata of a service exception, filled in while the error response is deserialized.
 */
public class ServiceErrorMetadata {
    /**
     * The recorded values, by key: [ErrorType], [ErrorCode] and [ErrorMessage].
     */
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        /**
         * Whether the client or the service is at fault, as a [ServiceException.ErrorType].
         */
        public const val ErrorType: String = "ErrorType"
        /**
         * The error code the service gave, such as `ThrottlingException`.
         */
        public const val ErrorCode: String = "ErrorCode"
        /**
         * The error message the service gave.
         */
        public const val ErrorMessage: String = "ErrorMessage"
    }
}

/**
 * Base of every error a service returns.
 */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
