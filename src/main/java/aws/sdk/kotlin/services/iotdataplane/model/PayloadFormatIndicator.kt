package aws.sdk.kotlin.services.iotdataplane.model

/**
 * The MQTT5 payload format indicator of a published message.
 */
public enum class PayloadFormatIndicator(
    /**
     * The value sent in the `x-amz-mqtt5-payload-format-indicator` header.
     */
    public val value: kotlin.String,
) {
    /**
     * Each value string is the constant's own name.
     */
    UNSPECIFIED_BYTES("UNSPECIFIED_BYTES"),
    UTF8_DATA("UTF8_DATA"),
}
