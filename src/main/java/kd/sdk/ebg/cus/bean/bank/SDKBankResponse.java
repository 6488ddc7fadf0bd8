/*
 * Pairs a SDKBankHeader with its own extData string, which is separate from the header's extData;
 * the two are never synced.
 */
package kd.sdk.ebg.cus.bean.bank;

public class SDKBankResponse{

    private SDKBankHeader header;
    private String extData;

    public SDKBankHeader getHeader() {
        return header;
    }

    public void setHeader(SDKBankHeader header) {
        this.header = header;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }
}
