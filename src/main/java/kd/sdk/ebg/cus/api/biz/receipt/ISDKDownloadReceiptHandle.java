package kd.sdk.ebg.cus.api.biz.receipt;

import java.util.List;

import kd.sdk.ebg.cus.api.biz.ISDKBankReceiptHandle;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKBankReceiptHandleRequest;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKBankReceiptHandleResponse;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKReceiptDetail;

/**
 * 银行回单业务操作流
 */
public interface ISDKDownloadReceiptHandle extends ISDKBankReceiptHandle {
    /**
     * 下载回单的业务流
     * @param sdkBankReceiptHandleRequest 当前业务操作人员等
     * @param list 当前待操作的回单明细数据
     * @return 操作的结果
     */
    SDKBankReceiptHandleResponse doBiz(SDKBankReceiptHandleRequest sdkBankReceiptHandleRequest, List<SDKReceiptDetail> list);
}
