/*
 * Forwards bank receipt API requests to a receipt-utility implementation that is loaded by class
 * name on first use and cached in a static field. Both public methods call init, then check that
 * the loaded utility and the caller's service are non-null. They then hand the caller's service
 * and request unchanged to the matching single-result or paged method of the implementation.
 */
package kd.sdk.ebg.cus.util.receipt;

import java.lang.reflect.Constructor;
import java.util.List;

import kd.sdk.ebg.cus.api.biz.ISDKReceiptApiService;
import kd.sdk.ebg.cus.api.biz.receipt.ISDKBankReceiptApiUtils;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKBankReceiptRequest;
import kd.sdk.ebg.trd.exception.SDKException;

public class SDKBankReceiptApiUtils {
    /**
     * Shared by all callers; it stays null until init succeeds.
     */
    private static ISDKBankReceiptApiUtils isdkBankReceiptApiUtils;

    /**
     * Synchronized so that concurrent first callers build only one instance. If loading,
     * construction or the cast fails, the field stays null and the Throwable is wrapped in
     * SDKException, so a later call retries.
     */
    private synchronized static void init() throws SDKException {
        if (isdkBankReceiptApiUtils == null) {
            try {
                Class<?> clazz = Class.forName("kd.ebg.receipt.banks.cus.service.receipt.api.BankReceiptApiUtilsImpl");
                Constructor<?> constructor = clazz.getConstructor();
                isdkBankReceiptApiUtils = (ISDKBankReceiptApiUtils) constructor.newInstance();
            } catch (Throwable e) {
                throw new SDKException("ISDKFetchReceiptData error", e);
            }
        }
    }

    /**
     * Returns the implementation's single string result. A null isdkReceiptApiService is rejected
     * here with SDKException and never reaches the implementation, while a null request is passed
     * through as is.
     */
    public static String doBankFrontApiRequest(ISDKReceiptApiService isdkReceiptApiService, SDKBankReceiptRequest sdkBankReceiptRequest)
            throws SDKException {
        init();
        if (isdkBankReceiptApiUtils != null && isdkReceiptApiService != null) {
            return isdkBankReceiptApiUtils.doBankFrontApiRequest(isdkReceiptApiService, sdkBankReceiptRequest);
        } else {
            throw new SDKException("ISDKFetchReceiptData error");
        }
    }

    /**
     * Same checks as doBankFrontApiRequest, but returns the implementation's list of strings for a
     * paged request.
     */
    public static List<String> doBankFrontApiRequestWithPage(ISDKReceiptApiService isdkReceiptApiService, SDKBankReceiptRequest sdkBankReceiptRequest)
            throws SDKException {
        init();
        if (isdkBankReceiptApiUtils != null && isdkReceiptApiService != null) {
            return isdkBankReceiptApiUtils.doBankFrontApiRequestWithPage(isdkReceiptApiService, sdkBankReceiptRequest);
        } else {
            throw new SDKException("ISDKFetchReceiptData error");
        }
    }

}
