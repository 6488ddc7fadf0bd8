/*
 * Tests SDKPgpHelper against a key ring made once per class. The ring holds one RSA key, certified
 * with a user id, whose secret part is encrypted with AES-256 under a passphrase. The tests read
 * the public and secret rings back through the helper and find the private key both by passphrase
 * and by key id. They then sign and verify in binary and armored form, and round-trip a message
 * through encryptAndSign and decryptStream. A second test feeds input that reports no available
 * bytes, and a message written here for two recipients, the first of them a key the ring does not
 * hold.
 */
package kd.sdk.ebg.trd.proxy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Date;

import kd.sdk.ebg.trd.exception.SDKException;
import kd.sdk.ebg.trd.proxy.pgp.SDKPrivateKey;
import kd.sdk.ebg.trd.proxy.pgp.SDKPublicKey;
import kd.sdk.ebg.trd.proxy.pgp.SDKSecretKey;
import kd.sdk.ebg.trd.proxy.pgp.SDKSecretKeyRingCollection;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.bcpg.HashAlgorithmTags;
import org.bouncycastle.bcpg.PublicKeyAlgorithmTags;
import org.bouncycastle.bcpg.SymmetricKeyAlgorithmTags;
import org.bouncycastle.openpgp.PGPEncryptedDataGenerator;
import org.bouncycastle.openpgp.PGPKeyRingGenerator;
import org.bouncycastle.openpgp.PGPLiteralData;
import org.bouncycastle.openpgp.PGPLiteralDataGenerator;
import org.bouncycastle.openpgp.PGPSecretKeyRingCollection;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.operator.PGPDigestCalculator;
import org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentSignerBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPDigestCalculatorProviderBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyPair;
import org.bouncycastle.openpgp.operator.jcajce.JcePBESecretKeyEncryptorBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcePGPDataEncryptorBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcePublicKeyKeyEncryptionMethodGenerator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * PGP keys, signatures, encrypt-and-sign and decrypt with a key ring made here.
 */
class SDKPgpHelperTest {
    private static final char[] PASS = "ring-pass".toCharArray();
    private static final byte[] DATA = "<pay><amount>100.00</amount></pay>".getBytes(StandardCharsets.UTF_8);

    private static byte[] publicRing;
    private static byte[] secretRing;
    /**
     * A second RSA pair kept outside the rings, used only as the first recipient, so decryption
     * has to pass over its session key.
     */
    private static JcaPGPKeyPair otherKey;

