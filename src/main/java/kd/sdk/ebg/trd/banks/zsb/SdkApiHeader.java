/*
 * Holds the message type and trace number that SdkServiceBean.invoke copies into the bank SDK's
 * ApiHeader before each call.
 */
package kd.sdk.ebg.trd.banks.zsb;

/**
 * <p>SdkApiHeader</p>
 * <p>请求消息头部</p>
 */
public class SdkApiHeader {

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
