package kd.sdk.ebg.cus.api.biz.other;

import kd.sdk.ebg.cus.api.biz.ISDKBankService;

/**
 * Generic service whose pack takes raw JSON and whose parse returns a string.
 */
public interface ISDKCommon extends ISDKBankService {
    /**
     * 特殊的业务接口,确保这里按顺序加入了所有的业务参数
     * @param reqJson 已经应该处理好的信息
     * @return 返回结果
     */
    String pack(String reqJson);
    /**
     * 特殊的业务接口,确保这里按顺序加入了所有的业务参数
     * @param resMsg 银行返回的信息
     * @return 返回结果
     */
    String parse(String resMsg);

    /**
     * 获得银行接口标识，使用该标识声明准备调用的银行接口
     * @return c={api_code}方式，数字类型
     */
    String getBankInterfaceCode();
}
