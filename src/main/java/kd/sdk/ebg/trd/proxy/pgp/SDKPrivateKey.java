/*
 * Holds a Bouncy Castle PGPPrivateKey in one mutable field that the constructor sets and the
 * getter and setter read or replace.
 */
package kd.sdk.ebg.trd.proxy.pgp;

import org.bouncycastle.openpgp.PGPPrivateKey;

public class SDKPrivateKey {
    private PGPPrivateKey pgpPrivateKey;

    public SDKPrivateKey(PGPPrivateKey pgpPrivateKey) {
        this.pgpPrivateKey = pgpPrivateKey;
    }

    public PGPPrivateKey getPgpPrivateKey() {
        return this.pgpPrivateKey;
    }

    public void setPgpPrivateKey(PGPPrivateKey pgpPrivateKey) {
        this.pgpPrivateKey = pgpPrivateKey;
    }
}
