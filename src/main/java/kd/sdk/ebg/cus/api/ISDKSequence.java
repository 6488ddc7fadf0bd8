package kd.sdk.ebg.cus.api;

import kd.sdk.ebg.trd.exception.SDKException;

/**
 * 银企直连序列号服务
 */
public interface ISDKSequence {

    /**
     * 获取自增流水号
     * @param codeLength 流水号长度
     * @param cacheKey 缓存key
     * @return 自增流水号
     * @throws SDKException 获取失败
     */
    String getAutoIncrementNumber(int codeLength, String cacheKey) throws SDKException;
}
