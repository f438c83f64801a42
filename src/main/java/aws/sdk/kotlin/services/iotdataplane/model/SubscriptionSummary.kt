/*
 * Wraps a single topic name as one listed subscription. Equality, hashing and the text form are
 * all taken from that topic.
 */
package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One entry of ListSubscriptionsResponse.subscriptions.
 */
public class SubscriptionSummary private constructor(builder: Builder) {
    /**
     * The subscribed topic name.
     */
    public val topic: kotlin.String? = builder.topic

    override fun toString(): kotlin.String = buildString {
        append("SubscriptionSummary(")
        append("topic=$topic")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null topic hashes to 0, and two summaries with null topics are equal.
        var result = topic?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubscriptionSummary

        if (topic != other.topic) return false

        return true
    }

    /**
     * Inline, so the block runs at the call site. The new summary starts from this topic and
     * changes it only if the block sets one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SubscriptionSummary {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * Starts from a fresh Builder whose topic is null, so leaving the topic unset gives a
         * summary with a null topic.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscriptionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The subscribed topic name.
         */
        public var topic: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SubscriptionSummary) : this() {
            this.topic = x.topic
        }

        @PublishedApi
        internal fun build(): SubscriptionSummary = SubscriptionSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
