/*
 * Wraps the CFCA JCrypto object so callers can initialize a crypto device and open SDKSession
 * objects without handling PKIException. The sessions it returns are the ones that the certificate
 * and signature helpers in this package unwrap.
 */
package kd.sdk.ebg.trd.banks.pab.opa;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.cipher.JCrypto;

import kd.sdk.ebg.trd.exception.SDKException;

public class SDKJCrypto {
    /**
     * Public, non-final constant whose value is the same text as its name.
     */
    public static String JSOFT_LIB = "JSOFT_LIB";

    private static SDKJCrypto instance = null;

    /**
     * Lazily creates one shared instance under the class lock. Because the constructor is public,
     * other callers can still create separate instances.
     */
    public static synchronized SDKJCrypto getInstance() {
        if (instance == null) {
            instance = new SDKJCrypto();
        }
        return instance;
    }

    private JCrypto jCrypto;

    /**
     * Each instance takes its JCrypto from JCrypto.getInstance() at construction. setjCrypto can
     * replace it later.
     */
    public SDKJCrypto() {
        jCrypto = JCrypto.getInstance();
    }

    public JCrypto getjCrypto() {
        return jCrypto;
    }

    public void setjCrypto(JCrypto jCrypto) {
        this.jCrypto = jCrypto;
    }

    /**
     * Passes deviceName and param to the library unchanged. A library failure comes back as
     * SDKException with the cause kept.
     */
    public void initialize(String deviceName, Object param) throws SDKException {
        try {
            jCrypto.initialize(deviceName, param);
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }

    /**
     * Wraps the library session for deviceName so it can be passed to SDKCertUtil and
     * SDKSignatureUtil.
     */
    public SDKSession openSession(String deviceName) throws SDKException {
        try {
            return new SDKSession(jCrypto.openSession(deviceName));
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }
}
