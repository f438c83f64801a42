/*
 * Holds the one optional topic for a retained-message lookup as an immutable value. Both the
 * companion invoke and copy run a caller block on a Builder and then call build, which passes the
 * builder to the private constructor to read its topic once. Equality, hashing and the string form
 * all depend on topic alone.
 */
package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRetainedMessageRequest private constructor(builder: Builder) {
    /**
     * The topic name.
     */
    public val topic: kotlin.String? = builder.topic

    override fun toString(): kotlin.String = buildString {
        append("GetRetainedMessageRequest(")
        append("topic=$topic")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null topic hashes to 0, matching any other instance whose topic was never set.
        var result = topic?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRetainedMessageRequest

        if (topic != other.topic) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so the block changes only the fields it assigns and
     * this object stays as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRetainedMessageRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRetainedMessageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The topic name.
         */
        public var topic: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRetainedMessageRequest) : this() {
            this.topic = x.topic
        }

        @PublishedApi
        internal fun build(): GetRetainedMessageRequest = GetRetainedMessageRequest(this)

        /**
         * Returns the builder unchanged; no field is adjusted here.
         */
        internal fun correctErrors(): Builder = this
    }
}
