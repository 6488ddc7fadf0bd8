package kd.sdk.ebg.cus.bean.biz.ext;

/**
 * Carries a request to a bank's own business extension: its header and its JSON text.
 */
public class SDKBizRequest {
    private SDKEBHeader header;
    /**
     * Free JSON text for the extension; nothing in this class parses or checks it, and it stays
     * null until set.
     */
    private String jsonString;

    public String getJsonString() {
        return this.jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public SDKEBHeader getHeader() {
        return header;
    }

    public void setHeader(SDKEBHeader header) {
        this.header = header;
    }
}
