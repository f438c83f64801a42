package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One entry of ListRetainedMessagesResponse.retainedTopics. The numbers are 0 when not set.
 */
public class RetainedMessageSummary private constructor(builder: Builder) {
    /**
     * The Epoch date and time, in milliseconds, when the retained message was stored.
     */
    public val lastModifiedTime: kotlin.Long = builder.lastModifiedTime
    /**
     * The size of the retained message's payload in bytes.
     */
    public val payloadSize: kotlin.Long = builder.payloadSize
    /**
     * The topic name to which the retained message was published.
     */
    public val topic: kotlin.String? = builder.topic

    /**
     * Both numbers print as 0 when unset, the same as a real 0.
     */
    override fun toString(): kotlin.String = buildString {
        append("RetainedMessageSummary(")
        append("lastModifiedTime=$lastModifiedTime,")
        append("payloadSize=$payloadSize,")
        append("topic=$topic")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each Long folds its high and low halves. A payloadSize of 4294967296 hashes like 1.
        var result = lastModifiedTime.hashCode()
        result = 31 * result + payloadSize.hashCode()
        result = 31 * result + (topic?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetainedMessageSummary

        // An unset field and a stored 0 compare equal, since both hold 0.
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (payloadSize != other.payloadSize) return false
        if (topic != other.topic) return false

        return true
    }

    /**
     * All fields are immutable values, so the copy shares nothing that can change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RetainedMessageSummary {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetainedMessageSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Epoch date and time, in milliseconds, when the retained message was stored.
         */
        public var lastModifiedTime: kotlin.Long = 0
        /**
         * The size of the retained message's payload in bytes.
         */
        public var payloadSize: kotlin.Long = 0
        /**
         * The topic name to which the retained message was published.
         */
        public var topic: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * The numbers are copied as they stand, so a 0 stays 0 whether or not it was ever set.
         */
        @PublishedApi
        internal constructor(x: RetainedMessageSummary) : this() {
            this.lastModifiedTime = x.lastModifiedTime
            this.payloadSize = x.payloadSize
            this.topic = x.topic
        }

        @PublishedApi
        internal fun build(): RetainedMessageSummary = RetainedMessageSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
