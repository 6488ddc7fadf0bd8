/*
 * Base type for receipt workflow handlers; its only method returns the bank version ID.
 */
package kd.sdk.ebg.cus.api.biz;

/**
 * 银行回单业务流处理接口
 */
public interface ISDKBankReceiptHandle {

    String getBankVersionID();
}
