/*
 * Tests SDKPayStateUtil's state writes on payments, the pay-type checks in SDKPaymentUtil and
 * SDKPayTypeEnum, and reading a field from a route's system JSON. Each state write moves the
 * current state into the back fields before writing the new one, which the first test checks by
 * writing twice. Each test builds its own objects.
 */
package kd.sdk.ebg.cus.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import kd.sdk.ebg.cus.bean.bank.payment.SDKPayRequest;
import kd.sdk.ebg.cus.bean.biz.payment.SDKPayRouteInfo;
import kd.sdk.ebg.cus.bean.biz.payment.SDKPaymentInfo;
import kd.sdk.ebg.cus.enumeration.SDKLinkPayConfig;
import kd.sdk.ebg.cus.enumeration.SDKPayTypeEnum;
import kd.sdk.ebg.cus.enumeration.SDKPaymentState;

import org.junit.jupiter.api.Test;

/**
 * Payment states, payment types and the route's system field.
 */
class PaymentTest {

    @Test
    void setPaymentStateWritesTheStateAndKeepsThePreviousOne() {
        SDKPaymentInfo payment = new SDKPaymentInfo();
        // First write: SUBMITED with bank status R01 and message accepted.
        SDKPayStateUtil.setPaymentState(payment, SDKPaymentState.SUBMITED, "R01", "accepted");
        // A blank bank status and a null message leave the earlier R01 and accepted in place, as
        // checked below.
        SDKPayStateUtil.setPaymentState(payment, SDKPaymentState.SUCCESS, " ", null);

        // SUCCESS has id 12; the earlier SUBMITED, id 10, moves to backStatus with its message.
        assertEquals(12, payment.getStatus());
        assertEquals("SUCCESS", payment.getStatusName());
        assertEquals("交易成功", payment.getStatusMsg());
        assertEquals(10, payment.getBackStatus());
        assertEquals("银行处理中", payment.getBackStatusMsg());
        assertEquals("R01", payment.getBankStatus());
        assertEquals("accepted", payment.getBankMsg());
        // Each write sets the operation to SYSTEM and stamps the update time.
        assertEquals(SDKPayStateUtil.SYSTEM, payment.getUpdateOperation());
        assertNotNull(payment.getUpdateTime());

        payment.setUpdateOperation("user");
        // A null state leaves status 12 but still copies it into the back fields, keeps bank
        // status R01 over R99, and resets the operation from user to SYSTEM.
        SDKPayStateUtil.setPaymentState(payment, null, "R99", "ignored");
        assertEquals(12, payment.getStatus());
        assertEquals("SUCCESS", payment.getStatusName());
        assertEquals(12, payment.getBackStatus());
        assertEquals("交易成功", payment.getBackStatusMsg());
        assertEquals("R01", payment.getBankStatus());
        assertEquals(SDKPayStateUtil.SYSTEM, payment.getUpdateOperation());
    }

    @Test
    void commitFailureMarksSingleAndBatchPayments() {
        SDKPaymentInfo single = new SDKPaymentInfo();
        // setCommitPaymentFail sets FAIL with operation PAY_FAIL; the list overload does the same
        // to each payment.
        SDKPayStateUtil.setCommitPaymentFail(single, "E1", "no funds");
        SDKPayRequest batch = new SDKPayRequest();
        batch.setPaymentInfos(Arrays.asList(new SDKPaymentInfo(), new SDKPaymentInfo()));
        SDKPayStateUtil.setCommitPaymentFail(batch.getPaymentInfos(), "E2", "closed");

        List<SDKPaymentInfo> all = Arrays.asList(single, batch.getPaymentInfos().get(0), batch.getPaymentInfos().get(1));
        for (SDKPaymentInfo payment : all) {
            assertEquals(SDKPaymentState.FAIL.getId(), payment.getStatus());
            assertEquals("交易失败", payment.getStatusMsg());
            assertEquals(SDKPayStateUtil.PAY_FAIL, payment.getUpdateOperation());
        }
        assertEquals("no funds", single.getBankMsg());
        assertEquals("E2", all.get(2).getBankStatus());

        // The list overload of setPaymentState moves each payment's FAIL into its back status.
        SDKPayStateUtil.setPaymentState(batch.getPaymentInfos(), SDKPaymentState.UNKNOWN, "", "");
        assertEquals(SDKPaymentState.UNKNOWN.getId(), all.get(1).getStatus());
        assertEquals(SDKPaymentState.FAIL.getId(), all.get(1).getBackStatus());
    }

    @Test
    void payTypesMatchByName() {
        // Type checks ignore case: PAY, pay_for_salary and mixed-case names all match, while null
        // and other names do not.
        assertTrue(SDKPaymentUtil.isPay("PAY"));
        assertTrue(SDKPaymentUtil.isPay_for_salary("pay_for_salary"));
        assertTrue(SDKPaymentUtil.isPay_for_allocation("Pay_For_Capital_Allocation"));
        assertTrue(SDKPaymentUtil.isPay_for_linkPay("pay_for_linkpay"));
        assertTrue(SDKPaymentUtil.isOverseaPay("overseapay"));
        assertFalse(SDKPaymentUtil.isPay(null));
        assertFalse(SDKPaymentUtil.isPay("salary"));

        // getPayTypeEnum matches the lowercase code exactly: salary is found, SALARY and unknown
        // codes give null.
        assertEquals(SDKPayTypeEnum.SALARY, SDKPayTypeEnum.getPayTypeEnum("salary"));
        assertNull(SDKPayTypeEnum.getPayTypeEnum("SALARY"));
        assertNull(SDKPayTypeEnum.getPayTypeEnum("cheque"));
        assertEquals("代发工资", SDKPayTypeEnum.SALARY.getDesc());
        assertEquals("银企两步联动", SDKLinkPayConfig.ALLOCATION_AND_PAY.getDesc());
    }

    @Test
    void routeSystemFieldIsReadFromJson() {
        SDKPayRouteInfo route = new SDKPayRouteInfo();
        // With no system field set the result is a single space; once JSON is set, a missing key
        // or a blank value gives "".
        assertEquals(" ", route.getSysField("channel"));
        route.setSysField("{\"channel\":\"CNAPS\",\"blank\":\" \"}");
        assertEquals("CNAPS", route.getSysField("channel"));
        assertEquals("", route.getSysField("missing"));
        assertEquals("", route.getSysField("blank"));
    }
}
