package kd.sdk.ebg.cus.api.biz.other;

import kd.sdk.ebg.cus.api.biz.ISDKBankService;

/**
 * 登录接口的处理
 */
public interface ISDKLogin extends ISDKBankService {
    /**
     *
     * @return 返回登录银行所需内容报文内容
     */
    String pack();

    /**
     * Turns the bank's login response into the string kept for later calls.
     */
    String parse(String response);

    /**
     * 从登陆开始计算，至底token多久过期 单位为秒
     *
     * @return token过期时间
     */
    public int getTokenTimeOut();
}
