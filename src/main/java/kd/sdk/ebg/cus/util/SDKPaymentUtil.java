/*
 * Tests a payment type string against one SDKPayTypeEnum name per method. All of these methods
 * share a single case-insensitive comparison.
 */
package kd.sdk.ebg.cus.util;

import kd.sdk.ebg.cus.enumeration.SDKPayTypeEnum;

public class SDKPaymentUtil {

    public static boolean isPay(String payType) {
        return assertSubBizType(payType, SDKPayTypeEnum.PAY);
    }

    public static boolean isPay_for_salary(String payType) {
        return assertSubBizType(payType, SDKPayTypeEnum.PAY_FOR_SALARY);
    }

    public static boolean isPay_for_allocation(String payType) {
        return assertSubBizType(payType, SDKPayTypeEnum.PAY_FOR_CAPITAL_ALLOCATION);
    }

    public static boolean isPay_for_linkPay(String payType) {
        return assertSubBizType(payType, SDKPayTypeEnum.PAY_FOR_LINKPAY);
    }

    public static boolean isOverseaPay(String payType) {
        return assertSubBizType(payType, SDKPayTypeEnum.OVERSEA_PAY);
    }

    /**
     * Compares from the enum side, so a null payType gives false instead of throwing. For example,
     * the PAY_FOR_SALARY check accepts "PAY_FOR_SALARY" but not "salary", because salary is a
     * separate constant.
     */
    private static boolean assertSubBizType(String payType, SDKPayTypeEnum payTypeEnum) {
        return payTypeEnum.getName().equalsIgnoreCase(payType);
    }

}
