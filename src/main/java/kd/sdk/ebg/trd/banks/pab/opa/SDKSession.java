package kd.sdk.ebg.trd.banks.pab.opa;

import com.cfca.util.pki.cipher.Session;

/**
 * Holder for a toolkit Session opened by SDKJCrypto.openSession.
 */
public class SDKSession {

    /**
     * Set once in the constructor; there is no setter to replace it.
     */
    private Session session;

    public SDKSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
