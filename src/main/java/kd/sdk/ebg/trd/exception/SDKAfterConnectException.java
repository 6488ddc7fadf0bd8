package kd.sdk.ebg.trd.exception;

/**
 * Connect to the bank to query transaction status,Connection error (such as bank transaction timeout or return connection failure)
 */
public class SDKAfterConnectException extends SDKException {

    /**
     * Construct <code>SDKAfterConnectException</code> by exception information.
     * @param errorMsg   exception information.
     */
    public SDKAfterConnectException(String errorMsg) {
        // Only the message is stored, so getCause returns null for exceptions built this way.
        super(errorMsg);
    }

    /**
     * Construct <code>SDKAfterConnectException</code> by exception information and Throwable.
     * @param errorMsg   exception information.
     * @param cause   Throwable
     */
    public SDKAfterConnectException(String errorMsg, Throwable cause) {
        // The cause is kept as the underlying Throwable, and getMessage then returns
        // cause.toString() instead of errorMsg.
        super(errorMsg, cause);
    }
}
