/*
 * Wraps the payment infos a payment call returns; Lombok generates the accessors, and the
 * constructor stores the list through the setter.
 */
package kd.sdk.ebg.cus.bean.bank.payment;

import java.util.List;

import kd.sdk.ebg.cus.bean.bank.SDKBankResponse;
import kd.sdk.ebg.cus.bean.biz.payment.SDKPaymentInfo;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SDKPayResponse extends SDKBankResponse
{
    private List<SDKPaymentInfo> paymentInfos;

    public SDKPayResponse(List<SDKPaymentInfo> paymentInfos)
    {
        this.setPaymentInfos(paymentInfos);
    }
}
