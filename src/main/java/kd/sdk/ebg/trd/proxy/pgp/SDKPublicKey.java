/*
 * Holds a Bouncy Castle PGPPublicKey in one mutable field, set by the constructor and read or
 * replaced by its accessors.
 */
package kd.sdk.ebg.trd.proxy.pgp;

import org.bouncycastle.openpgp.PGPPublicKey;

public class SDKPublicKey {
    private PGPPublicKey pgpPublicKey;

    public SDKPublicKey(PGPPublicKey pgpPublicKey) {
        this.pgpPublicKey = pgpPublicKey;
    }

    public PGPPublicKey getPgpPublicKey() {
        return this.pgpPublicKey;
    }

    public void setPgpPublicKey(PGPPublicKey pgpPublicKey) {
        this.pgpPublicKey = pgpPublicKey;
    }
}
