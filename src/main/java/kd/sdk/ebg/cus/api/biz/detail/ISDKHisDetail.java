package kd.sdk.ebg.cus.api.biz.detail;

import kd.sdk.ebg.cus.api.biz.ISDKBankService;
import kd.sdk.ebg.cus.bean.bank.detail.SDKDetailRequest;
import kd.sdk.ebg.cus.bean.bank.detail.SDKDetailResponse;

/**
 * 交易明细查询接口，该业务接口只接收一个账户的查询请求，若SDK需要同时查询多个账户的信息，那么只能通过循环去处理.
 * 只存在于日间明细
 */
public interface ISDKHisDetail extends ISDKBankService {
    /**
     * Builds the bank message for daily history detail for a single account.
     */
    String pack(SDKDetailRequest sdkRequest);

    /**
     * 应该返回的对象即可
     *
     * @param sdkRequest 已经处理好的信息
     * @param strResponse 银行端返回的响应信息
     * @return response 明细的返回信息
     */
    SDKDetailResponse parse(SDKDetailRequest sdkRequest , String strResponse);
    /**
     * 是否支持分页查询
     * @return true表示支持分页
     */
    default boolean isSupportPage() {
        // Paging is off by default, so one response is expected to hold the whole result.
        return false;
    }


    /**
     * 是不是倒序发送的请求,如果是请务必设置为true,否则会丢失数据的
     * @return true 为倒序发送
     */
    default boolean isDetailReverse(){
        // Must be true when the bank returns records newest first; the default false assumes
        // oldest first.
        return false;
    }

}
