package kd.sdk.ebg.trd.exception;

/**
 * D transaction status unknown(should be call query transaction status interface to get result)
 */
public class SDKPayUNKnownException extends SDKException {

    /**
     * Construct <code>SDKPayUNKnownException</code> by exception information.
     * @param errorMsg   exception information.
     */
    public SDKPayUNKnownException(String errorMsg) {
        // No cause is kept, so getMessage returns errorMsg.
        super(errorMsg);
    }

    /**
     * Construct <code>SDKPayUNKnownException</code> by exception information and Throwable.
     * @param errorMsg   exception information.
     * @param e   Throwable
     */
    public SDKPayUNKnownException(String errorMsg, Throwable e) {
        // Passes e on as the underlying Throwable, so getMessage returns e.toString().
        super(errorMsg, e);
    }
}
