package com.czb.sap.sdk.inf;

/**
 * Stand-in for the bank SDK's request header.
 */
public class ApiHeader {
    private String msgtype;
    private String traceno;

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getTraceno() {
        return traceno;
    }

    public void setTraceno(String traceno) {
        this.traceno = traceno;
    }
}
