/*
 * Exposes PKCS#1 and PKCS#7 signing and verification through SDK wrapper types. Each method
 * unwraps its SDKX509Cert, SDKJKey and SDKSession arguments, calls the matching SignatureUtil
 * method, and turns PKIException into SDKException. Certificates and keys usually come from
 * SDKCertUtil and SDKKeyUtil, and sessions from SDKJCrypto.openSession.
 */
package kd.sdk.ebg.trd.banks.pab.opa;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.api.SignatureUtil;
import com.cfca.util.pki.cert.X509Cert;

import kd.sdk.ebg.trd.exception.SDKException;

public class SDKSignatureUtil {

    /**
     * Algorithm name for the algorithm and signAlg parameters. It is public and not final, so it
     * can be reassigned.
     */
    public static String SHA1_RSA = "SHA1withRSAEncryption";

    /**
     * Each SDKSignatureUtil owns its own SignatureUtil, and getSigerCert queries that same object.
     */
    private SignatureUtil signatureUtil;

    public SDKSignatureUtil() {
        signatureUtil = new SignatureUtil();
    }

    /**
     * A null cert or session throws NullPointerException, which is not wrapped, before the library
     * is called.
     */
    public boolean p1VerifySignMessage(byte[] srcBytes, byte[] signData, String algorithm, SDKX509Cert cert, SDKSession session) throws SDKException {
        try {
            return signatureUtil.p1VerifySignMessage(srcBytes, signData, algorithm, cert.getX509Cert(), session.getSession());
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }

    public byte[] p1SignMessage(byte[] srcBytes, String algorithm, SDKJKey priKey, SDKSession session) throws SDKException {
        try {
            return signatureUtil.p1SignMessage(srcBytes, algorithm, priKey.getKey(), session.getSession());
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }

    /**
     * The cert flag is passed through unchanged. certs goes through getX509Certs, so a null array
     * becomes a zero-length one instead of failing.
     */
    public byte[] p7SignMessage(boolean cert, byte[] srcBytes, String signAlg, SDKJKey priKey, SDKX509Cert[] certs,SDKSession session) throws SDKException {
        try {
            return signatureUtil.p7SignMessage(cert,srcBytes, signAlg, priKey.getKey(),SDKX509Cert.getX509Certs(certs), session.getSession());
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }

    /**
     * Takes no certificate argument, only the original bytes, the detached signature and the
     * session.
     */
    public boolean p7VerifySignMessageDetached(byte[] srcBytes, byte[] signData, SDKSession session) throws SDKException {
        try {
            return signatureUtil.p7VerifySignMessageDetached(srcBytes, signData, session.getSession());
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }

    /**
     * Never returns null: a null or empty library result yields a zero-length array. Otherwise
     * each certificate is wrapped in order, so two library certificates give two wrappers at the
     * same indexes.
     */
    public SDKX509Cert[] getSigerCert() throws SDKException {
        try {
            SDKX509Cert[] x509Certs = new SDKX509Cert[0];
            X509Cert[] certs = signatureUtil.getSigerCert();
            if (certs != null && certs.length > 0) {
                x509Certs = new SDKX509Cert[certs.length];
                for (int i = 0; i < certs.length; i++) {
                    x509Certs[i] = new SDKX509Cert(certs[i]);
                }
            }
            return x509Certs;
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }


}
