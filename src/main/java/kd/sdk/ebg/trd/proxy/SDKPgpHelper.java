/*
 * Wraps Bouncy Castle OpenPGP calls for loading public and secret keys from armored or binary
 * streams, unlocking secret keys with a passphrase, creating and checking detached signatures,
 * decrypting messages, and producing signed and encrypted messages. The SDK key wrappers carry
 * Bouncy Castle keys between calls: readSecretKey feeds findSecretKey, whose private key goes to
 * createSignature or encryptAndSign, and readPublicKey yields the key used by verifySignature and
 * encryptAndSign. Shared state is one lazily built BouncyCastleProvider handed to each builder;
 * decryptStream also registers it process-wide. Checked PGP and I/O errors are rethrown as
 * SDKException with the original cause attached.
 */
package kd.sdk.ebg.trd.proxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Date;
import java.util.Iterator;

import kd.sdk.ebg.trd.exception.SDKException;
import kd.sdk.ebg.trd.proxy.pgp.SDKPrivateKey;
import kd.sdk.ebg.trd.proxy.pgp.SDKPublicKey;
import kd.sdk.ebg.trd.proxy.pgp.SDKSecretKey;
import kd.sdk.ebg.trd.proxy.pgp.SDKSecretKeyRingCollection;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.bcpg.BCPGOutputStream;
import org.bouncycastle.bcpg.HashAlgorithmTags;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openpgp.PGPCompressedData;
import org.bouncycastle.openpgp.PGPCompressedDataGenerator;
import org.bouncycastle.openpgp.PGPEncryptedData;
import org.bouncycastle.openpgp.PGPEncryptedDataGenerator;
import org.bouncycastle.openpgp.PGPEncryptedDataList;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPLiteralData;
import org.bouncycastle.openpgp.PGPLiteralDataGenerator;
import org.bouncycastle.openpgp.PGPObjectFactory;
import org.bouncycastle.openpgp.PGPOnePassSignatureList;
import org.bouncycastle.openpgp.PGPPrivateKey;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPPublicKeyEncryptedData;
import org.bouncycastle.openpgp.PGPPublicKeyRing;
import org.bouncycastle.openpgp.PGPPublicKeyRingCollection;
import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSecretKeyRing;
import org.bouncycastle.openpgp.PGPSecretKeyRingCollection;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureGenerator;
import org.bouncycastle.openpgp.PGPSignatureList;
import org.bouncycastle.openpgp.PGPSignatureSubpacketGenerator;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.operator.PublicKeyDataDecryptorFactory;
import org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentSignerBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentVerifierBuilderProvider;
import org.bouncycastle.openpgp.operator.jcajce.JcePBESecretKeyDecryptorBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcePGPDataEncryptorBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcePublicKeyDataDecryptorFactoryBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcePublicKeyKeyEncryptionMethodGenerator;
import org.bouncycastle.util.io.Streams;

/**
 * Has no instance fields, so the shared object from getInstance and any directly created object
 * behave the same.
 */
public class SDKPgpHelper {

    /**
     * Null until the first getProviderInstance call, then reused by every signer, verifier,
     * encryptor and decryptor builder in this class.
     */
    private static BouncyCastleProvider bouncyCastleProvider = null;

    /**
     * Synchronized so that two threads making the first call at once still create only one
     * provider.
     */
    private static synchronized BouncyCastleProvider getProviderInstance() {
        if (bouncyCastleProvider == null) {
            bouncyCastleProvider = new BouncyCastleProvider();
        }
        return bouncyCastleProvider;
    }

    private static SDKPgpHelper instance;

    /**
     * Lazy singleton; synchronized for the same reason as getProviderInstance.
     */
    public static synchronized SDKPgpHelper getInstance() {
        if (instance == null) {
            instance = new SDKPgpHelper();
        }
        return instance;
    }

