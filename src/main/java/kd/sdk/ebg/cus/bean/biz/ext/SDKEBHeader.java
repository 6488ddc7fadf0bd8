package kd.sdk.ebg.cus.bean.biz.ext;

import kd.sdk.ebg.cus.bean.bank.SDKBankHeader;

/**
 * The header of a bank's own business extension.
 */
public class SDKEBHeader extends SDKBankHeader {
}
