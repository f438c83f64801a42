package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable: every property is read once from the builder when constructed. Both may be null
 * because build() applies no checks.
 */
public class GetConnectionRequest private constructor(builder: Builder) {
    /**
     * The MQTT client identifier for the connection.
     */
    public val clientId: kotlin.String? = builder.clientId
    /**
     * Set to `true` to retrieve more detailed information about the connection, including the destination IP address
     * and port, and the source IP address, and port.
     */
    public val includeSocketInformation: kotlin.Boolean? = builder.includeSocketInformation

    override fun toString(): kotlin.String = buildString {
        append("GetConnectionRequest(")
        append("clientId=$clientId,")
        append("includeSocketInformation=$includeSocketInformation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An unset property contributes 0, so a request with both properties null hashes to 0.
        var result = clientId?.hashCode() ?: 0
        result = 31 * result + (includeSocketInformation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another GetConnectionRequest can compare equal. Null or any other type returns
        // false.
        if (other == null || this::class != other::class) return false

        other as GetConnectionRequest

        if (clientId != other.clientId) return false
        if (includeSocketInformation != other.includeSocketInformation) return false

        return true
    }

    /**
     * The builder starts as a field-by-field copy of this request. The block's changes go into a
     * new instance, and this one is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConnectionRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetConnectionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The MQTT client identifier for the connection.
         */
        public var clientId: kotlin.String? = null
        /**
         * Set to `true` to retrieve more detailed information about the connection, including the destination IP address
         * and port, and the source IP address, and port.
         */
        public var includeSocketInformation: kotlin.Boolean? = null

        /**
         * Internal, yet reachable from the public inline copy and invoke, whose bodies are inlined
         * into caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetConnectionRequest) : this() {
            this.clientId = x.clientId
            this.includeSocketInformation = x.includeSocketInformation
        }

        @PublishedApi
        internal fun build(): GetConnectionRequest = GetConnectionRequest(this)

        /**
         * Returns the builder unchanged; no property is filled in or adjusted.
         */
        internal fun correctErrors(): Builder = this
    }
}
