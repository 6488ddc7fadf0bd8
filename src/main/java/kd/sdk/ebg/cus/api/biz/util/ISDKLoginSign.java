package kd.sdk.ebg.cus.api.biz.util;

/**
 * Signs a request body, with the result returned as a string.
 */
public interface ISDKLoginSign {
    /**
     * 获取报文签名
     * @param content 报文内容
     * @return 签名
     */
    public String getSignature(String content);
}
