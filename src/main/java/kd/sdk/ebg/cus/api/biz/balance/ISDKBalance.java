package kd.sdk.ebg.cus.api.biz.balance;

import kd.sdk.ebg.cus.api.biz.ISDKBankService;
import kd.sdk.ebg.cus.bean.bank.balance.SDKBalanceRequest;
import kd.sdk.ebg.cus.bean.bank.balance.SDKBalanceResponse;

/**
 * Current balance for a single account per call; more accounts need one call each.
 */
public interface ISDKBalance extends ISDKBankService {
    /**
     * 余额查询接口，该业务接口只接收一个账户的查询请求，若SDK需要同时查询多个账户的余额，那么只能通过循环去处理.
     * 将你需要的数据打包后返回即可
     *
     * @param sdkRequest 已经处理好的请求信息
     * @return 发送给银行的报文
     */

    String pack(SDKBalanceRequest sdkRequest);

    /**
     * 应该返回的对象即可
     *
     * @param sdkRequest 已经处理好的信息
     * @param strResponse 银行端返回的响应信息
     * @return Response
     */
    SDKBalanceResponse parse(SDKBalanceRequest sdkRequest , String strResponse);

    /**
     * 单次查询返回条数
     *
     * @return number of limit
     */
    default int limit() {
        // Defaults to one record per query, matching the one-account-per-request rule.
        return 1;
    }

    /**
     * 是否支持分页查询
     *
     * @return boolean
     */
    default boolean isSupportPage() {
        // Paging is off by default; limit only matters once a bank pages results.
        return false;
    }

    
}
