/*
 * Holds the outcome of a business call: a header, an exception slot and the raw JSON text. Each is
 * set and read through plain accessors with no checks, so any of them may be null until its setter
 * runs.
 */
package kd.sdk.ebg.cus.bean.biz.ext;

import kd.sdk.ebg.trd.exception.SDKException;

public class SDKBizResponse {
    private SDKEBHeader header;
    private SDKException exception;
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

    public SDKException getException() {
        return exception;
    }

    public void setException(SDKException exception) {
        this.exception = exception;
    }
}
