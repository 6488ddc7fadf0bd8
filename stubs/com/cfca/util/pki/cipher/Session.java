package com.cfca.util.pki.cipher;

/**
 * Stand-in for a toolkit session: an open session on an initialized device. The stand-in does
 * its work in software through java.security, so a session carries nothing more.
 */
public class Session {

    Session() {
    }
}
