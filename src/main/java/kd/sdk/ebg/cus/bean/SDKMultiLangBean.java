package kd.sdk.ebg.cus.bean;

/**
 * One label in three languages: Simplified Chinese, English and Traditional Chinese.
 */
public class SDKMultiLangBean {
    private String zhCN;
    private String enUS;
    private String zhTW;

    /**
     * The order is zhCN, enUS, zhTW. All three are Strings, so swapped arguments compile and
     * silently swap the labels.
     */
    public SDKMultiLangBean(String zhCN, String enUS, String zhTW) {
        this.zhCN = zhCN;
        this.enUS = enUS;
        this.zhTW = zhTW;
    }

    public String getZhCN() {
        return zhCN;
    }

    public String getEnUS() {
        return enUS;
    }

    public String getZhTW() {
        return zhTW;
    }
}
