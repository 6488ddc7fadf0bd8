package kd.sdk.ebg.cus.bean.bank;

/**
 * An agent account of a bank account.
 */
public class SDKBankAcntProxy extends SDKBankAcnt {
}
