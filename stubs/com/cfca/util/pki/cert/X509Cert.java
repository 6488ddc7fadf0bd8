package com.cfca.util.pki.cert;

import com.cfca.util.pki.PKIException;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * Stand-in for the toolkit's certificate: an X.509 certificate.
 */
public class X509Cert {
    private final X509Certificate certificate;

    public X509Cert(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public String getSubject() {
        return certificate.getSubjectX500Principal().getName();
    }

    public byte[] getEncoded() throws PKIException {
        try {
            return certificate.getEncoded();
        } catch (CertificateEncodingException e) {
            throw new PKIException("certificate encoding", e);
        }
    }
}
