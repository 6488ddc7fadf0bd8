/*
 * Tests a fetch handler and a download handler written against the receipt handle interfaces, plus
 * the key-value receipt JSON on SDKReceiptDetail. The fetch handler fails without an account;
 * otherwise it returns one detail named from the account and task id. The download handler keeps
 * only details that have a file name.
 */
package kd.sdk.ebg.cus.bean.bank.receipt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.sdk.ebg.cus.api.biz.receipt.ISDKDownloadReceiptHandle;
import kd.sdk.ebg.cus.api.biz.receipt.ISDKFetchReceiptHandle;

import org.junit.jupiter.api.Test;

/**
 * Receipt handling results and receipt details.
 */
class ReceiptHandleTest {

    @Test
    void handlersAnswerWithSuccessOrFailure() {
        ISDKFetchReceiptHandle fetch = new ISDKFetchReceiptHandle() {
            public String getBankVersionID() {
                return "BANK_A";
            }

            public SDKBankReceiptHandleResponse doBiz(SDKBankReceiptHandleRequest request) {
                if (request.getAccNo() == null) {
                    // fail yields code -1, the message, and a null result.
                    return SDKBankReceiptHandleResponse.fail("no account");
                }
                SDKReceiptDetail detail = new SDKReceiptDetail();
                // Account 6222 and task 7 give the file name 6222-7.pdf.
                detail.setFileName(request.getAccNo() + "-" + request.getTaskId() + ".pdf");
                return SDKBankReceiptHandleResponse.success(Collections.singletonList(detail));
            }
        };
        ISDKDownloadReceiptHandle download = new ISDKDownloadReceiptHandle() {
            public String getBankVersionID() {
                return "BANK_A";
            }

            public SDKBankReceiptHandleResponse doBiz(SDKBankReceiptHandleRequest request, List<SDKReceiptDetail> list) {
                // Copying first means removeIf leaves the caller's list unchanged.
                List<SDKReceiptDetail> done = new ArrayList<>(list);
                done.removeIf(detail -> detail.getFileName() == null);
                return SDKBankReceiptHandleResponse.success(done);
            }
        };

        SDKBankReceiptHandleRequest request = new SDKBankReceiptHandleRequest();
        SDKBankReceiptHandleResponse failed = fetch.doBiz(request);
        assertEquals(-1, failed.getCode());
        assertEquals("no account", failed.getMessage());
        assertNull(failed.getResult());

        request.setAccNo("6222");
        request.setTaskId(7L);
        SDKBankReceiptHandleResponse fetched = fetch.doBiz(request);
        // success yields code 0, a null message and the given list.
        assertEquals(0, fetched.getCode());
        assertNull(fetched.getMessage());
        assertEquals("6222-7.pdf", fetched.getResult().get(0).getFileName());

        List<SDKReceiptDetail> toDownload = new ArrayList<>(fetched.getResult());
        // A bare SDKReceiptDetail has no file name, so download keeps one of the two.
        toDownload.add(new SDKReceiptDetail());
        assertEquals(1, download.doBiz(request, toDownload).getResult().size());
    }

    @Test
    void receiptJsonKeepsTheLastValueOfAKey() {
        SDKReceiptDetail detail = new SDKReceiptDetail();
        // Before any value is set an unknown key gives null, yet after one is set it gives "" (see
        // type below).
        assertNull(detail.getReceiptJson("amount"));
        detail.setReceiptJson("amount", "1.00");
        detail.setReceiptJson("currency", "CNY");
        // Setting the same key again replaces the earlier value.
        detail.setReceiptJson("amount", "2.50");
        assertEquals("2.50", detail.getReceiptJson("amount"));
        assertEquals("CNY", detail.getReceiptJson("currency"));
        assertEquals("", detail.getReceiptJson("type"));
    }
}
