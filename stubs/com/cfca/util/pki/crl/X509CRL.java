package com.cfca.util.pki.crl;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.cert.X509Cert;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.GeneralSecurityException;

/**
 * Stand-in for the toolkit's certificate revocation list, read from its DER encoding.
 */
public class X509CRL {
    private final java.security.cert.X509CRL crl;

    public X509CRL(byte[] crlEncoded) throws PKIException {
        try {
            crl = (java.security.cert.X509CRL) CertificateFactory.getInstance("X.509")
                    .generateCRL(new ByteArrayInputStream(crlEncoded));
        } catch (GeneralSecurityException e) {
            throw new PKIException("CRL", e);
        }
    }

    public boolean isRevoke(X509Cert cert) {
        return crl.isRevoked(cert.getCertificate());
    }
}
