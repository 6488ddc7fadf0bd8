/*
 * Static helpers that convert the SDK certificate and session wrappers into the CFCA library
 * types, call CertUtil, and wrap results back into SDKX509Cert. Each PKIException is rethrown as
 * SDKException with the original kept as its cause.
 */
package kd.sdk.ebg.trd.banks.pab.opa;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.api.CertUtil;
import com.cfca.util.pki.cert.X509Cert;

import kd.sdk.ebg.trd.exception.SDKException;

public class SDKCertUtil {

    /**
     * cacerts goes through getX509Certs, so a null or empty array reaches the library as a
     * zero-length array. A null cert or session throws NullPointerException before the library is
     * called.
     */
    public static boolean verifyCertSign(SDKX509Cert cert, SDKX509Cert[] cacerts, SDKSession session) throws SDKException {
        try {
            X509Cert[] x509Certs = SDKX509Cert.getX509Certs(cacerts);
            return CertUtil.verifyCertSign(cert.getX509Cert(), x509Certs, session.getSession());
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }

    /**
     * Reads the certificate from PFX bytes that are opened with the given password.
     */
    public static SDKX509Cert getCert(byte[] pfx, String password) throws SDKException {
        try {
            X509Cert x509Cert = CertUtil.getCert(pfx, password);
            return new SDKX509Cert(x509Cert);
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }

    /**
     * Unwraps each certificate in the encoded PKCS#7 bundle into its own SDKX509Cert, in the same
     * order.
     */
    public static SDKX509Cert[] parseP7b(byte[] p7bencoded) throws SDKException {
        try {
            return SDKX509Cert.getSDKX509Certs(CertUtil.parseP7b(p7bencoded));
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }


}
