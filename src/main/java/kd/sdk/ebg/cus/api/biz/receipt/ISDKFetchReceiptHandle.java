/*
 * Fetch step of the receipt workflow. doBiz runs the fetch for one handle request, and isBreak
 * says whether to stop at once, which its doc ties to updating the last sync time and the detail
 * sync.
 */
package kd.sdk.ebg.cus.api.biz.receipt;

import kd.sdk.ebg.cus.api.biz.ISDKBankReceiptHandle;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKBankReceiptHandleRequest;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKBankReceiptHandleResponse;

/**
 * 银行回单业务操作流
 */
public interface ISDKFetchReceiptHandle extends ISDKBankReceiptHandle {
    /**
     * 取单据的操作
     * @param sdkBankReceiptHandleRequest 当前操作的流水
     * @return 操作的结果
     */
    SDKBankReceiptHandleResponse doBiz(SDKBankReceiptHandleRequest sdkBankReceiptHandleRequest);

    /**
     * 是否立即中止
     *
     * @return 判断是否修改最后同步时间、明细的同步
     */
    default boolean isBreak() {
        // By default the fetch never stops early.
        return false;
    }
}
