/*
 * Wraps one page of subscription-listing results, a SubscriptionSummary list plus a continuation
 * token, as an immutable value. It is built only through a Builder. The companion invoke starts
 * from empty fields and copy starts from an existing response, and in both cases the block runs
 * before build passes the builder to the private constructor. toString, equals and hashCode all
 * cover the two fields in the same order.
 */
package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSubscriptionsResponse private constructor(builder: Builder) {
    /**
     * The token used to get the next set of results, or `null` if there are no additional
     * results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A list of subscribed topic names.
     */
    public val subscriptions: List<SubscriptionSummary>? = builder.subscriptions

    override fun toString(): kotlin.String = buildString {
        append("ListSubscriptionsResponse(")
        append("nextToken=$nextToken,")
        append("subscriptions=$subscriptions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (subscriptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSubscriptionsResponse

        if (nextToken != other.nextToken) return false
        // List equality is element-wise, so a different list instance holding equal summaries in
        // the same order still matches.
        if (subscriptions != other.subscriptions) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSubscriptionsResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSubscriptionsResponse {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var subscriptions: List<SubscriptionSummary>? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies both references as they are, so the subscriptions list is shared with the source
         * response.
         */
        @PublishedApi
        internal constructor(x: ListSubscriptionsResponse) : this() {
            this.nextToken = x.nextToken
            this.subscriptions = x.subscriptions
        }

        @PublishedApi
        internal fun build(): ListSubscriptionsResponse = ListSubscriptionsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
