package kd.sdk.ebg.cus.enumeration;

/**
 * The message type a bank exchanges: json or xml.
 */
public enum ProtocolEnum {
    /**
     * DemoBank declares XML and builds its messages with SDKElement.
     */
    JSON, XML
}
