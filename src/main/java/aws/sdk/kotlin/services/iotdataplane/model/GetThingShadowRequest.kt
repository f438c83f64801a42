package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both properties may be null because build() applies no checks; the serializer rejects a null
 * thingName.
 */
public class GetThingShadowRequest private constructor(builder: Builder) {
    /**
     * The name of the shadow, or null for the thing's unnamed shadow.
     */
    public val shadowName: kotlin.String? = builder.shadowName
    /**
     * The name of the thing.
     */
    public val thingName: kotlin.String? = builder.thingName

    override fun toString(): kotlin.String = buildString {
        append("GetThingShadowRequest(")
        append("shadowName=$shadowName,")
        append("thingName=$thingName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name adds 0. An unnamed shadow and an empty thing name still hash differently
        // from a named one unless the names match.
        var result = shadowName?.hashCode() ?: 0
        result = 31 * result + (thingName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetThingShadowRequest

        // A null shadowName equals only null, so a request for the unnamed shadow never equals one
        // for a named shadow.
        if (shadowName != other.shadowName) return false
        if (thingName != other.thingName) return false

        return true
    }

    /**
     * The copy starts from this request's values. Only the fields set in block change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetThingShadowRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetThingShadowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the shadow, or null for the thing's unnamed shadow.
         */
        public var shadowName: kotlin.String? = null
        /**
         * The name of the thing.
         */
        public var thingName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetThingShadowRequest) : this() {
            // Both fields are copied as they stand, nulls included.
            this.shadowName = x.shadowName
            this.thingName = x.thingName
        }

        @PublishedApi
        internal fun build(): GetThingShadowRequest = GetThingShadowRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
