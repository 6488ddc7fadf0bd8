/*
 * Thin mutable wrapper around a CFCA X509Cert, together with static converters between arrays of
 * wrappers and arrays of library certificates. The other helpers in this package use these
 * converters when passing certificate chains to the library.
 */
package kd.sdk.ebg.trd.banks.pab.opa;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.cert.X509Cert;

import kd.sdk.ebg.trd.exception.SDKException;

public class SDKX509Cert {
    private X509Cert x509Cert;

    public SDKX509Cert(X509Cert x509Cert) {
        this.x509Cert = x509Cert;
    }


    public X509Cert getX509Cert() {
        return x509Cert;
    }

    public void setX509Cert(X509Cert x509Cert) {
        this.x509Cert = x509Cert;
    }

    public String getSubject() {
        return x509Cert.getSubject();
    }

    /**
     * Only this accessor declares PKIException, which it rethrows as SDKException with the cause
     * kept.
     */
    public byte[] getEncoded() throws SDKException {
        try {
            return x509Cert.getEncoded();
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }

    /**
     * A null or empty input gives a zero-length array, never null. A null element throws
     * NullPointerException. For example, two wrappers become two X509Cert references in the same
     * order.
     */
    public static X509Cert[] getX509Certs(SDKX509Cert[] certs) {
        X509Cert[] x509Certs = new X509Cert[0];
        if (certs != null && certs.length > 0) {
            x509Certs = new X509Cert[certs.length];
            for (int i = 0; i < certs.length; i++) {
                x509Certs[i] = certs[i].getX509Cert();
            }
        }
        return x509Certs;
    }

    /**
     * A null or empty input gives a zero-length array. Unlike getX509Certs, a null element does
     * not fail but becomes a wrapper holding null.
     */
    public static SDKX509Cert[] getSDKX509Certs(X509Cert[] certs) {
        SDKX509Cert[] x509Certs = new SDKX509Cert[0];
        if (certs != null && certs.length > 0) {
            x509Certs = new SDKX509Cert[certs.length];
            for (int i = 0; i < certs.length; i++) {
                x509Certs[i] = new SDKX509Cert(certs[i]);
            }
        }
        return x509Certs;
    }
}
