package com.czb.sap.sdk.inf;

import java.util.Map;

/**
 * Stand-in for the bank SDK's reply: the header and the body the bank answered.
 */
public class ApiRspData {
    private Map<String, Object> header;
    private Map<String, Object> body;

    public Map<String, Object> getHeader() {
        return header;
    }

    public void setHeader(Map<String, Object> header) {
        this.header = header;
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }
}
