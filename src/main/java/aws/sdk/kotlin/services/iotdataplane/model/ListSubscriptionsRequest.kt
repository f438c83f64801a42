/*
 * Carries the inputs of a subscription-listing call for one client as an immutable value. A caller
 * fills a Builder inside the block given to the companion invoke or to copy. build hands that
 * builder to the private constructor, which reads clientId, maxResults and nextToken into
 * read-only properties. Any of the three may stay null, since the builder starts them at null and
 * nothing here checks them. Equality compares all three fields, and hashing folds them in the same
 * order.
 */
package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSubscriptionsRequest private constructor(builder: Builder) {
    /**
     * The client identifier whose subscriptions are to be listed.
     */
    public val clientId: kotlin.String? = builder.clientId

    /**
     * Maximum number of subscription results to return in the paged response if paging is
     * used.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token to use to get the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListSubscriptionsRequest(")
        append("clientId=$clientId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientId?.hashCode() ?: 0
        // Calling hashCode on the nullable Int uses Kotlin's Any? extension, which gives 0 for
        // null, so no elvis is needed. With clientId null, maxResults 5 and nextToken null, the
        // steps are 0, then 31 * 0 + 5 = 5, then 31 * 5 + 0 = 155.
        result = 31 * result + maxResults.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSubscriptionsRequest

        if (clientId != other.clientId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSubscriptionsRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSubscriptionsRequest {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var clientId: kotlin.String? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSubscriptionsRequest) : this() {
            this.clientId = x.clientId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSubscriptionsRequest = ListSubscriptionsRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
