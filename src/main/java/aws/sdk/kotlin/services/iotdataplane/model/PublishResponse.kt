/*
 * Models the empty result of a successful publish. Every instance equals every other, and all of
 * them share one hash code.
 */
package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A successful publish returns no fields, so any two responses are equal.
 */
public class PublishResponse private constructor(builder: Builder) {

    override fun toString(): kotlin.String = "PublishResponse()"

    /**
     * Uses the class's own hash, so that all equal instances hash alike as equals requires.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PublishResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PublishResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Takes the response but reads nothing from it, because there are no fields to carry.
         */
        @PublishedApi
        internal constructor(x: PublishResponse) : this()

        @PublishedApi
        internal fun build(): PublishResponse = PublishResponse(this)

        /**
         * Returns the builder as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
