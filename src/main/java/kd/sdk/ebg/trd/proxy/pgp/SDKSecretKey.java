/*
 * Holds a Bouncy Castle PGPSecretKey in one mutable field, set by the constructor and read or
 * replaced by its accessors.
 */
package kd.sdk.ebg.trd.proxy.pgp;

import org.bouncycastle.openpgp.PGPSecretKey;

public class SDKSecretKey {
    private PGPSecretKey pgpSecretKey;

    public SDKSecretKey(PGPSecretKey pgpSecretKey) {
        this.pgpSecretKey = pgpSecretKey;
    }

    public PGPSecretKey getPgpSecretKey() {
        return this.pgpSecretKey;
    }

    public void setPgpSecretKey(PGPSecretKey pgpSecretKey) {
        this.pgpSecretKey = pgpSecretKey;
    }
}