    /**
     * Reads a key ring collection and returns an encryption key from the first key ring that contains one.
     *
     * 从输入流加载公钥
     * @param key
     * @return
     * @throws SDKException
     */
    public SDKPublicKey readPublicKey(InputStream key) throws SDKException {

        // getDecoderStream detects ASCII armor, so both armored and binary key files are accepted.
        try (InputStream keyIn = PGPUtil.getDecoderStream(key)){

            PGPPublicKeyRingCollection pgpPub = new PGPPublicKeyRingCollection(keyIn, new JcaKeyFingerprintCalculator());

            PGPPublicKey encryptionKey = null;

            //
            // iterate through the key rings; within a ring the last encryption key wins.
            //
            Iterator<PGPPublicKeyRing> rIt = pgpPub.getKeyRings();

            // The outer loop stops after the first ring that yields an encryption key; for rings A
            // (no encryption key) and B (two encryption keys), B's second key is returned and
            // later rings are never read.
            while (encryptionKey == null && rIt.hasNext()) {
                PGPPublicKeyRing kRing = rIt.next();
                Iterator<PGPPublicKey> kIt = kRing.getPublicKeys();
                while (kIt.hasNext()) {
                    PGPPublicKey k = kIt.next();
                    if (k.isEncryptionKey()) {
                        encryptionKey = k;
                    }
                }
            }

            // Reached for an empty collection or when no key in any ring can encrypt.
            if (encryptionKey == null) {
                throw new SDKException("Can't find encryption key in key ring.");
            }

            return new SDKPublicKey(encryptionKey);
        } catch (PGPException e) {
            throw new SDKException("PGPException:",e);
        } catch (IOException e) {
            throw new SDKException("IOException:",e);
        }
    }

    /**
     * The first packet in b must be either compressed data or a signature list; the signed content
     * is read in full from data. Returns false when b yields no packet at all.
     */
    public boolean verifySignature(InputStream data, byte[] b, SDKPublicKey publicKey) throws SDKException {

        PGPPublicKey key = publicKey.getPgpPublicKey();
        PGPObjectFactory pgpFact = new PGPObjectFactory(b, new JcaKeyFingerprintCalculator());
        PGPSignatureList signatureList = null;
        Object o = null;
        try {
            o = pgpFact.nextObject();
        } catch (IOException e) {
            throw new SDKException("IOException:",e);
        }
        // When compressed, a second factory reads the decompressed stream and its first packet is
        // taken as the signature list.
        if (o instanceof PGPCompressedData) { // 签名可能做了压缩，分情况做解析处理
            PGPCompressedData compressed = (PGPCompressedData) o;

            try (InputStream dataStream = compressed.getDataStream()){
                pgpFact = new PGPObjectFactory(dataStream, new JcaKeyFingerprintCalculator());
                signatureList = (PGPSignatureList) pgpFact.nextObject();
            } catch (PGPException e) {
                throw new SDKException("PGPException:",e);
            } catch (IOException e) {
                throw new SDKException("IOException:",e);
            }

        } else {
            signatureList = (PGPSignatureList) o;
        }

        if (signatureList != null) {

            // Only the first signature in the list is checked, even if several are present.
            PGPSignature sig = signatureList.get(0);

            try {
                sig.init(new JcaPGPContentVerifierBuilderProvider().setProvider(getProviderInstance()), key);

                // The whole content is loaded into memory before hashing, so memory use grows with
                // the size of data.
                sig.update(IOUtils.toByteArray(data));

                data.close();

                return sig.verify();
            } catch (Throwable e) {
                throw new  SDKException("PGPException:",e);
            }

        }
        return false;
    }

    /**
     * Builds a detached binary-document signature with SHA-512, using the algorithm of the key's
     * own public packet. With armor true the result is ASCII-armored text; with false it is the
     * raw signature packet.
     */
    public byte[] createSignature(InputStream fIn, SDKPrivateKey privateKey, boolean armor) throws SDKException {

        PGPPrivateKey keyIn = privateKey.getPgpPrivateKey();

        PGPSignatureGenerator sGen = new PGPSignatureGenerator(
                new JcaPGPContentSignerBuilder(keyIn.getPublicKeyPacket().getAlgorithm(), HashAlgorithmTags.SHA512).setProvider(getProviderInstance()));

        try {
            sGen.init(PGPSignature.BINARY_DOCUMENT, keyIn);
        } catch (PGPException e) {
            throw new SDKException("PGPException:",e);
        }

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

        ArmoredOutputStream aOut = new ArmoredOutputStream(byteOut);

        try {
            sGen.update(IOUtils.toByteArray(fIn));
            aOut.endClearText();
            fIn.close();
            // Both choices end in byteOut; the flag only decides whether the armor encoder sits in
            // between.
            BCPGOutputStream bOut = new BCPGOutputStream(armor ? aOut : byteOut);
            sGen.generate().encode(bOut);
            // Closing the armored stream writes the armor trailer, without which the returned text
            // would be incomplete.
            if (armor) {
                aOut.close();
            }

        } catch (Throwable t) {
            throw  new SDKException("PGPException:",t);
        }

        return byteOut.toByteArray();
    }

