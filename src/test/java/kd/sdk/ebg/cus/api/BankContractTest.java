/*
 * Tests the contract a bank plug-in implements: the config-bean factories in BankBusinessUtil,
 * version matching, the default methods of balance and detail services, and a bank's own business
 * extension. Balance and Detail each implement a current and a historical service interface at
 * once, so one object answers for both sets of defaults. The tests share no state.
 */
package kd.sdk.ebg.cus.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kd.sdk.ebg.cus.api.biz.ISDKBankService;
import kd.sdk.ebg.cus.api.biz.balance.ISDKBalance;
import kd.sdk.ebg.cus.api.biz.balance.ISDKHisBalance;
import kd.sdk.ebg.cus.api.biz.detail.ISDKDetail;
import kd.sdk.ebg.cus.api.biz.detail.ISDKHisDetail;
import kd.sdk.ebg.cus.api.biz.ext.ISDKBizExt;
import kd.sdk.ebg.cus.bean.SDKBankConfigBean;
import kd.sdk.ebg.cus.bean.bank.SDKBankHeader;
import kd.sdk.ebg.cus.bean.bank.balance.SDKBalanceRequest;
import kd.sdk.ebg.cus.bean.bank.balance.SDKBalanceResponse;
import kd.sdk.ebg.cus.bean.bank.detail.SDKDetailRequest;
import kd.sdk.ebg.cus.bean.bank.detail.SDKDetailResponse;
import kd.sdk.ebg.cus.bean.biz.balance.SDKBalanceInfo;
import kd.sdk.ebg.cus.bean.biz.detail.SDKDetailInfo;
import kd.sdk.ebg.cus.bean.biz.ext.SDKBizRequest;
import kd.sdk.ebg.cus.bean.biz.ext.SDKBizResponse;
import kd.sdk.ebg.cus.bean.biz.ext.SDKEBHeader;
import kd.sdk.ebg.cus.enumeration.SDKBizTypeEnum;
import kd.sdk.ebg.cus.enumeration.SDKInputTypeEnum;
import kd.sdk.ebg.cus.util.BankBusinessUtil;

import org.junit.jupiter.api.Test;

/**
 * A bank's declaration, its services and its own extension.
 */
class BankContractTest {

    /**
     * Each factory sets the input type of its kind, and the combo factory also takes option names
     * and values.
     */
    @Test
    void businessConfigFactoriesDeclareTheirInputTypes() {
        List<String> names = Arrays.asList("Yes", "No");
        List<String> values = Arrays.asList("Y", "N");
        SDKBankConfigBean password = BankBusinessUtil.createBankBusinessPassWordConfigBean("pwd", "Password", "Key password", "");
        SDKBankConfigBean text = BankBusinessUtil.createBankBusinessTextConfigBean("url", "URL", "Front URL", "http://x");
        SDKBankConfigBean combo = BankBusinessUtil.createBankBusinessComboConfigBean("sign", "Sign", "Sign mode", names, values, "Y");
        SDKBankConfigBean upload = BankBusinessUtil.createBankBusinessUploadConfigBean("cert", "Cert", "Cert file", null, null, null);

        assertEquals(SDKInputTypeEnum.PASSWORD, password.getInputType());
        assertEquals(SDKInputTypeEnum.TEXT, text.getInputType());
        assertEquals(SDKInputTypeEnum.SELECT, combo.getInputType());
        assertEquals(SDKInputTypeEnum.UPLOAD, upload.getInputType());
        // The name lands in zhCN only and enUS comes back empty, so the factories fill a single
        // language.
        assertEquals("Sign", combo.getName().getZhCN());
        assertEquals("", combo.getName().getEnUS());
        assertEquals("Sign mode", combo.getDesc().getZhCN());
        // Each option name becomes a multi-language bean with the name in zhCN; index 1 holds
        // "No".
        assertEquals("No", combo.getSourceNames().get(1).getZhCN());
        // assertSame proves the values list is kept as the same instance, not copied.
        assertSame(values, combo.getSourceValues());
        // The factory leaves the accNo flag off.
        assertFalse(combo.isAccNo());
        // An upload bean given null sources keeps null sourceNames rather than an empty list.
        assertNull(upload.getSourceNames());
    }

    /**
     * A version returning an id matches only that id; null never matches a set id, and a null id
     * does not match null either.
     */
    @Test
    void versionAndServiceMatching() {
        ISDKBankVersion bank = () -> "BANK_A";
        assertTrue(bank.match("BANK_A"));
        assertFalse(bank.match(null));
        ISDKBankVersion nullBank = () -> null;
        assertFalse(nullBank.match(null));

        // Service matching is looser: a service with an empty id matches null and a blank id,
        // while a set id rejects both null and the empty string.
        assertTrue(new Balance("").match(null));
        assertTrue(new Balance("").match("  "));
        assertFalse(new Balance("BANK_A").match(null));
        assertFalse(new Balance("BANK_A").match(""));
    }

