package kd.sdk.ebg.cus.bean.bank.detail;

import kd.sdk.ebg.cus.bean.bank.SDKBankRequest;

/**
 * Detail query of one account; the account and currency travel in the header.
 */
public class SDKDetailRequest extends SDKBankRequest {
}
