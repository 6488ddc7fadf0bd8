/*
 * Exercises the SDK certificate wrappers against keys and certificates made once at class setup. A
 * self-signed test CA issues the signer's certificate, which is stored with its private key in a
 * PKCS#12 under a test password; a second, unrelated CA serves as a non-issuer. The tests sign and
 * verify PKCS#1 and detached PKCS#7 with the stored key, check which CA issued the signer, and
 * look the signer up in a CRL that revokes serial 3. They also expect toolkit failures to arrive
 * as SDKException. The signing and CA tests share one session opened on the JSOFT_LIB device.
 */
package kd.sdk.ebg.trd.banks.pab.opa;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import kd.sdk.ebg.trd.exception.SDKException;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SDKCertificateToolkitTest {
    private static final byte[] DATA = "transfer 100.00 CNY".getBytes(StandardCharsets.UTF_8);

    private static KeyPair caKeys;
    private static X509Certificate caCert;
    private static X509Certificate otherCaCert;
    private static byte[] pfx;
    private static SDKSession session;

    @BeforeAll
    static void makeCertificates() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        caKeys = generator.generateKeyPair();
        KeyPair otherCaKeys = generator.generateKeyPair();
        KeyPair signerKeys = generator.generateKeyPair();
        caCert = certificate("CN=Test CA", caKeys, "CN=Test CA", caKeys, 1);
        otherCaCert = certificate("CN=Other CA", otherCaKeys, "CN=Other CA", otherCaKeys, 2);
        // Serial 3 is the number the CRL below revokes. The signer's issuer name matches the CA,
        // and the certificate is signed with the CA's private key.
        X509Certificate signerCert = certificate("CN=Test CA", caKeys, "CN=Signer,O=Test Corp", signerKeys, 3);

        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        // The chain puts the signer first and the CA after it, under signer, the only key entry,
        // so the key lookup finds this alias.
        store.setKeyEntry("signer", signerKeys.getPrivate(), "secret".toCharArray(),
                new Certificate[] {signerCert, caCert});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        store.store(out, "secret".toCharArray());
        pfx = out.toByteArray();

        SDKJCrypto crypto = SDKJCrypto.getInstance();
        // The device is initialised before its session is opened, and the static session is reused
        // by the tests that sign and verify.
        crypto.initialize(SDKJCrypto.JSOFT_LIB, null);
        session = crypto.openSession(SDKJCrypto.JSOFT_LIB);
    }

    private static X509Certificate certificate(String issuer, KeyPair issuerKeys, String subject, KeyPair subjectKeys,
                                               long serial) throws Exception {
        Date now = new Date();
        // Each certificate is valid from now for 86,400,000 ms, one day, and signed with
        // SHA256withRSA by the issuer's private key. Issuer and subject are the same for a
        // self-signed CA.
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                new X500Name(issuer), BigInteger.valueOf(serial), now, new Date(now.getTime() + 86_400_000L),
                new X500Name(subject), subjectKeys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKeys.getPrivate())));
    }

    @Test
    void signsAndVerifiesWithTheKeyAndCertificateOfAPkcs12() {
        SDKX509Cert cert = SDKCertUtil.getCert(pfx, "secret");
        SDKJKey key = SDKKeyUtil.getPriKey(pfx, "secret");
        SDKSignatureUtil signatureUtil = new SDKSignatureUtil();

        // The same PKCS#1 signature is expected to fail against other bytes.
        byte[] p1 = signatureUtil.p1SignMessage(DATA, SDKSignatureUtil.SHA1_RSA, key, session);
        assertTrue(signatureUtil.p1VerifySignMessage(DATA, p1, SDKSignatureUtil.SHA1_RSA, cert, session));
        assertFalse(signatureUtil.p1VerifySignMessage("other".getBytes(StandardCharsets.UTF_8), p1,
                SDKSignatureUtil.SHA1_RSA, cert, session));

        // True asks for the certificates to travel inside the message. The detached verify then
        // finds the signer there, and getSigerCert returns it after verification.
        byte[] p7 = signatureUtil.p7SignMessage(true, DATA, SDKSignatureUtil.SHA1_RSA, key,
                new SDKX509Cert[] {cert}, session);
        assertTrue(signatureUtil.p7VerifySignMessageDetached(DATA, p7, session));
        SDKX509Cert[] signers = signatureUtil.getSigerCert();
        assertEquals(1, signers.length);
        assertEquals(cert.getSubject(), signers[0].getSubject());
        assertTrue(signers[0].getSubject().contains("CN=Signer"));
        assertArrayEquals(cert.getEncoded(), signers[0].getEncoded());
        assertFalse(signatureUtil.p7VerifySignMessageDetached("other".getBytes(StandardCharsets.UTF_8), p7, session));
    }

    @Test
    void checksTheIssuingCaAndTheRevocationList() throws Exception {
        SDKX509Cert cert = SDKCertUtil.getCert(pfx, "secret");
        SDKX509Cert ca = new SDKX509Cert(new com.cfca.util.pki.cert.X509Cert(caCert));
        SDKX509Cert otherCa = new SDKX509Cert(new com.cfca.util.pki.cert.X509Cert(otherCaCert));
        // The issuer is found even when the unrelated CA is tried first. With only the unrelated
        // CA, the check fails.
        assertTrue(SDKCertUtil.verifyCertSign(cert, new SDKX509Cert[] {otherCa, ca}, session));
        assertFalse(SDKCertUtil.verifyCertSign(cert, new SDKX509Cert[] {otherCa}, session));

        X509v2CRLBuilder crl = new X509v2CRLBuilder(new X500Name("CN=Test CA"), new Date());
        // Revokes serial 3, the signer's, with reason code 0. The CA's own serial 1 is not listed,
        // so it counts as not revoked.
        crl.addCRLEntry(BigInteger.valueOf(3), new Date(), 0);
        SDKX509CRL sdkCrl = new SDKX509CRL();
        sdkCrl.init(crl.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())).getEncoded());
        assertTrue(sdkCrl.isRevoke(cert));
        assertFalse(sdkCrl.isRevoke(ca));
    }

    @Test
    void reportsToolkitFailuresAsSdkExceptions() {
        // Both a wrong PKCS#12 password and an unknown device name are expected as SDKException.
        assertThrows(SDKException.class, () -> SDKCertUtil.getCert(pfx, "wrong"));
        assertThrows(SDKException.class, () -> SDKJCrypto.getInstance().openSession("NO_SUCH_DEVICE"));
    }
}
