package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Unlike the request, the Boolean, Int and Long properties are non-null. When not set on the
 * builder they are false or 0, so an unset value cannot be told apart from a real false or 0.
 */
public class GetConnectionResponse private constructor(builder: Builder) {
    /**
     * If `true`, the current MQTT connection doesn't have a persistent session associated with it. If `false`, a
     * persistent session exists for the MQTT connection.
     */
    public val cleanSession: kotlin.Boolean = builder.cleanSession
    /**
     * The MQTT client identifier for the MQTT connection.
     */
    public val clientId: kotlin.String? = builder.clientId
    /**
     * Indicates whether the client is currently connected to AWS IoT self-managed MQTT broker infrastructure. If
     * `true`, the client is currently connected to the service; if `false`, the thing was disconnected at the time when
     * you called the API.
     */
    public val connected: kotlin.Boolean = builder.connected
    /**
     * The Unix timestamp number of the time at which the MQTT connection to AWS IoT self-managed MQTT broker
     * infrastructure was established.
     */
    public val connectedSince: kotlin.Long = builder.connectedSince
    /**
     * The reason why the client disconnected from AWS IoT self-managed MQTT broker infrastructure.
     */
    public val disconnectReason: kotlin.String? = builder.disconnectReason
    /**
     * The Unix timestamp number of the time at which the MQTT connection to AWS IoT self-managed MQTT broker
     * infrastructure was disconnected from AWS IoT self-managed MQTT broker infrastructure.
     */
    public val disconnectedSince: kotlin.Long = builder.disconnectedSince
    /**
     * The keep-alive duration for the connection. This value represents the time interval during which the client and
     * server check if they can still communicate and is defined during the MQTT CONNECT for the connection.
     */
    public val keepAliveDuration: kotlin.Int = builder.keepAliveDuration
    /**
     * The Unix timestamp number of the future time at which a persistent session for this connection expires.
     */
    public val sessionExpiry: kotlin.Long = builder.sessionExpiry
    /**
     * The IP address of the client.
     */
    public val sourceIp: kotlin.String? = builder.sourceIp
    /**
     * The port of the client.
     */
    public val sourcePort: kotlin.Int = builder.sourcePort
    /**
     * The IP address of the ALB.
     */
    public val targetIp: kotlin.String? = builder.targetIp
    /**
     * The port of the ALB target.
     */
    public val targetPort: kotlin.Int = builder.targetPort
    /**
     * A logical mapping of the client. For example, the thing name.
     */
    public val thingName: kotlin.String? = builder.thingName
    /**
     * The ID of the VPC endpoint used to connect to AWS IoT self-managed MQTT broker infrastructure.
     */
    public val vpcEndpointId: kotlin.String? = builder.vpcEndpointId

