/*
 * Mutable holder for a library JKey. SDKKeyUtil creates it, and SDKSignatureUtil unwraps it
 * through getKey when signing.
 */
package kd.sdk.ebg.trd.banks.pab.opa;

import com.cfca.util.pki.cipher.JKey;

public class SDKJKey {

    private JKey key;

    public SDKJKey(JKey key) {
        this.key = key;
    }

    public JKey getKey() {
        return key;
    }

    public void setKey(JKey key) {
        this.key = key;
    }
}
