package kd.sdk.ebg.cus.api.biz.payment;

import kd.sdk.ebg.cus.api.biz.ISDKBankService;
import kd.sdk.ebg.cus.bean.bank.payment.SDKPayRequest;
import kd.sdk.ebg.cus.bean.bank.payment.SDKPayResponse;

/**
 * sdk 支付状态查询接口，当支付结果超时，不能马上确认支付结果，那么通过SDK调用此接口，查询指定的支付请求的结果
 */
public interface ISDKQueryPay extends ISDKBankService {
    /**
     * 支付状态查询接口定义
     * @param payRequest 请求接口的信息
     * @return 支付接口定义
     */
    String pack(SDKPayRequest payRequest);

    /**
     * 查询支付的结果,这个方法的结果最终会在平台影响支付单的状态
     * @param sdkRequest 请求信息
     * @param strResponse 银行返回结果
     * @return 支付返回结果
     */
    SDKPayResponse parse(SDKPayRequest sdkRequest, String strResponse);

    /**
     * 获得银行接口标识，使用该标识声明准备调用的银行接口
     * @return c={api_code}方式，数字类型
     */
    String getBankInterfaceCode();
}
