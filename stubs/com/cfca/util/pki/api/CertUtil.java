package com.cfca.util.pki.api;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.cert.X509Cert;
import com.cfca.util.pki.cipher.Session;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Stand-in for the toolkit's certificate functions, on java.security.
 */
public class CertUtil {

    public static X509Cert getCert(byte[] pfx, String password) throws PKIException {
        try {
            KeyStore store = loadPfx(pfx, password);
            return new X509Cert((X509Certificate) store.getCertificate(keyAlias(store)));
        } catch (GeneralSecurityException e) {
            throw new PKIException("PKCS#12 certificate", e);
        }
    }

    public static X509Cert[] parseP7b(byte[] p7b) throws PKIException {
        try {
            List<X509Cert> certs = new ArrayList<>();
            for (Certificate cert : CertificateFactory.getInstance("X.509")
                    .generateCertificates(new ByteArrayInputStream(p7b))) {
                certs.add(new X509Cert((X509Certificate) cert));
            }
            return certs.toArray(new X509Cert[0]);
        } catch (GeneralSecurityException e) {
            throw new PKIException("p7b", e);
        }
    }

    /**
     * True when the public key of one of the CA certificates verifies the certificate's signature.
     */
    public static boolean verifyCertSign(X509Cert cert, X509Cert[] caCerts, Session session) throws PKIException {
        for (X509Cert caCert : caCerts) {
            try {
                cert.getCertificate().verify(caCert.getCertificate().getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                // not signed by this CA
            }
        }
        return false;
    }

    static KeyStore loadPfx(byte[] pfx, String password) throws PKIException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(new ByteArrayInputStream(pfx), password.toCharArray());
            return store;
        } catch (Exception e) {
            throw new PKIException("PKCS#12", e);
        }
    }

    static String keyAlias(KeyStore store) throws GeneralSecurityException, PKIException {
        for (Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements(); ) {
            String alias = aliases.nextElement();
            if (store.isKeyEntry(alias)) {
                return alias;
            }
        }
        throw new PKIException("no key entry in PKCS#12");
    }
}
