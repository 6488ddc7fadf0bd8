package com.cfca.util.pki.cipher;

import com.cfca.util.pki.PKIException;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the toolkit's crypto device registry: a device must be initialized before a
 * session is opened on it.
 */
public class JCrypto {
    private static final JCrypto INSTANCE = new JCrypto();

    private final Set<String> devices = new HashSet<>();

    public static JCrypto getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(String deviceName, Object param) throws PKIException {
        if (deviceName == null) {
            throw new PKIException("device name is null");
        }
        devices.add(deviceName);
    }

    public synchronized Session openSession(String deviceName) throws PKIException {
        if (!devices.contains(deviceName)) {
            throw new PKIException("device not initialized: " + deviceName);
        }
        return new Session();
    }
}
