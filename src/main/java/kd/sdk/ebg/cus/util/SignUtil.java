/*
 * Loads a login-signature implementation by class name on first use and forwards each signature
 * request to it. The instance is cached in a static field, and every call to getSignature runs
 * init first, so callers need no setup step.
 */
package kd.sdk.ebg.cus.util;

import java.lang.reflect.Constructor;

import kd.sdk.ebg.cus.api.biz.util.ISDKLoginSign;
import kd.sdk.ebg.trd.exception.SDKException;

public class SignUtil {

    private static ISDKLoginSign isdkLoginSign;

    /**
     * Synchronized so that concurrent first callers create only one instance. Any Throwable, such
     * as a missing class or constructor or a failed cast, is wrapped in SDKException and leaves
     * the field null, so the next call tries loading again.
     */
    private synchronized static void init() throws SDKException {
        if (isdkLoginSign == null) {
            try {
                Class<?> clazz = Class.forName("kd.ebg.aqap.banks.cus.service.sign.SignImpl");
                Constructor<?> constructor = clazz.getConstructor();
                isdkLoginSign = (ISDKLoginSign) constructor.newInstance();
            } catch (Throwable e) {
                throw new SDKException("ISDKLoginSign error", e);
            }
        }
    }

    public static String getSignature(String input) throws SDKException {
        init();
        if (isdkLoginSign != null) {
            return isdkLoginSign.getSignature(input);
        } else {
            throw new SDKException("Can't find ISDKLoginSign implement class");
        }
    }
}
