package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The numbers are non-null and 0 when not set, as in GetConnectionResponse. The ByteArray
 * properties are compared and hashed by content.
 */
public class GetRetainedMessageResponse private constructor(builder: Builder) {
    /**
     * The Epoch date and time, in milliseconds, when the retained message was stored.
     */
    public val lastModifiedTime: kotlin.Long = builder.lastModifiedTime
    /**
     * The payload of the retained message.
     */
    public val payload: kotlin.ByteArray? = builder.payload
    /**
     * The quality of service (QoS) level used to publish the retained message.
     */
    public val qos: kotlin.Int = builder.qos
    /**
     * The topic name to which the retained message was published.
     */
    public val topic: kotlin.String? = builder.topic
    /**
     * The user properties of the retained message, as the JSON text that was published with it.
     */
    public val userProperties: kotlin.ByteArray? = builder.userProperties

    /**
     * contentToString prints bytes as numbers rather than text. A payload of "{}" shows as [123,
     * 125].
     */
    override fun toString(): kotlin.String = buildString {
        append("GetRetainedMessageResponse(")
        append("lastModifiedTime=$lastModifiedTime,")
        append("payload=${payload?.contentToString()},")
        append("qos=$qos,")
        append("topic=$topic,")
        append("userProperties=${userProperties?.contentToString()}")
        append(")")
    }

    /**
     * This must stay in step with equals. Both treat the byte arrays by content, and a null field
     * adds 0.
     */
    override fun hashCode(): kotlin.Int {
        // A Long hashes as its high and low halves XORed together. So 4294967296 and 1 both hash
        // to 1.
        var result = lastModifiedTime.hashCode()
        result = 31 * result + (payload?.contentHashCode() ?: 0)
        result = 31 * result + qos
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (userProperties?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing classes rather than using "is" means no other type can compare equal to this
        // one.
        if (other == null || this::class != other::class) return false

        other as GetRetainedMessageResponse

        if (lastModifiedTime != other.lastModifiedTime) return false
        // Two null arrays are equal. A null array and an empty one are not.
        if (!payload.contentEquals(other.payload)) return false
        if (qos != other.qos) return false
        if (topic != other.topic) return false
        if (!userProperties.contentEquals(other.userProperties)) return false

        return true
    }

    /**
     * The builder takes the same ByteArray references, so the copy shares its payload and
     * userProperties bytes with this instance. Changing a byte in one changes both.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRetainedMessageResponse {
        // copy is public and inline, so the internal Builder constructors it calls must be
        // @PublishedApi.
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * This lets callers write GetRetainedMessageResponse { ... } with the builder as receiver.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRetainedMessageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Epoch date and time, in milliseconds, when the retained message was stored.
         */
        public var lastModifiedTime: kotlin.Long = 0
        /**
         * The payload of the retained message.
         */
        public var payload: kotlin.ByteArray? = null
        /**
         * The quality of service (QoS) level used to publish the retained message.
         */
        public var qos: kotlin.Int = 0
        /**
         * The topic name to which the retained message was published.
         */
        public var topic: kotlin.String? = null
        /**
         * The user properties of the retained message, as the JSON text that was published with it.
         */
        public var userProperties: kotlin.ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRetainedMessageResponse) : this() {
            // Plain assignments, so the arrays are shared, not cloned.
            this.lastModifiedTime = x.lastModifiedTime
            this.payload = x.payload
            this.qos = x.qos
            this.topic = x.topic
            this.userProperties = x.userProperties
        }

        /**
         * build() copies the builder's current values. Changing the builder afterwards does not
         * change a built instance.
         */
        @PublishedApi
        internal fun build(): GetRetainedMessageResponse = GetRetainedMessageResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
