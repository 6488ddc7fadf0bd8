package com.cfca.util.pki.cipher;

/**
 * Stand-in for a toolkit session: an open session on an initialized device. The stand-in does
 * its work in software through java.security, so a session carries only its device name.
 */
public class Session {
    private final String deviceName;

    Session(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
