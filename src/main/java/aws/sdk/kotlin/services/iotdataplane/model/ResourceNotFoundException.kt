/*
 * Defines the error for a thing, shadow or retained message that does not exist. It carries only a
 * message and tags its metadata as a client error. Equality, hashing and copy go by the message
 * and the exact class.
 */
package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The thing, shadow or retained message asked for does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) :
    IotDataPlaneException(builder.message) {

    init {
        // Runs for every instance, so one made by copy also reports ErrorType.Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check keeps this error apart from other errors that have the same message.
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * Builder(this) copies the message, the block may change it, and build returns a new
     * exception, leaving this one as it is.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceNotFoundException {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException {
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
        internal constructor(x: ResourceNotFoundException) : this() {
            // Only the message is carried, as it is the sole value the constructor passes on.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
