/*
 * Produces auto-increment numbers through an implementation loaded by reflection from a fixed
 * class name when a number is first requested, and cached statically afterwards. The count and
 * prefix arguments are passed through unchanged, so their meaning rests with that implementation.
 */
package kd.sdk.ebg.cus.util;

import java.lang.reflect.Constructor;

import kd.sdk.ebg.cus.api.ISDKSequence;
import kd.sdk.ebg.trd.exception.SDKException;

public class SequenceUtil {
    private static ISDKSequence isdkSequence;

    /**
     * Synchronized lazy creation gives one instance for all threads. A failed load is wrapped in
     * an SDKException, and the next call retries it.
     */
    private synchronized static void init() throws SDKException {
        if (isdkSequence == null) {
            try {
                //OP的要在OP引入jar包后才能获取到.
                Constructor<?> constructor = Class.forName("kd.ebg.aqap.banks.cus.util.SequenceImpl").getConstructor();
                isdkSequence = (ISDKSequence) constructor.newInstance();
            } catch (Throwable e) {
                throw new SDKException("ISDKSequence error", e);
            }
        }
    }

    public static String getAutoIncrementNumber(int n, String prefixCache) throws SDKException {
        init();
        if (isdkSequence != null) {
            return isdkSequence.getAutoIncrementNumber(n, prefixCache);
        } else {
            throw new SDKException("Can't find ISDKSequence implement class");
        }
    }

}
