/*
 * Holds a Bouncy Castle PGPSecretKeyRingCollection in one mutable field that the constructor sets
 * and the getter and setter read or replace.
 */
package kd.sdk.ebg.trd.proxy.pgp;

import org.bouncycastle.openpgp.PGPSecretKeyRingCollection;

public class SDKSecretKeyRingCollection {
    private PGPSecretKeyRingCollection pgpSecretKeyRingCollection;

    public SDKSecretKeyRingCollection(PGPSecretKeyRingCollection pgpSecretKeyRingCollection) {
        this.pgpSecretKeyRingCollection = pgpSecretKeyRingCollection;
    }

    /**
     * Returns the stored reference itself, so callers share the held collection object instead of
     * getting a copy.
     */
    public PGPSecretKeyRingCollection getPgpSecretKeyRingCollection() {
        return this.pgpSecretKeyRingCollection;
    }

    public void setPgpSecretKeyRingCollection(PGPSecretKeyRingCollection pgpSecretKeyRingCollection) {
        this.pgpSecretKeyRingCollection = pgpSecretKeyRingCollection;
    }
}
