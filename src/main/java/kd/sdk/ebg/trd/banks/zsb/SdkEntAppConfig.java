/*
 * Holds one merchant's settings as plain get and set pairs with no checks: openid and appid,
 * appkey, a base URL and a file URL, and cfcafile, cfcapwd and cerfile. Each setter stores its
 * value as given, null included, and each getter returns it unchanged.
 */
package kd.sdk.ebg.trd.banks.zsb;

/**
 * <p>SdkEntAppConfig</p>
 * <p>商户配置,由SdkServiceBean.getService注册</p>
 */
public class SdkEntAppConfig {

    /**
     * Every field starts null until its setter is called.
     */
    private String openid;
    private String appid;
    private String appkey;
    private String baseurl;
    private String fileurl;
    private String cfcafile;
    private String cfcapwd;
    private String cerfile;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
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

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getCfcafile() {
        return cfcafile;
    }

    public void setCfcafile(String cfcafile) {
        this.cfcafile = cfcafile;
    }

    public String getCfcapwd() {
        return cfcapwd;
    }

    public void setCfcapwd(String cfcapwd) {
        this.cfcapwd = cfcapwd;
    }

    public String getCerfile() {
        return cerfile;
    }

    public void setCerfile(String cerfile) {
        this.cerfile = cerfile;
    }
}
