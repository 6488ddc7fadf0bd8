package kd.sdk.ebg.cus.api.biz.util;

/**
 * Implementations route a request by its business code and return the response body as a string.
 */
public interface ISDKLoginCommon {

    /**
     * 通用接口处理方法
     * @param bizCode 业务码
     * @param reqData 请求报文
     * @return 返回报文
     */
    String doBiz(String bizCode, String reqData);
}
