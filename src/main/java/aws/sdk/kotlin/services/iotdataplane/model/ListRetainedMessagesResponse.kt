/*
 * Holds the result of a retained-message listing as an immutable value built through a DSL
 * builder. The companion invoke creates an empty Builder, runs the caller's block on it and calls
 * build. The private constructor then copies each builder field into a read-only property. copy
 * works the same way but seeds the builder from an existing instance first. Equality and hashing
 * use both properties, so two responses with the same token and equal lists compare equal.
 */
package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRetainedMessagesResponse private constructor(builder: Builder) {
    /**
     * The token to use to get the next set of results, or **null** if there are no
     * additional results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A summary list the retained messages, including the time, in milliseconds since the
     * epoch, when the message was stored, its size, and its topic.
     */
    public val retainedTopics: List<RetainedMessageSummary>? = builder.retainedTopics

    override fun toString(): kotlin.String = buildString {
        append("ListRetainedMessagesResponse(")
        append("nextToken=$nextToken,")
        append("retainedTopics=$retainedTopics")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null properties contribute 0, so with nextToken null and retainedTopics null the hash is
        // 31 * 0 + 0 = 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (retainedTopics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRetainedMessagesResponse

        if (nextToken != other.nextToken) return false
        if (retainedTopics != other.retainedTopics) return false

        return true
    }

    /**
     * The receiver is left unchanged. Fields the block does not set keep this instance's values,
     * and the list reference is passed on rather than duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListRetainedMessagesResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListRetainedMessagesResponse {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var retainedTopics: List<RetainedMessageSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRetainedMessagesResponse) : this() {
            this.nextToken = x.nextToken
            this.retainedTopics = x.retainedTopics
        }

        @PublishedApi
        internal fun build(): ListRetainedMessagesResponse = ListRetainedMessagesResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
