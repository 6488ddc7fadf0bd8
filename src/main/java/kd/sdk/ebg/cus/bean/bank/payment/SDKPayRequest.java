package kd.sdk.ebg.cus.bean.bank.payment;

import java.util.List;

import kd.sdk.ebg.cus.bean.bank.SDKBankRequest;
import kd.sdk.ebg.cus.bean.biz.payment.SDKPaymentInfo;
import lombok.Getter;
import lombok.Setter;

/**
 * One batch of payments; ISDKPay.getBatchSize sets how many it carries.
 */
@Getter
@Setter
public class SDKPayRequest extends SDKBankRequest
{
    /**
     * The payments of one batch; SDKPayStateUtil can mark them all with a single call.
     */
    private List<SDKPaymentInfo> paymentInfos;
}
