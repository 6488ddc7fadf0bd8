package com.cfca.util.pki.api;

import com.cfca.util.pki.PKIException;
import com.cfca.util.pki.cipher.JKey;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;

/**
 * Stand-in for the toolkit's key functions, on java.security.
 */
public class KeyUtil {

    public static JKey getPriKey(byte[] pfx, String password) throws PKIException {
        try {
            KeyStore store = CertUtil.loadPfx(pfx, password);
            return new JKey((PrivateKey) store.getKey(CertUtil.keyAlias(store), password.toCharArray()));
        } catch (GeneralSecurityException e) {
            throw new PKIException("PKCS#12 key", e);
        }
    }
}
