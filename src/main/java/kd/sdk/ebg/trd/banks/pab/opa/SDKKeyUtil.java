/*
 * Extracts a private key from password-protected PFX bytes and returns it wrapped in SDKJKey.
 */
package kd.sdk.ebg.trd.banks.pab.opa;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.api.KeyUtil;
import com.cfca.util.pki.cipher.JKey;

import kd.sdk.ebg.trd.exception.SDKException;

public class SDKKeyUtil {
    /**
     * Any PKIException from KeyUtil becomes SDKException with the original as its cause.
     */
    public static SDKJKey getPriKey(byte[] pfx, String password) throws SDKException {
        try {
            JKey priKey = KeyUtil.getPriKey(pfx, password);
            return new SDKJKey(priKey);
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }
}
