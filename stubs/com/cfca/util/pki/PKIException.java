package com.cfca.util.pki;

/**
 * Stand-in for the certificate toolkit's checked exception.
 */
public class PKIException extends Exception {

    public PKIException(String message) {
        super(message);
    }

    public PKIException(String message, Throwable cause) {
        super(message, cause);
    }
}