    /**
     * Implements the current and historical balance services together, so isSupportPage must
     * choose between the two interfaces' defaults.
     */
    static class Balance implements ISDKBalance, ISDKHisBalance {
        private final String id;

        Balance(String id) {
            this.id = id;
        }

        public SDKBizTypeEnum getBizType() {
            return SDKBizTypeEnum.BATCH_BALANCE;
        }

        public String getBankVersionID() {
            return id;
        }

        public String pack(SDKBalanceRequest sdkRequest) {
            return "<balance acc=\"" + sdkRequest.getHeader().getAcnt() + "\"/>";
        }

        public SDKBalanceResponse parse(SDKBalanceRequest sdkRequest, String strResponse) {
            return new SDKBalanceResponse(Collections.singletonList(new SDKBalanceInfo()));
        }

        /**
         * Delegates to ISDKBalance's default; the test's hisBalance.limit() also goes through this
         * method.
         */
        public int limit() {
            return ISDKBalance.super.limit();
        }

        /**
         * True if either interface's default is true; the test shows the result is false.
         */
        public boolean isSupportPage() {
            return ISDKBalance.super.isSupportPage() || ISDKHisBalance.super.isSupportPage();
        }
    }

    /**
     * Implements the current and historical detail services together, one object serving both.
     */
    static class Detail implements ISDKDetail, ISDKHisDetail {
        public SDKBizTypeEnum getBizType() {
            return SDKBizTypeEnum.DETAIL;
        }

        public String getBankVersionID() {
            return "BANK_A";
        }

        public String pack(SDKDetailRequest sdkRequest) {
            // Returns the header's bank currency, so the test can see which request reached pack.
            return sdkRequest.getHeader().getBankCurrency();
        }

        public SDKDetailResponse parse(SDKDetailRequest sdkRequest, String strResponse) {
            return new SDKDetailResponse(Collections.singletonList(new SDKDetailInfo()));
        }

        public boolean isSupportPage() {
            return ISDKDetail.super.isSupportPage() || ISDKHisDetail.super.isSupportPage();
        }

        /**
         * Combines both defaults the same way; the test shows both are false.
         */
        public boolean isDetailReverse() {
            return ISDKDetail.super.isDetailReverse() || ISDKHisDetail.super.isDetailReverse();
        }
    }

    /**
     * Checks the platform defaults: limit 1, one query day, no paging, not a bank SDK, and an
     * empty HTTP header map.
     */
    @Test
    void balanceAndDetailServicesKeepThePlatformsDefaults() {
        ISDKBalance balance = new Balance("BANK_A");
        ISDKHisBalance hisBalance = new Balance("BANK_A");
        assertTrue(balance.match("BANK_A"));
        assertEquals(1, balance.limit());
        assertEquals(1, hisBalance.limit());
        assertEquals(1, hisBalance.queryDays());
        assertFalse(balance.isSupportPage());
        assertFalse(balance.isBankSDK());
        assertTrue(balance.getHttpHeader().isEmpty());
        // Works on a request without a header because Balance.parse ignores both arguments.
        assertEquals(1, hisBalance.parse(new SDKBalanceRequest(), "").getBalances().size());

        Detail detail = new Detail();
        SDKDetailRequest request = new SDKDetailRequest();
        request.setHeader(new SDKBankHeader());
        request.getHeader().setBankCurrency("CNY");
        // The casts choose which interface's view is used; the same object matches BANK_A and
        // packs through either.
        assertTrue(((ISDKBankService) detail).match("BANK_A"));
        assertEquals("CNY", ((ISDKHisDetail) detail).pack(request));
        assertFalse(detail.isSupportPage());
        assertFalse(detail.isDetailReverse());
        assertEquals(1, ((ISDKDetail) detail).parse(request, "").getDetails().size());
    }

    /**
     * The extension echoes the request header and reports whether the JSON text contains "sig".
     */
    @Test
    void bizExtensionAnswersWithAnSdkHeader() {
        ISDKBizExt ext = new ISDKBizExt() {
            public String bizName() {
                return "verifySign";
            }

            public SDKBizResponse executeClientRequest(SDKBizRequest request) {
                SDKBizResponse response = new SDKBizResponse();
                // The request's SDKEBHeader is passed through, so it is read back below as an
                // SDKBankHeader.
                response.setHeader(request.getHeader());
                response.setJsonString("{\"ok\":" + request.getJsonString().contains("sig") + "}");
                return response;
            }
        };
        SDKBizRequest request = new SDKBizRequest();
        request.setHeader(new SDKEBHeader());
        request.getHeader().setBankVersionID("BANK_A");
        request.setJsonString("{\"sig\":\"abc\"}");
        SDKBizResponse response = ext.executeClientRequest(request);
        SDKBankHeader header = response.getHeader();
        assertEquals("BANK_A", header.getBankVersionID());
        // The request text {"sig":"abc"} contains sig, so ok is true.
        assertEquals("{\"ok\":true}", response.getJsonString());
    }
}
