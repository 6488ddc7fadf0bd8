/*
 * Forwards business calls to an implementation that is loaded by reflection from a fixed class
 * name on first use, then kept in a static field for later calls. doBiz runs init before every
 * call. If the class is absent or cannot be built, the failure surfaces as an SDKException with
 * the cause attached.
 */
package kd.sdk.ebg.cus.util;

import java.lang.reflect.Constructor;

import kd.sdk.ebg.cus.api.biz.util.ISDKLoginCommon;
import kd.sdk.ebg.trd.exception.SDKException;

public class DevBankInterfaceUtil {
    private static ISDKLoginCommon isdkLoginCommon;

    /**
     * Synchronized so that concurrent first calls build only one instance. Once set, the field is
     * never reset. A failed attempt leaves it null, so the next call tries again.
     */
    private synchronized static void init() throws SDKException {
        if (isdkLoginCommon == null) {
            try {
                Constructor<?> constructor = Class.forName("kd.ebg.aqap.banks.cus.service.dev.DevBankInterfaceImpl").getConstructor();
                isdkLoginCommon = (ISDKLoginCommon) constructor.newInstance();
            } catch (Throwable e) {
                throw new SDKException("ISDKLoginCommon error", e);
            }
        }
    }

    public static String doBiz(String bankInterfaceCode, String jsonStr) throws SDKException {
        init();
        if (isdkLoginCommon != null) {
            return isdkLoginCommon.doBiz(bankInterfaceCode, jsonStr);
        } else {
            throw new SDKException("Can't find ISDKLoginCommon implement class");
        }
    }
}
