package kd.sdk.ebg.cus.api.biz.other;

import kd.sdk.ebg.cus.api.biz.ISDKBankService;

/**
 * Signing service; pack and parse work on strings rather than typed beans.
 */
public interface ISDKSign extends ISDKBankService {
    /**
     * 特殊的业务接口,确保这里按顺序加入了所有的业务参数
     * @param reqJson 已经应该处理好的信息
     * @return 返回结果
     */
    String pack(String reqJson);
    /**
     * 特殊的业务接口,确保这里按顺序加入了所有的业务参数
     * @param responseStr 银行返回的信息
     * @return 返回结果
     */
    String parse(String responseStr);
}
