package netbank.firm.exception;

/**
 * Stand-in for the bank SDK's error codes: only the code that SdkServiceBean reports.
 */
public enum ExceptionCode {
    C004("C004");

    private final String code;

    ExceptionCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
