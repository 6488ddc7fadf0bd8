/*
 * Obtains a login token from an implementation created by reflection from a fixed class name,
 * built once and cached in a static field. getToken triggers that lazy setup before each use and
 * reports any load failure as an SDKException.
 */
package kd.sdk.ebg.cus.util;

import java.lang.reflect.Constructor;

import kd.sdk.ebg.cus.api.biz.util.ISDKLoginToken;
import kd.sdk.ebg.trd.exception.SDKException;

public class LoginUtil {
    private static ISDKLoginToken isdkLoginToken;

    /**
     * Uses the same lazy pattern: a synchronized check-then-create. Any Throwable during loading
     * or casting leaves the field null, so a later call retries.
     */
    private synchronized static void init() throws SDKException {
        if (isdkLoginToken == null) {
            try {
                Constructor<?> constructor = Class.forName("kd.ebg.aqap.banks.cus.service.login.LoginImpl").getConstructor();
                isdkLoginToken = (ISDKLoginToken) constructor.newInstance();
            } catch (Throwable e) {
                throw new SDKException("ISDKLoginToken error", e);
            }
        }
    }

    public static String getToken() throws SDKException {
        init();
        if (isdkLoginToken != null) {
            return isdkLoginToken.getToken();
        } else {
            throw new SDKException("Can't find ISDKLogin implement class");
        }
    }
}
