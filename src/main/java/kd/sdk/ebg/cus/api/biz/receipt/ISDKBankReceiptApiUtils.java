package kd.sdk.ebg.cus.api.biz.receipt;

import java.util.List;

import kd.sdk.ebg.cus.api.biz.ISDKReceiptApiService;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKBankReceiptRequest;
import kd.sdk.ebg.trd.exception.SDKException;

/**
 * 银行获取前置机获取数据工具,定义接口,从后台进行反射的.
 */
public interface ISDKBankReceiptApiUtils {

    /**
     *
     * @param iSdkReceiptApiService 保证已经注册进去了
     * @param kdBankReceiptReq 平台传递过来的请求数据,注意这里不是用户或前台配置的数据,这里的数据结构已经是我们预留的属性
     * @return 获取的结果
     */
    String doBankFrontApiRequest(ISDKReceiptApiService iSdkReceiptApiService, SDKBankReceiptRequest kdBankReceiptReq);

    /**
     *
     * @param iSdkReceiptApiService 保证已经注册进去了
     * @param kdBankReceiptReq 平台传递过来的请求数据,注意这里不是用户或前台配置的数据,这里的数据结构已经是我们预留的属性
     * @return 获取的结果
     */
    List<String> doBankFrontApiRequestWithPage(ISDKReceiptApiService iSdkReceiptApiService, SDKBankReceiptRequest kdBankReceiptReq)throws SDKException;

}
