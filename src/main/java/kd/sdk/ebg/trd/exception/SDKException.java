package kd.sdk.ebg.trd.exception;

/**
 * Basic SDK Exception
 */
public class SDKException extends RuntimeException
{
    /**
     * Package-visible so subclasses can set it directly; it drives both getCause and getMessage.
     */
    Throwable underlying;

    /**
     * Construct <code>SDKException</code> by exception information.<br>
     * @param errorMsg   exception information.
     */
    public SDKException(String errorMsg)
    {
        super(errorMsg);
    }

    /**
     * Construct <code>SDKException</code> by exception information and Throwable.
     * @param errorMsg   exception information.
     * @param e   Throwable
     */
    public SDKException(String errorMsg, Throwable e)
    {
        super(errorMsg);

        this.underlying = e;
    }

    /**
     * Return specific exception type that's captured during actual running.
     * @return   Throwable
     */
    public Throwable getUnderlyingException()
    {
        return this.underlying;
    }

    @Override
    public Throwable getCause() {
        // Overridden so the cause comes from underlying rather than from Throwable's own cause
        // field.
        return this.underlying;
    }

    @Override
    public String getMessage() {
        // With a cause, callers see the cause's toString(); without one, the constructor message.
        return this.underlying != null ? this.underlying.toString() : super.getMessage();
    }
}
