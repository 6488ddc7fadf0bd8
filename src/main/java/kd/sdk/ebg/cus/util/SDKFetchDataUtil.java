/*
 * Gives static access to two separately loaded implementations. One serves config values, paging
 * state and a developer parameter; the other serves receipt storage paths, receipt details, file
 * download and transaction details. Each is created by reflection the first time a method of its
 * group runs, then cached in a static field. The paging and developer-parameter methods only pass
 * values to and from the loaded instance, and this class keeps no copy of them.
 */
package kd.sdk.ebg.cus.util;

import java.lang.reflect.Constructor;
import java.time.LocalDate;
import java.util.List;

import kd.sdk.ebg.cus.api.ISDKFetchData;
import kd.sdk.ebg.cus.api.ISDKFetchReceiptData;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKReceiptDetail;
import kd.sdk.ebg.cus.bean.biz.detail.SDKDetailInfo;
import kd.sdk.ebg.trd.exception.SDKException;

public class SDKFetchDataUtil {
    private static ISDKFetchData isdkFetchData;
    private static ISDKFetchReceiptData isdkFetchReceiptData;

    /**
     * Loads the receipt implementation on its own, so its failure leaves the data group usable.
     * Both init methods are static synchronized and share the class lock, so they never run at the
     * same time.
     */
    private synchronized static void initReceipt() throws SDKException {
        if (isdkFetchReceiptData == null) {
            try {
                //银行的要在银行引入jar包后才能获取到.
                Constructor<?> constructor = Class.forName("kd.ebg.receipt.banks.cus.other.FetchDataImpl").getConstructor();
                isdkFetchReceiptData = (ISDKFetchReceiptData) constructor.newInstance();
            } catch (Throwable e) {
                throw new SDKException("ISDKFetchReceiptData error", e);
            }
        }
    }

    /**
     * Loads the data implementation once. Any Throwable, such as a missing class or a failed cast,
     * becomes an SDKException, and the field stays null so a later call retries.
     */
    private synchronized static void init() throws SDKException {
        if (isdkFetchData == null) {
            try {
                //银行的要在银行引入jar包后才能获取到.
                Constructor<?> constructor = Class.forName("kd.ebg.aqap.banks.cus.other.FetchDataImpl").getConstructor();
                isdkFetchData = (ISDKFetchData) constructor.newInstance();
            } catch (Throwable e) {
                throw new SDKException("ISDKFetchData error", e);
            }
        }
    }

    /**
     * Config lookups hand the id straight to the loaded instance; the returned string is whatever
     * that instance supplies.
     */
    public static String getBankLoginConfigValue(String configID) throws SDKException {
        init();
        if (isdkFetchData != null) {
            return isdkFetchData.getBankLoginConfigValues(configID);
        }
        return "";
    }

    public static String getBankBusinessConfigValue(String configID) throws SDKException {
        init();
        if (isdkFetchData != null) {
            return isdkFetchData.getBankBusinessConfigValue(configID);
        }
        return "";
    }

    public static String getBankAcntConfigValue(String accNo,String configID) throws SDKException {
        init();
        if (isdkFetchData != null) {
            return isdkFetchData.getBankAcntConfigValue(accNo,configID);
        }
        return "";
    }

    /**
     * Pass-through: the page number is held by the loaded instance, not by this class, so
     * getCurrentPage reads it back from there.
     */
    public static void setCurrentPage(int val) throws SDKException {
        init();
        if (isdkFetchData != null) {
            isdkFetchData.setCurrentPage(val);
        }
    }

    public static int getCurrentPage() throws SDKException {
        init();
        if (isdkFetchData != null) {
            return isdkFetchData.getCurrentPage();
        } else {
            throw new SDKException("ISDKFetchData getCurrentPage error");
        }
    }

    public static void setLastPage(boolean val) throws SDKException {
        init();
        if (isdkFetchData != null) {
            isdkFetchData.setLastPage(val);
        }
    }

    public static boolean isLastPage() throws SDKException {
        init();
        if (isdkFetchData != null) {
            return isdkFetchData.isLastPage();
        } else {
            throw new SDKException("ISDKFetchData isLastPage error");
        }
    }

    public static void setDevParam(String val) throws SDKException {
        init();
        if (isdkFetchData != null) {
            isdkFetchData.setDevParam(val);
        }
    }

    public static String getDevParam() throws SDKException {
        init();
        if (isdkFetchData != null) {
            return isdkFetchData.getDevParam();
        } else {
            throw new SDKException("ISDKFetchData getDevParam error");
        }
    }

    //运行AQAP电子回单时用下面的方法.
    public static String getReceiptFileStoragePath(String accNo, LocalDate transDate) throws SDKException {
        // Receipt methods call initReceipt rather than init, so they work even when the data
        // implementation cannot be loaded.
        initReceipt();
        if (isdkFetchReceiptData != null) {
            return isdkFetchReceiptData.getReceiptFileStoragePath(accNo, transDate);
        } else {
            throw new SDKException("ISDKFetchReceiptData getReceiptFileStoragePath error");
        }
    }

    /**
     * Returns the receipt detail list for a task id directly from the loaded instance, with no
     * filtering or copying here.
     */
    public static List<SDKReceiptDetail> getReceiptDetailById(long taskId) throws SDKException {
        initReceipt();
        if (isdkFetchReceiptData != null) {
            return isdkFetchReceiptData.getReceiptDetailById(taskId);
        } else {
            throw new SDKException("ISDKFetchReceiptData getReceiptDetailById error");
        }
    }

    /**
     * The boolean result comes straight from the loaded instance; this method adds no checks on
     * the paths or the file name.
     */
    public static boolean downloadFileByPathAndName(String parentPath, String fileName, String savePath) throws
            SDKException {
        initReceipt();
        if (isdkFetchReceiptData != null) {
            return isdkFetchReceiptData.downloadFileByPathAndName(parentPath, fileName, savePath);
        } else {
            throw new SDKException("ISDKFetchReceiptData downloadFileByPathAndName error");
        }
    }

    //運行AQAP交易明細
    public static List<SDKDetailInfo> getTransDetail(String accNo, LocalDate transDate, String bankCurrency) throws
            SDKException {
        // Transaction details are served by the receipt implementation, so this method depends on
        // initReceipt like the other receipt methods, not on init.
        initReceipt();
        if (isdkFetchReceiptData != null) {
            return isdkFetchReceiptData.getTransDetail(accNo, transDate, bankCurrency);
        } else {
            throw new SDKException("ISDKFetchReceiptData getTransDetail error");
        }
    }
}
