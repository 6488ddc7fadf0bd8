package kd.sdk.ebg.cus.api.biz.payment;

import kd.sdk.ebg.cus.api.biz.ISDKBankService;
import kd.sdk.ebg.cus.bean.bank.payment.SDKPayRequest;
import kd.sdk.ebg.cus.bean.bank.payment.SDKPayResponse;
import kd.sdk.ebg.cus.bean.biz.payment.SDKPayRouteInfo;

/**
 * Batch payment; getBatchSize limits how many documents are taken per request, and queryPayImpl
 * gives the follow-up status query when the result is not final.
 */
public interface ISDKPay extends ISDKBankService {
    /**
     * 支付接口,该业务接口批量的进行支付处理,批量支付的笔数可以在{@link #getBatchSize()}中设置
     * 平台提供了一些常用的业务类型,所以在BOS中看到的业务类型可能与此有不同,访问银行时会进行转换
     * @param payRequest 请求信息
     * @return 放回转换的信息
     */
    String pack(SDKPayRequest payRequest);

    /**
     * 支付的返回结果,如果你显示或者用于判断成功或失败,就要根据数据设置好isReturnProcessFlag, isReturnSuccessFlag, isReturnFailureFlag 标识,否则SDK会认为有异常
     * @param sdkRequest 传递过来的请求信息
     * @param strResponse 银行直连返回结果
     * @return 支付的结果信息
     */
    SDKPayResponse parse(SDKPayRequest sdkRequest, String strResponse);

    /**
     * 是否支持支付,这里就会判断业务类型和支付方式类型
     * @param routeType 路由信息
     * @return 是否支持 true为支持 false为不支持
     */
    boolean matchPayRoute(SDKPayRouteInfo routeType);

    /**
     * 支付结果无法一次性给出时,提供银行接口查询支付结果
     * @return 支付接口
     */
    ISDKQueryPay queryPayImpl();

    /**
     * 一次请求支付的个数,这里影响平台从数据库中取得单据的个数
     * @return 批量请求支付的个数
     */
    int getBatchSize();

    /**
     * 获得银行接口标识，使用该标识声明准备调用的银行接口
     * @return c={api_code}方式，数字类型
     */
    String getBankInterfaceCode();
}
