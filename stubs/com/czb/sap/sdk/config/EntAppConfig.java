package com.czb.sap.sdk.config;

/**
 * Stand-in for the bank SDK's merchant config; ServiceBean reads baseurl, where it posts.
 */
public class EntAppConfig {
    private String openid;
    private String appid;
    private String appkey;
    private String baseurl;
    private String fileurl;
    private String cfcafile;
    private String cfcapwd;
    private String cerfile;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public void setCfcafile(String cfcafile) {
        this.cfcafile = cfcafile;
    }

    public void setCfcapwd(String cfcapwd) {
        this.cfcapwd = cfcapwd;
    }

    public void setCerfile(String cerfile) {
        this.cerfile = cerfile;
    }
}