    /**
     * A wrong passphrase makes extractPrivateKey throw PGPException, which is returned to the
     * caller as SDKException.
     */
    public SDKPrivateKey findSecretKey(SDKSecretKey secretKey, char[] pass) throws SDKException {

        PGPSecretKey pgpSecKey = secretKey.getPgpSecretKey();

        try {
            PGPPrivateKey pgpPrivateKey = pgpSecKey.extractPrivateKey(
                    new JcePBESecretKeyDecryptorBuilder().setProvider(getProviderInstance()).build(pass));

            return new SDKPrivateKey(pgpPrivateKey);
        } catch (PGPException e) {
            throw new SDKException("PGPException:",e);
        }
    }

    /**
     * Looks the key up by ID across all rings in the collection before unlocking it with pass.
     */
    public SDKPrivateKey findSecretKey(SDKSecretKeyRingCollection secretKeyRingCollection, long keyID, char[] pass) throws SDKException {

        PGPSecretKeyRingCollection pgpSec = secretKeyRingCollection.getPgpSecretKeyRingCollection();

        try {
            PGPSecretKey pgpSecKey = pgpSec.getSecretKey(keyID);
            if (pgpSecKey == null) {
                // This SDKException is not caught by the PGPException handler below, so the caller
                // gets it as is.
                throw new SDKException("pgpSecKey is null");
            }

            PGPPrivateKey privateKey = pgpSecKey.extractPrivateKey(
                    new JcePBESecretKeyDecryptorBuilder().setProvider(getProviderInstance()).build(pass));

            return new SDKPrivateKey(privateKey);

        } catch (PGPException e) {
            throw new SDKException("PGPException:",e);
        }
    }

    /**
     * Reads a key ring collection and returns the first key suitable for signature generation.
     *
     * @param input stream to read the secret key ring collection from.
     * @return
     * @throws SDKException
     */
    public SDKSecretKey readSecretKey(InputStream input) throws SDKException {

        try (InputStream ds = PGPUtil.getDecoderStream(input)) {

            PGPSecretKeyRingCollection pgpSec = new PGPSecretKeyRingCollection(ds, new JcaKeyFingerprintCalculator());

            //
            // loop through the collection till we find a key suitable for signing.
            //

            Iterator<PGPSecretKeyRing> keyRingIter = pgpSec.getKeyRings();

            // Rings and keys are scanned in collection order and the first signing-capable key
            // returns at once; later keys are ignored.
            while (keyRingIter.hasNext()) {
                PGPSecretKeyRing keyRing = keyRingIter.next();

                Iterator<PGPSecretKey> keyIter = keyRing.getSecretKeys();

                while (keyIter.hasNext()) {
                    PGPSecretKey key = keyIter.next();

                    if (key.isSigningKey()) {
                        return new SDKSecretKey(key);
                    }
                }
            }

            // Caught by the Throwable handler below, so a missing signing key also reaches the
            // caller as SDKException.
            throw new IllegalArgumentException("Can't find signing key in key ring.");
        } catch (Throwable t) {
            throw new SDKException("PGPException:",t);
        }
    }

