/*
 * Moves payment records to a new state. First the current status and message are copied into the
 * back fields. Then the state's id, English name and label replace them, along with an update time
 * and, when given, the bank status code and message. The fail helpers apply FAIL and then relabel
 * the update operation as payFail.
 */
package kd.sdk.ebg.cus.util;

import java.time.LocalDateTime;
import java.util.List;

import kd.sdk.ebg.cus.bean.biz.payment.SDKPaymentInfo;
import kd.sdk.ebg.cus.enumeration.SDKPaymentState;
import kd.sdk.ebg.trd.util.StringUtils;

public class SDKPayStateUtil {

    public static final String SYSTEM = "system";
    public static final String PAY_FAIL = "payFail";

    public static void setPaymentState(SDKPaymentInfo paymentInfo, SDKPaymentState state, String bankStatus, String bankMsg) {
        // The backup runs before the new state is written. Calling this twice in a row therefore
        // overwrites the backup with the state from the first call.
        paymentInfo.setBackStatus(paymentInfo.getStatus());
        paymentInfo.setBackStatusMsg(paymentInfo.getStatusMsg());


        // The backup and the operation are set even when state is null, whereas the status, time
        // and bank fields change only for a non-null state.
        paymentInfo.setUpdateOperation(SYSTEM);
        LocalDateTime updateTime = LocalDateTime.now();

        if (state != null) {
            paymentInfo.setStatus(state.getId());
            paymentInfo.setStatusName(state.getEnName());
            paymentInfo.setStatusMsg(state.getCnName());
            paymentInfo.setUpdateTime(updateTime);
            // An empty or null bank value keeps the record's earlier bank status or message
            // instead of clearing it.
            if (!StringUtils.isEmpty(bankStatus)) {
                paymentInfo.setBankStatus(bankStatus);
            }
            if (!StringUtils.isEmpty(bankMsg)) {
                paymentInfo.setBankMsg(bankMsg);
            }
        }

    }

    public static void setPaymentState(List<SDKPaymentInfo> paymentInfoList, SDKPaymentState state, String bankStatus, String bankMsg) {
        // A null list throws NullPointerException at the loop; each element receives the same
        // state and bank values.
        for (SDKPaymentInfo paymentInfo : paymentInfoList) {
            setPaymentState(paymentInfo, state, bankStatus, bankMsg);
        }
    }

    /**
     * Order matters here: setPaymentState sets the operation to system, so payFail must be written
     * after that call.
     */
    public static void setCommitPaymentFail(SDKPaymentInfo paymentInfo, String bankStatus, String bankMsg) {
        setPaymentState(paymentInfo, SDKPaymentState.FAIL, bankStatus, bankMsg);
        paymentInfo.setUpdateOperation(PAY_FAIL);
    }

    public static void setCommitPaymentFail(List<SDKPaymentInfo> paymentInfoList, String bankStatus, String bankMsg) {
        for (SDKPaymentInfo paymentInfo : paymentInfoList) {
            setPaymentState(paymentInfo, SDKPaymentState.FAIL, bankStatus, bankMsg);
            paymentInfo.setUpdateOperation(PAY_FAIL);
        }
    }
}
