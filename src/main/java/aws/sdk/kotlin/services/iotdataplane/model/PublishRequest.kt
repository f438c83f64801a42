package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every property is nullable, and the serializer sends each one only when it is set. build()
 * applies no checks; the serializer rejects a null topic.
 */
public class PublishRequest private constructor(builder: Builder) {
    /**
     * The MQTT5 content type of the message, such as `application/json`.
     */
    public val contentType: kotlin.String? = builder.contentType
    /**
     * Base64 of the MQTT5 correlation data, which the receiver of a request returns with its response.
     */
    public val correlationData: kotlin.String? = builder.correlationData
    /**
     * The number of seconds the message is kept for subscribers that are not connected.
     */
    public val messageExpiry: kotlin.Long? = builder.messageExpiry
    /**
     * The message body.
     */
    public val payload: kotlin.ByteArray? = builder.payload
    /**
     * Whether the payload is UTF-8 text or unspecified bytes.
     */
    public val payloadFormatIndicator: PayloadFormatIndicator? = builder.payloadFormatIndicator
    /**
     * The quality of service (QoS) level, 0 or 1.
     */
    public val qos: kotlin.Int? = builder.qos
    /**
     * The topic to which a receiver of a request message sends its response.
     */
    public val responseTopic: kotlin.String? = builder.responseTopic
    /**
     * Whether the broker keeps the message as the topic's retained message.
     */
    public val retain: kotlin.Boolean? = builder.retain
    /**
     * The name of the topic to publish to.
     */
    public val topic: kotlin.String? = builder.topic
    /**
     * The MQTT5 user properties as a JSON array of name-value objects, sent as Base64.
     */
    public val userProperties: kotlin.String? = builder.userProperties

    /**
     * payload prints as byte numbers. correlationData and userProperties print as the text they
     * were given.
     */
    override fun toString(): kotlin.String = buildString {
        append("PublishRequest(")
        append("contentType=$contentType,")
        append("correlationData=$correlationData,")
        append("messageExpiry=$messageExpiry,")
        append("payload=${payload?.contentToString()},")
        append("payloadFormatIndicator=$payloadFormatIndicator,")
        append("qos=$qos,")
        append("responseTopic=$responseTopic,")
        append("retain=$retain,")
        append("topic=$topic,")
        append("userProperties=$userProperties")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (correlationData?.hashCode() ?: 0)
        // hashCode() on a nullable Long gives 0 for null, the same as the "?: 0" form used for the
        // other fields.
        result = 31 * result + messageExpiry.hashCode()
        result = 31 * result + (payload?.contentHashCode() ?: 0)
        result = 31 * result + (payloadFormatIndicator?.hashCode() ?: 0)
        // A null qos hashes to 0, as an unset field should. A qos of 0 also hashes to 0 here, but
        // equals still tells them apart.
        result = 31 * result + qos.hashCode()
        result = 31 * result + (responseTopic?.hashCode() ?: 0)
        // A null retain hashes to 0, the same as the other unset fields.
        result = 31 * result + retain.hashCode()
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (userProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PublishRequest

        if (contentType != other.contentType) return false
        if (correlationData != other.correlationData) return false
        if (messageExpiry != other.messageExpiry) return false
        // The payload is compared by content. The other fields use ordinary equality.
        if (!payload.contentEquals(other.payload)) return false
        if (payloadFormatIndicator != other.payloadFormatIndicator) return false
        if (qos != other.qos) return false
        if (responseTopic != other.responseTopic) return false
        if (retain != other.retain) return false
        if (topic != other.topic) return false
        // userProperties is compared as text. The same JSON with different spacing or key order is
        // not equal.
        if (userProperties != other.userProperties) return false

        return true
    }

    /**
     * The copy shares this request's payload array. Writing into its bytes affects both requests.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PublishRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * This lets callers write PublishRequest { topic = ... } with the builder as receiver.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PublishRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The MQTT5 content type of the message, such as `application/json`.
         */
        public var contentType: kotlin.String? = null
        /**
         * Base64 of the MQTT5 correlation data, which the receiver of a request returns with its response.
         */
        public var correlationData: kotlin.String? = null
        /**
         * The number of seconds the message is kept for subscribers that are not connected.
         */
        public var messageExpiry: kotlin.Long? = null
        /**
         * The message body.
         */
        public var payload: kotlin.ByteArray? = null
        /**
         * Whether the payload is UTF-8 text or unspecified bytes.
         */
        public var payloadFormatIndicator: PayloadFormatIndicator? = null
        /**
         * The quality of service (QoS) level, 0 or 1.
         */
        public var qos: kotlin.Int? = null
        /**
         * The topic to which a receiver of a request message sends its response.
         */
        public var responseTopic: kotlin.String? = null
        /**
         * Whether the broker keeps the message as the topic's retained message.
         */
        public var retain: kotlin.Boolean? = null
        /**
         * The name of the topic to publish to.
         */
        public var topic: kotlin.String? = null
        /**
         * The MQTT5 user properties as a JSON array of name-value objects, sent as Base64.
         */
        public var userProperties: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PublishRequest) : this() {
            this.contentType = x.contentType
            this.correlationData = x.correlationData
            this.messageExpiry = x.messageExpiry
            // The same ByteArray reference is kept, not a clone.
            this.payload = x.payload
            this.payloadFormatIndicator = x.payloadFormatIndicator
            this.qos = x.qos
            this.responseTopic = x.responseTopic
            this.retain = x.retain
            this.topic = x.topic
            this.userProperties = x.userProperties
        }

        @PublishedApi
        internal fun build(): PublishRequest = PublishRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