    /**
     * Reads an encrypted message from in, unlocks the matching key from the secret key ring in
     * keyIn with password, and writes the plaintext to out. out is closed on success and on
     * failure alike.
     */
    public void decryptStream(InputStream in, OutputStream out, InputStream keyIn, char[] password) throws SDKException {

        // Installs the provider process-wide; when it is already installed, addProvider leaves the
        // list unchanged.
        Security.addProvider(getProviderInstance());

        try (InputStream ds = PGPUtil.getDecoderStream(in)) {

            PGPObjectFactory pgpF = new PGPObjectFactory(ds, new JcaKeyFingerprintCalculator());

            Object o = pgpF.nextObject();

            //
            // the first object might be a PGP marker packet.
            //
            PGPEncryptedDataList enc;
            if (o instanceof PGPEncryptedDataList)
            {
                enc = (PGPEncryptedDataList)o;
            }
            else
            {
                enc = (PGPEncryptedDataList)pgpF.nextObject();
            }

            //
            // find the secret key
            //
            Iterator<PGPEncryptedData> it = enc.getEncryptedDataObjects();
            PGPPrivateKey sKey = null;
            PGPPublicKeyEncryptedData pbe = null;

            try (InputStream keyStream = PGPUtil.getDecoderStream(keyIn)) {
                PGPSecretKeyRingCollection  pgpSec = new PGPSecretKeyRingCollection(
                        keyStream, new JcaKeyFingerprintCalculator());
                SDKSecretKeyRingCollection secretKeyRingCollection = new SDKSecretKeyRingCollection(pgpSec);

                // Entries are tried in order; an entry whose key ID is absent from the ring is
                // skipped unless it is the last one. For IDs X (absent) then Y (present), X is
                // skipped and Y is unlocked; with only X, findSecretKey throws "pgpSecKey is
                // null".
                while (sKey == null && it.hasNext())
                {
                    pbe = (PGPPublicKeyEncryptedData)it.next();
                    if (pgpSec.getSecretKey(pbe.getKeyID()) == null && it.hasNext()) {
                        continue;
                    }
                    // The same password is used for whichever key matches.
                    SDKPrivateKey sdkPrivateKey = findSecretKey(secretKeyRingCollection, pbe.getKeyID(), password);
                    sKey = sdkPrivateKey.getPgpPrivateKey();
                }

                PublicKeyDataDecryptorFactory b = new JcePublicKeyDataDecryptorFactoryBuilder()
                        .setProvider(getProviderInstance()).setContentProvider(getProviderInstance())
                        .build(sKey);
                // pbe stays null only when the encrypted-data list had no entries.
                if (pbe != null) {

                    try (InputStream clear = pbe.getDataStream(b)){
                        PGPObjectFactory plainFact = new PGPObjectFactory(clear, new JcaKeyFingerprintCalculator());

                        Object message = plainFact.nextObject();

                        try (ByteArrayOutputStream actualOutput = new ByteArrayOutputStream()) {
                            while (message != null) {

                                // A compressed packet replaces plainFact with a factory over its
                                // decompressed content, so the packets read next come from inside
                                // it.
                                if (message instanceof PGPCompressedData) {
                                    PGPCompressedData compressedData = (PGPCompressedData) message;

                                    plainFact = new PGPObjectFactory(compressedData.getDataStream(), new JcaKeyFingerprintCalculator());

                                    message = plainFact.nextObject();
                                }

                                // Each literal packet is appended to the buffer; one-pass and
                                // signature packets pass through without being checked.
                                if (message instanceof PGPLiteralData) {
                                    Streams.pipeAll(((PGPLiteralData) message).getInputStream(), actualOutput);
                                } else if (!(message instanceof PGPOnePassSignatureList)
                                        && !(message instanceof PGPSignatureList)) {
                                    // signature packets are skipped, anything else is rejected
                                    throw new PGPException("message unknown message type.");
                                }

                                message = plainFact.nextObject();
                            }

                            // The integrity check can only run once the whole stream has been
                            // read, so plaintext is held in memory and written to out only after
                            // it passes; a message failing the check writes nothing.
                            if (pbe.isIntegrityProtected() && !pbe.verify()) {
                                throw new PGPException("message failed integrity check.");
                            }

                            out.write(actualOutput.toByteArray());
                        }
                    }

                    out.flush();
                } else {

                    throw new Exception("Hasn't read pgp entryData.");
                }
            }

        } catch (Throwable t) {

            // Every failure, including class-cast errors from unexpected packet types, is wrapped
            // here.
            throw new SDKException("PGPException",t);

        } finally {
            // Close errors are ignored so that they do not hide the exception already being
            // thrown.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * Writes an armored message nested as AES-256 encryption with an integrity packet, then ZIP
     * compression, then a one-pass signature header, literal data and the SHA-512 signature. The
     * full input is read into memory.
     */
    public void encryptAndSign(OutputStream out, InputStream inputStream, SDKPublicKey sdkPublicKey, SDKPrivateKey sdkPrivateKey) throws SDKException {

        PGPPublicKey encKey = sdkPublicKey.getPgpPublicKey();
        PGPPrivateKey privateKey = sdkPrivateKey.getPgpPrivateKey();

        // out now refers to the armor wrapper, and the finally block closes that wrapper, which
        // writes the armor trailer.
        out = new ArmoredOutputStream(out);

        try {
            PGPEncryptedDataGenerator encGen = new PGPEncryptedDataGenerator(
                    new JcePGPDataEncryptorBuilder(PGPEncryptedData.AES_256)
                            .setWithIntegrityPacket(true)
                            .setSecureRandom(new SecureRandom())
                            .setProvider(getProviderInstance()));

            encGen.addMethod(new JcePublicKeyKeyEncryptionMethodGenerator(encKey)
                            .setProvider(getProviderInstance()));


            // The 1 << 16 = 65536 byte buffer lets the generator write the encrypted packet in
            // chunks without knowing its total length in advance.
            try (OutputStream encryptedOut = encGen.open(out, new byte[1 << 16])) {

                PGPCompressedDataGenerator comData = new PGPCompressedDataGenerator(PGPCompressedData.ZIP);
                try (OutputStream compressedData = comData.open(encryptedOut)){

                    PGPSignatureGenerator sGen = new PGPSignatureGenerator(
                            new JcaPGPContentSignerBuilder(privateKey.getPublicKeyPacket().getAlgorithm(), HashAlgorithmTags.SHA512)
                                    .setProvider(getProviderInstance()));

                    sGen.init(PGPSignature.BINARY_DOCUMENT, privateKey);

                    // The signer user ID subpacket takes the first user ID of the recipient key
                    // encKey; a key without user IDs gives a signature without that subpacket.
                    Iterator<String> it = encKey.getUserIDs();
                    if (it.hasNext()) {
                        PGPSignatureSubpacketGenerator spGen = new PGPSignatureSubpacketGenerator();

                        spGen.setSignerUserID(false, it.next());
                        sGen.setHashedSubpackets(spGen.generate());
                    }

                    // The one-pass header goes before the literal data so a reader can hash the
                    // content while it streams; the full signature follows after the literal
                    // packet.
                    sGen.generateOnePassVersion(false).encode(compressedData);

                    PGPLiteralDataGenerator lGen = new PGPLiteralDataGenerator();
                    // The literal packet records the fixed name "Sample-Data" and the current
                    // time.
                    try (OutputStream lOut = lGen.open(compressedData, PGPLiteralData.BINARY, "Sample-Data",
                            new Date(), new byte[1 << 16]); ) {

                        byte[] data = IOUtils.toByteArray(inputStream);

                        lOut.write(data);
                        // The exact bytes written to the literal packet are hashed, so the
                        // signature covers the plaintext.
                        sGen.update(data);
                        // Order matters: the literal packet is closed first, then the signature is
                        // written while the compressed stream is still open, so it lands inside
                        // the compressed and encrypted layers before those are closed outer-most
                        // last.
                        lGen.close();
                        sGen.generate().encode(compressedData);
                        comData.close();
                        compressedData.close();
                        encryptedOut.close();
                        encGen.close();
                    }

                }
            }

        } catch (PGPException e) {
            throw new SDKException("pgp error:", e);
        } catch (Exception e) {
            throw new SDKException("pgp sign process error:", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // An exception thrown here replaces any exception already leaving the try
                    // block.
                    throw new SDKException("pgp close error:", e);
                }
            }
        }
    }

}
