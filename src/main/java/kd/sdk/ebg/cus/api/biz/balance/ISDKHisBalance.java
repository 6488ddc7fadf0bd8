package kd.sdk.ebg.cus.api.biz.balance;

import kd.sdk.ebg.cus.api.biz.ISDKBankService;
import kd.sdk.ebg.cus.bean.bank.balance.SDKBalanceRequest;
import kd.sdk.ebg.cus.bean.bank.balance.SDKBalanceResponse;

/**
 *
 * 日间余额表查询接口
 *
 */
public interface ISDKHisBalance extends ISDKBankService {
    /**
     * 历史余额查询接口，该业务接口只接收一个账户的查询请求，若SDK需要同时查询多个账户的余额，那么只能通过循环去处理.
     * 将你需要的数据打包后返回即可
     *
     * @param sdkRequest 已经处理好的请求信息
     * @return 发送给银行的报文
     */

    String pack(SDKBalanceRequest sdkRequest);

    /**
     * 应该返回的对象即可
     *
     * @param sdkRequest  第一步组装的内容
     * @param strResponse 第二步请求的结果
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
        // Paging is off by default; limit then bounds a single response.
        return false;
    }


    /**
     * 银行服务支持的查询天数
     * @return 最大查询天数DEFAULT 1
     */
    default int queryDays(){
        // The maximum span of one history query, in days; the default of 1 means one query per
        // day, so a 7-day range needs 7 queries.
        return 1;
    }
}
