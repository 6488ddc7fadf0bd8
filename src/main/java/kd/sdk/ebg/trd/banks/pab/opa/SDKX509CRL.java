/*
 * Wraps a CFCA certificate revocation list and answers whether an SDKX509Cert is revoked. The list
 * is set either by init from encoded bytes or through a constructor or setter.
 */
package kd.sdk.ebg.trd.banks.pab.opa;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.crl.X509CRL;

import kd.sdk.ebg.trd.exception.SDKException;

public class SDKX509CRL {
    private X509CRL x509CRL;

    /**
     * Leaves x509CRL null, so init or setX509CRL must run before isRevoke, which otherwise throws
     * NullPointerException.
     */
    public SDKX509CRL() {
    }

    /**
     * If parsing fails, the exception is wrapped and any earlier list is kept.
     */
    public void init(byte[] crlEncoded) throws SDKException {
        try {
            x509CRL = new X509CRL(crlEncoded);
        } catch (PKIException e) {
            throw new SDKException("PKIException", e);
        }
    }

    public SDKX509CRL(X509CRL x509CRL) {
        this.x509CRL = x509CRL;
    }

    public X509CRL getX509CRL() {
        return x509CRL;
    }

    public void setX509CRL(X509CRL x509CRL) {
        this.x509CRL = x509CRL;
    }

    public boolean isRevoke(SDKX509Cert cert) {
        return x509CRL.isRevoke(cert.getX509Cert());
    }
}
