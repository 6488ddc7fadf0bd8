/*
 * Defines the link-pay modes, each pairing a key string with a multilingual description bridge.
 */
package kd.sdk.ebg.cus.enumeration;

import kd.bos.service.MultiLangEnumBridge;

/**
 * linkPay类型配置
 */
public enum SDKLinkPayConfig {
    ALLOCATION_AND_PAY("allocation_and_pay", new MultiLangEnumBridge("银企两步联动", "SDKLinkPayConfig_0", "sdk-ebg")),
    COMMON_PAY("common_pay", new MultiLangEnumBridge("银企两步转账", "SDKLinkPayConfig_1", "sdk-ebg")),
    NATIVE_LINK_PAY("native_link_pay", new MultiLangEnumBridge("银行联动接口", "SDKLinkPayConfig_2", "sdk-ebg"));

    private String key;
    private MultiLangEnumBridge desc;

    SDKLinkPayConfig(String key, MultiLangEnumBridge desc) {
        this.key = key;
        this.desc = desc;
    }

    /**
     * Resolves the description text through loadKDString on every call. getMlDesc instead hands
     * back the bridge itself, for callers that resolve the text later.
     */
    public String getDesc() {
        return desc.loadKDString();
    }

    public MultiLangEnumBridge getMlDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }
}