    @BeforeAll
    static void makeKeyRing() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        JcaPGPKeyPair keyPair = new JcaPGPKeyPair(PublicKeyAlgorithmTags.RSA_GENERAL, generator.generateKeyPair(), new Date());
        otherKey = new JcaPGPKeyPair(PublicKeyAlgorithmTags.RSA_GENERAL, generator.generateKeyPair(), new Date());
        // The ring generator's checksum calculator is SHA-1, and the same calculator serves the
        // passphrase encryptor.
        PGPDigestCalculator sha1 = new JcaPGPDigestCalculatorProviderBuilder().build().get(HashAlgorithmTags.SHA1);
        // The two nulls leave the hashed and unhashed subpackets empty. The self-certification is
        // signed with SHA-256.
        PGPKeyRingGenerator rings = new PGPKeyRingGenerator(PGPSignature.POSITIVE_CERTIFICATION, keyPair,
                "Bank Test <test@example.com>", sha1, null, null,
                new JcaPGPContentSignerBuilder(PublicKeyAlgorithmTags.RSA_GENERAL, HashAlgorithmTags.SHA256),
                new JcePBESecretKeyEncryptorBuilder(SymmetricKeyAlgorithmTags.AES_256, sha1).build(PASS));
        // Both rings are kept as encoded bytes, so each test reads them afresh through the helper.
        publicRing = rings.generatePublicKeyRing().getEncoded();
        secretRing = rings.generateSecretKeyRing().getEncoded();
    }

    @Test
    void signsVerifiesEncryptsAndDecrypts() throws Exception {
        SDKPgpHelper pgp = SDKPgpHelper.getInstance();
        SDKPublicKey publicKey = pgp.readPublicKey(new ByteArrayInputStream(publicRing));
        SDKSecretKey secretKey = pgp.readSecretKey(new ByteArrayInputStream(secretRing));
        SDKPrivateKey privateKey = pgp.findSecretKey(secretKey, PASS);
        // A collection built from the same ring bytes, searched by the public key's id, is
        // expected to give the same private key as the lookup from the secret key itself.
        SDKPrivateKey byId = pgp.findSecretKey(new SDKSecretKeyRingCollection(new PGPSecretKeyRingCollection(
                secretRing, new JcaKeyFingerprintCalculator())), publicKey.getPgpPublicKey().getKeyID(), PASS);
        assertEquals(privateKey.getPgpPrivateKey().getKeyID(), byId.getPgpPrivateKey().getKeyID());

        // False gives a binary signature and true an ASCII-armored one. Verification takes raw
        // packets, so the armored form is unwrapped with PGPUtil's decoder stream first.
        byte[] signature = pgp.createSignature(new ByteArrayInputStream(DATA), privateKey, false);
        assertTrue(pgp.verifySignature(new ByteArrayInputStream(DATA), signature, publicKey));
        assertFalse(pgp.verifySignature(new ByteArrayInputStream("other".getBytes(StandardCharsets.UTF_8)),
                signature, publicKey));
        byte[] armored = pgp.createSignature(new ByteArrayInputStream(DATA), privateKey, true);
        assertTrue(new String(armored, StandardCharsets.US_ASCII).startsWith("-----BEGIN PGP SIGNATURE-----"));
        assertTrue(pgp.verifySignature(new ByteArrayInputStream(DATA),
                IOUtils.toByteArray(PGPUtil.getDecoderStream(new ByteArrayInputStream(armored))), publicKey));

        ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
        // encryptAndSign is expected to write armored output, as the BEGIN PGP MESSAGE header
        // shows, and decryptStream to recover the exact bytes from the secret ring and passphrase.
        pgp.encryptAndSign(encrypted, new ByteArrayInputStream(DATA), publicKey, privateKey);
        assertTrue(encrypted.toString("US-ASCII").startsWith("-----BEGIN PGP MESSAGE-----"));
        ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
        pgp.decryptStream(new ByteArrayInputStream(encrypted.toByteArray()), decrypted,
                new ByteArrayInputStream(secretRing), PASS);
        assertArrayEquals(DATA, decrypted.toByteArray());
    }

    @Test
    @Timeout(60)
    void readsStreamsWithoutAvailableBytesAndMessagesForSeveralRecipients() throws Exception {
        SDKPgpHelper pgp = SDKPgpHelper.getInstance();
        SDKPublicKey publicKey = pgp.readPublicKey(new ByteArrayInputStream(publicRing));
        SDKPrivateKey privateKey = pgp.findSecretKey(pgp.readSecretKey(new ByteArrayInputStream(secretRing)), PASS);

        // a channel's stream, like a socket's, reports no bytes available
        ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
        // Equality with DATA below shows that all 34 bytes were read, even though the stream
        // reports none available.
        pgp.encryptAndSign(encrypted, Channels.newInputStream(Channels.newChannel(new ByteArrayInputStream(DATA))),
                publicKey, privateKey);
        ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
        pgp.decryptStream(new ByteArrayInputStream(encrypted.toByteArray()), decrypted,
                new ByteArrayInputStream(secretRing), PASS);
        assertArrayEquals(DATA, decrypted.toByteArray());

        // encrypted to another key first, then to the holder's
        PGPEncryptedDataGenerator generator = new PGPEncryptedDataGenerator(new JcePGPDataEncryptorBuilder(
                SymmetricKeyAlgorithmTags.AES_256).setWithIntegrityPacket(true).setSecureRandom(new SecureRandom()));
        // With the integrity packet and two public-key methods, the message carries two
        // session-key packets, and the key the ring lacks comes first.
        generator.addMethod(new JcePublicKeyKeyEncryptionMethodGenerator(otherKey.getPublicKey()));
        generator.addMethod(new JcePublicKeyKeyEncryptionMethodGenerator(publicKey.getPgpPublicKey()));
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        // The 1 << 10 buffer, 1024 bytes, makes the encrypted output use partial-length packets.
        // The streams close in reverse order, literal data, then encryption, then armor, each
        // finishing into the next.
        try (ArmoredOutputStream armor = new ArmoredOutputStream(message);
             OutputStream encryptedOut = generator.open(armor, new byte[1 << 10]);
             OutputStream literal = new PGPLiteralDataGenerator().open(encryptedOut, PGPLiteralData.BINARY,
                     "pay.xml", DATA.length, new Date())) {
            literal.write(DATA);
        }
        decrypted = new ByteArrayOutputStream();
        // decryptStream is expected to pass over the session key for otherKey, which the secret
        // ring cannot open, and use the holder's instead.
        pgp.decryptStream(new ByteArrayInputStream(message.toByteArray()), decrypted,
                new ByteArrayInputStream(secretRing), PASS);
        assertArrayEquals(DATA, decrypted.toByteArray());
    }

    @Test
    void wrongPassphraseIsAnSdkException() {
        SDKPgpHelper pgp = SDKPgpHelper.getInstance();
        SDKSecretKey secretKey = pgp.readSecretKey(new ByteArrayInputStream(secretRing));
        // A wrong passphrase and three bytes that are no key ring are both expected as
        // SDKException.
        assertThrows(SDKException.class, () -> pgp.findSecretKey(secretKey, "wrong".toCharArray()));
        assertThrows(SDKException.class, () -> pgp.readPublicKey(new ByteArrayInputStream(new byte[] {1, 2, 3})));
    }
}
