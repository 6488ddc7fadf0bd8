/*
 * Wraps a single SDKBankHeader, which is null until setHeader is called.
 */
package kd.sdk.ebg.cus.bean.bank;

public class SDKBankRequest{

    private SDKBankHeader header;

    public SDKBankHeader getHeader() {
        return header;
    }

    public void setHeader(SDKBankHeader header) {
        this.header = header;
    }
}
