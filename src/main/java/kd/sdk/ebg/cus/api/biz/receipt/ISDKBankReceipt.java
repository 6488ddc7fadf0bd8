package kd.sdk.ebg.cus.api.biz.receipt;

/**
 * 银行回单标记接口
 */
public interface ISDKBankReceipt {

}
