package kd.sdk.ebg.cus.bean.biz.payment;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * The state of one payment, as SDKPayStateUtil reads and writes it.
 */
@Getter
@Setter
public class SDKPaymentInfo
{
    /**
     * 支付状态,SDKPaymentState的id
     */
    private int status;

    /**
     * SDKPayStateUtil sets this together with status and statusMsg; for example, status 12 comes
     * with the name SUCCESS.
     */
    private String statusName;

    private String statusMsg;

    /**
     * 上一个支付状态
     */
    private int backStatus;

    private String backStatusMsg;

    private String updateOperation;

    private LocalDateTime updateTime;

    /**
     * 银行返回的状态
     */
    private String bankStatus;

    /**
     * 银行返回的信息
     */
    private String bankMsg;
}
