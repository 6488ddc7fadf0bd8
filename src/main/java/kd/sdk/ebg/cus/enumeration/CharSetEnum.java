/*
 * Lists four character set choices, each holding the charset name that getName returns, such as
 * UTF-8 for UTF8.
 */
package kd.sdk.ebg.cus.enumeration;

public enum CharSetEnum {

    UTF8("UTF-8"),
    GB18030("GB18030"),
    GBK("GBK"),
    GB2312("GB2312");

    private String name;

    CharSetEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
