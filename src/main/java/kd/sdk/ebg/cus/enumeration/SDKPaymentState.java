/*
 * Lists payment states from packaging, through submission to the bank, to a final success or
 * failure. Each state carries a numeric id, an English name and a localized label, and
 * SDKPayStateUtil copies all three onto a payment record.
 */
package kd.sdk.ebg.cus.enumeration;

import kd.bos.service.MultiLangEnumBridge;

public enum SDKPaymentState {
    /**
     * The ids run 7, 9, 10, 11, 12, 13, and setPaymentState writes them as the payment status.
     * Changing an id therefore changes the status value set on records.
     */
    PACKAGED(7, "PACKAGED", new MultiLangEnumBridge("打包处理中", "SDKPaymentState_1", "sdk-ebg")),
    SUBMITTING(9, "SUBMITTING", new MultiLangEnumBridge("正在提交银行", "SDKPaymentState_2", "sdk-ebg")),
    SUBMITED(10, "SUBMITED", new MultiLangEnumBridge("银行处理中", "SDKPaymentState_3", "sdk-ebg")),
    UNKNOWN(11, "UNKNOWN", new MultiLangEnumBridge("交易未确认", "SDKPaymentState_4", "sdk-ebg")),
    SUCCESS(12, "SUCCESS", new MultiLangEnumBridge("交易成功", "SDKPaymentState_5", "sdk-ebg")),
    FAIL(13, "FAIL", new MultiLangEnumBridge("交易失败", "SDKPaymentState_6", "sdk-ebg"));

    private int id;
    private String enName;
    private MultiLangEnumBridge cnName;

    SDKPaymentState(int id,String enName,MultiLangEnumBridge cnName) {
        this.id     = id;
        this.enName = enName;
        this.cnName = cnName;
    }

    public int getId() {
        return id;
    }

    public String getEnName() {
        return enName;
    }

    public String getCnName() {
        return cnName.loadKDString();
    }
}
