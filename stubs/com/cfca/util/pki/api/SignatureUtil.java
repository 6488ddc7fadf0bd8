package com.cfca.util.pki.api;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.cert.X509Cert;
import com.cfca.util.pki.cipher.JKey;
import com.cfca.util.pki.cipher.Session;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * Stand-in for the toolkit's signatures: PKCS#1 on java.security, detached PKCS#7 (CMS) on
 * Bouncy Castle. The signer certificates of the last verified message are kept.
 */
public class SignatureUtil {
    private X509Cert[] signerCerts;

    public byte[] p1SignMessage(byte[] src, String algorithm, JKey key, Session session) throws PKIException {
        try {
            Signature signature = Signature.getInstance(jcaName(algorithm));
            signature.initSign(key.getPrivateKey());
            signature.update(src);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new PKIException("PKCS#1 sign", e);
        }
    }

    public boolean p1VerifySignMessage(byte[] src, byte[] signData, String algorithm, X509Cert cert, Session session)
            throws PKIException {
        try {
            Signature signature = Signature.getInstance(jcaName(algorithm));
            signature.initVerify(cert.getCertificate());
            signature.update(src);
            return signature.verify(signData);
        } catch (GeneralSecurityException e) {
            throw new PKIException("PKCS#1 verify", e);
        }
    }

    /**
     * A detached signature by the holder of certs[0]; with withCert the certificates travel in it.
     */
    public byte[] p7SignMessage(boolean withCert, byte[] src, String algorithm, JKey key, X509Cert[] certs,
                                Session session) throws PKIException {
        try {
            List<X509Certificate> chain = new ArrayList<>();
            for (X509Cert cert : certs) {
                chain.add(cert.getCertificate());
            }
            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                    new JcaDigestCalculatorProviderBuilder().build())
                    .build(new JcaContentSignerBuilder(jcaName(algorithm)).build(key.getPrivateKey()), chain.get(0)));
            if (withCert) {
                generator.addCertificates(new JcaCertStore(chain));
            }
            return generator.generate(new CMSProcessableByteArray(src), false).getEncoded();
        } catch (GeneralSecurityException | OperatorCreationException | CMSException | IOException e) {
            throw new PKIException("PKCS#7 sign", e);
        }
    }

    /**
     * True when every signer's certificate travels in the message and verifies its signature over src.
     */
    public boolean p7VerifySignMessageDetached(byte[] src, byte[] signData, Session session) throws PKIException {
        CMSSignedData signed;
        try {
            signed = new CMSSignedData(new CMSProcessableByteArray(src), signData);
        } catch (CMSException e) {
            throw new PKIException("PKCS#7 message", e);
        }
        List<X509Cert> signers = new ArrayList<>();
        signerCerts = new X509Cert[0];
        for (SignerInformation signer : signed.getSignerInfos().getSigners()) {
            Collection<X509CertificateHolder> matches = signed.getCertificates().getMatches(signer.getSID());
            if (matches.isEmpty()) {
                return false;
            }
            try {
                X509CertificateHolder holder = matches.iterator().next();
                if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(holder))) {
                    return false;
                }
                signers.add(new X509Cert(new JcaX509CertificateConverter().getCertificate(holder)));
            } catch (CMSException e) {
                return false;
            } catch (GeneralSecurityException | OperatorCreationException e) {
                throw new PKIException("PKCS#7 verify", e);
            }
        }
        signerCerts = signers.toArray(new X509Cert[0]);
        return !signers.isEmpty();
    }

    public X509Cert[] getSigerCert() throws PKIException {
        return signerCerts;
    }

    /**
     * The toolkit's names, such as SHA1withRSAEncryption, in the form java.security knows.
     */
    private static String jcaName(String algorithm) {
        return algorithm.endsWith("Encryption")
                ? algorithm.substring(0, algorithm.length() - "Encryption".length()) : algorithm;
    }
}
