package kd.sdk.ebg.cus.bean.bank.balance;

import kd.sdk.ebg.cus.bean.bank.SDKBankRequest;

/**
 * Balance query of one account; the account and currency travel in the header.
 */
public class SDKBalanceRequest extends SDKBankRequest {
}
