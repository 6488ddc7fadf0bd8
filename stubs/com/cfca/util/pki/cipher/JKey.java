package com.cfca.util.pki.cipher;

import java.security.PrivateKey;

/**
 * Stand-in for the toolkit's key: a private key.
 */
public class JKey {
    private final PrivateKey privateKey;

    public JKey(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }
}
