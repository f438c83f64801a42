/*
 * Defines a service exception for IoT Data Plane that carries only a message. Its private
 * constructor passes the builder's message up to IotDataPlaneException, and the init block then
 * tags the inherited error metadata as a client-side error. Instances are created through the
 * companion invoke or copy, each of which runs a caller block on a Builder before build.
 */
package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class MethodNotAllowedException private constructor(builder: Builder) :
    IotDataPlaneException(builder.message) {

    init {
        // Runs on every construction, including copies, so each instance carries the Client error
        // type whichever path built it.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("MethodNotAllowedException(")
        append("message=$message")
        append(")")
    }

    /**
     * The hash depends on message alone and is 0 when it is null, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MethodNotAllowedException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): MethodNotAllowedException {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MethodNotAllowedException {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MethodNotAllowedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): MethodNotAllowedException = MethodNotAllowedException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
