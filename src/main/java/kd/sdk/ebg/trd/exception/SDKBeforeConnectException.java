package kd.sdk.ebg.trd.exception;

/**
 * Exception thrown before bank connection (connectivity transaction information generation, transaction encryption, signature and other non-bank request exceptions)
 */
public class SDKBeforeConnectException extends SDKException {
    /**
     * t becomes the underlying Throwable that getCause and getMessage report.
     */
    public SDKBeforeConnectException(String message, Throwable t) {
        super(message);
        underlying = t;
    }

    /**
     * With both arguments, t overwrites the cause set by the super call.
     */
    public SDKBeforeConnectException(String message, Throwable cause, Throwable t) {
        super(message, cause);
        underlying = t;
    }
}
