/*
 * Drives SDKBankReceiptApiUtils with a receipt service built in the test, to show both transport
 * paths and paging. When the service claims the bank SDK, the test expects the packed request to
 * go to sendAndReceive. Otherwise it goes over HTTP to a local front machine, whose path and
 * charset come from the service's headers. Paging shares the page counter kept in
 * SDKFetchDataUtil: pack reads it and parse sets the last-page flag, so collection is expected to
 * stop on the page named by lastPage.
 */
package kd.sdk.ebg.cus.util.receipt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kd.sdk.ebg.cus.api.biz.ISDKReceiptApiService;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKBankReceiptRequest;
import kd.sdk.ebg.cus.util.FrontMachine;
import kd.sdk.ebg.cus.util.SDKFetchDataUtil;
import kd.sdk.ebg.trd.exception.SDKException;

import org.junit.jupiter.api.Test;

/**
 * Receipt requests to the bank front machine through SDKBankReceiptApiUtils.
 */
class SDKBankReceiptApiUtilsTest {

    /** A bank's receipt query: packs the account and the current page, parses the reply as is. */
    static class ReceiptService implements ISDKReceiptApiService {
        boolean bankSdk;
        /**
         * At -1, isSupportPage is false and paging is off. A value of 0 or more turns paging on
         * and marks that page as the last.
         */
        int lastPage = -1;
        Map<String, String> headers = new HashMap<>();

        @Override
        public boolean isBankSDK() {
            return bankSdk;
        }

        @Override
        public String sendAndReceive(String request) {
            return "sdk:" + request;
        }

        @Override
        public Map<String, String> getHttpHeader() {
            return headers;
        }

        @Override
        public String pack(SDKBankReceiptRequest request) {
            return request.getAccNo() + "@" + SDKFetchDataUtil.getCurrentPage();
        }

        @Override
        public String parse(SDKBankReceiptRequest request, String responseStr) {
            if (SDKFetchDataUtil.getCurrentPage() == lastPage) {
                SDKFetchDataUtil.setLastPage(true);
            }
            return responseStr;
        }

        @Override
        public boolean isSupportPage() {
            return lastPage >= 0;
        }

        @Override
        public int getFirstPage() {
            return 1;
        }
    }

    private static SDKBankReceiptRequest request() {
        SDKBankReceiptRequest request = new SDKBankReceiptRequest();
        request.setAccNo("6222");
        return request;
    }

    @Test
    void exchangesThroughTheBankSdkOrOverHttp() throws Exception {
        ReceiptService service = new ReceiptService();
        service.bankSdk = true;
        // Fixes the shared page counter at 0, so the packed text, and with it the expected reply,
        // ends in @0.
        SDKFetchDataUtil.setCurrentPage(0);
        assertEquals("sdk:6222@0", SDKBankReceiptApiUtils.doBankFrontApiRequest(service, request()));

        service.bankSdk = false;
        // With bankSdk false, the uri header becomes the request path and charset names the
        // encoding. The handler echoes path, charset header and body, so one assert checks all
        // three.
        service.headers.put("uri", "/receipt/query");
        service.headers.put("charset", "GBK");
        try (FrontMachine front = new FrontMachine("GBK", (exchange, body) ->
                exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("charset")
                        + " " + body + " 回单")) {
            assertEquals("/receipt/query GBK 6222@0 回单", SDKBankReceiptApiUtils.doBankFrontApiRequest(service, request()));
        }
    }

    @Test
    void collectsPagesUntilTheLastOne() {
        ReceiptService service = new ReceiptService();
        service.bankSdk = true;
        // Without paging a single reply is expected, packed with whatever page the shared counter
        // holds. The expectation therefore reads the counter rather than a fixed number.
        assertEquals(Collections.singletonList("sdk:6222@" + SDKFetchDataUtil.getCurrentPage()),
                SDKBankReceiptApiUtils.doBankFrontApiRequestWithPage(service, request()));

        // Pages run from getFirstPage, 1, up to 3, where parse sets the flag, giving three
        // replies.
        service.lastPage = 3;
        assertEquals(Arrays.asList("sdk:6222@1", "sdk:6222@2", "sdk:6222@3"),
                SDKBankReceiptApiUtils.doBankFrontApiRequestWithPage(service, request()));
    }

    @Test
    void rejectsANullService() {
        assertThrows(SDKException.class, () -> SDKBankReceiptApiUtils.doBankFrontApiRequest(null, request()));
        assertThrows(SDKException.class, () -> SDKBankReceiptApiUtils.doBankFrontApiRequestWithPage(null, request()));
    }
}
