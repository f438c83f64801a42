/*
 * Holds the single field of a shadow read, the raw JSON bytes, and compares it by array content
 * rather than by reference. Instances are made through the companion invoke or through copy, and
 * both go through Builder.
 */
package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The payload is compared and hashed by content.
 */
public class GetThingShadowResponse private constructor(builder: Builder) {
    /**
     * The state information of the shadow, as the JSON document the service returned.
     */
    public val payload: kotlin.ByteArray? = builder.payload

    override fun toString(): kotlin.String = buildString {
        append("GetThingShadowResponse(")
        // contentToString prints the bytes as numbers, so a payload of {} shows as [123, 125]
        // rather than as text.
        append("payload=${payload?.contentToString()}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = payload?.contentHashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetThingShadowResponse

        // contentEquals treats two null payloads as equal, and a null payload against an empty
        // array as unequal.
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetThingShadowResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetThingShadowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The state information of the shadow, as the JSON document the service returned.
         */
        public var payload: kotlin.ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetThingShadowResponse) : this() {
            // Copies the array reference, not the bytes, so a copy shares its payload array with
            // the original.
            this.payload = x.payload
        }

        @PublishedApi
        internal fun build(): GetThingShadowResponse = GetThingShadowResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
