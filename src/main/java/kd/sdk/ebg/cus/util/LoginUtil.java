package kd.sdk.ebg.cus.util;

import java.lang.reflect.Constructor;

import kd.sdk.ebg.cus.api.biz.util.ISDKLoginToken;
import kd.sdk.ebg.trd.exception.SDKException;

/**
 * Same lazy reflective singleton as the other utils. Token requests go through a single shared
 * instance.
 */
public class LoginUtil {
    private static ISDKLoginToken isdkLogin;

    private synchronized static void init() throws SDKException {
        if (isdkLogin == null) {
            try {
                Constructor<?> constructor = Class.forName("kd.ebg.aqap.banks.cus.service.login.LoginImpl").getConstructor();
                isdkLogin = (ISDKLoginToken) constructor.newInstance();
            } catch (Throwable e) {
                // On failure the field stays null, so every later call tries to load the class
                // again.
                throw new SDKException("ISDKLoginToken error", e);
            }
        }
    }

    public static String getToken() throws SDKException {
        init();
        if (isdkLogin != null) {
            return isdkLogin.getToken();
        } else {
            throw new SDKException("Can't find ISDKLogin implement class");
        }
    }
}