    /**
     * Lists every property in declaration order. A property added to the class must also be added
     * here, in hashCode, in equals and in the copying builder constructor, or these will disagree.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetConnectionResponse(")
        append("cleanSession=$cleanSession,")
        append("clientId=$clientId,")
        append("connected=$connected,")
        append("connectedSince=$connectedSince,")
        append("disconnectReason=$disconnectReason,")
        append("disconnectedSince=$disconnectedSince,")
        append("keepAliveDuration=$keepAliveDuration,")
        append("sessionExpiry=$sessionExpiry,")
        append("sourceIp=$sourceIp,")
        append("sourcePort=$sourcePort,")
        append("targetIp=$targetIp,")
        append("targetPort=$targetPort,")
        append("thingName=$thingName,")
        append("vpcEndpointId=$vpcEndpointId")
        append(")")
    }

    /**
     * Folds each property in declaration order with multiplier 31. A null string counts as 0, and
     * Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = cleanSession.hashCode()
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (connected.hashCode())
        result = 31 * result + (connectedSince.hashCode())
        result = 31 * result + (disconnectReason?.hashCode() ?: 0)
        result = 31 * result + (disconnectedSince.hashCode())
        // Int properties are added as their own value. If result is 2 here and keepAliveDuration
        // is 60, this step gives 31 * 2 + 60 = 122.
        result = 31 * result + keepAliveDuration
        result = 31 * result + (sessionExpiry.hashCode())
        result = 31 * result + (sourceIp?.hashCode() ?: 0)
        result = 31 * result + sourcePort
        result = 31 * result + (targetIp?.hashCode() ?: 0)
        result = 31 * result + targetPort
        result = 31 * result + (thingName?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpointId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all fourteen properties. The same reference short-circuits to true; null or another
     * class gives false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConnectionResponse

        if (cleanSession != other.cleanSession) return false
        if (clientId != other.clientId) return false
        if (connected != other.connected) return false
        if (connectedSince != other.connectedSince) return false
        if (disconnectReason != other.disconnectReason) return false
        if (disconnectedSince != other.disconnectedSince) return false
        if (keepAliveDuration != other.keepAliveDuration) return false
        if (sessionExpiry != other.sessionExpiry) return false
        if (sourceIp != other.sourceIp) return false
        if (sourcePort != other.sourcePort) return false
        if (targetIp != other.targetIp) return false
        if (targetPort != other.targetPort) return false
        if (thingName != other.thingName) return false
        if (vpcEndpointId != other.vpcEndpointId) return false

        return true
    }

    /**
     * The builder is seeded with all fourteen values from this response. Only what the block
     * changes differs in the returned instance; this one is untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConnectionResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * Builds from a fresh builder, so any property the block leaves alone keeps the builder
         * default: null for strings, false for Booleans, 0 for numbers.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetConnectionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * If `true`, the current MQTT connection doesn't have a persistent session associated with it. If `false`, a
         * persistent session exists for the MQTT connection.
         */
        public var cleanSession: kotlin.Boolean = false
        /**
         * The MQTT client identifier for the MQTT connection.
         */
        public var clientId: kotlin.String? = null
        /**
         * Indicates whether the client is currently connected to AWS IoT self-managed MQTT broker infrastructure. If
         * `true`, the client is currently connected to the service; if `false`, the thing was disconnected at the time when
         * you called the API.
         */
        public var connected: kotlin.Boolean = false
        /**
         * The Unix timestamp number of the time at which the MQTT connection to AWS IoT self-managed MQTT broker
         * infrastructure was established.
         */
        public var connectedSince: kotlin.Long = 0
        /**
         * The reason why the client disconnected from AWS IoT self-managed MQTT broker infrastructure.
         */
        public var disconnectReason: kotlin.String? = null
        /**
         * The Unix timestamp number of the time at which the MQTT connection to AWS IoT self-managed MQTT broker
         * infrastructure was disconnected from AWS IoT self-managed MQTT broker infrastructure.
         */
        public var disconnectedSince: kotlin.Long = 0
        /**
         * The keep-alive duration for the connection. This value represents the time interval during which the client and
         * server check if they can still communicate and is defined during the MQTT CONNECT for the connection.
         */
        public var keepAliveDuration: kotlin.Int = 0
        /**
         * The Unix timestamp number of the future time at which a persistent session for this connection expires.
         */
        public var sessionExpiry: kotlin.Long = 0
        /**
         * The IP address of the client.
         */
        public var sourceIp: kotlin.String? = null
        /**
         * The port of the client.
         */
        public var sourcePort: kotlin.Int = 0
        /**
         * The IP address of the ALB.
         */
        public var targetIp: kotlin.String? = null
        /**
         * The port of the ALB target.
         */
        public var targetPort: kotlin.Int = 0
        /**
         * A logical mapping of the client. For example, the thing name.
         */
        public var thingName: kotlin.String? = null
        /**
         * The ID of the VPC endpoint used to connect to AWS IoT self-managed MQTT broker infrastructure.
         */
        public var vpcEndpointId: kotlin.String? = null

        /**
         * Internal, but callable from the public inline invoke and copy, which are inlined into
         * caller code.
         */
        @PublishedApi
        internal constructor()

        /**
         * Copies every property so that copy() starts from this response's exact values. A
         * property left out here would reset to its default in every copy.
         */
        @PublishedApi
        internal constructor(x: GetConnectionResponse) : this() {
            this.cleanSession = x.cleanSession
            this.clientId = x.clientId
            this.connected = x.connected
            this.connectedSince = x.connectedSince
            this.disconnectReason = x.disconnectReason
            this.disconnectedSince = x.disconnectedSince
            this.keepAliveDuration = x.keepAliveDuration
            this.sessionExpiry = x.sessionExpiry
            this.sourceIp = x.sourceIp
            this.sourcePort = x.sourcePort
            this.targetIp = x.targetIp
            this.targetPort = x.targetPort
            this.thingName = x.thingName
            this.vpcEndpointId = x.vpcEndpointId
        }

        @PublishedApi
        internal fun build(): GetConnectionResponse = GetConnectionResponse(this)

        /**
         * Returns the builder unchanged. The non-null properties already hold their defaults, so
         * nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
