/*
 * Holds the descriptive settings of one bank version: identifiers and names, the message protocol
 * and character set, a list of key names, and a timeout in minutes. Each field is set through its
 * own setter and read back unchanged. The exception is the key names, which accumulate rather than
 * being replaced.
 */
package kd.sdk.ebg.cus.bean;

import java.util.ArrayList;
import java.util.List;

import kd.sdk.ebg.cus.enumeration.CharSetEnum;
import kd.sdk.ebg.cus.enumeration.ProtocolEnum;

public class SDKBankBean {
    private String BankVersionID;
    private String bankShortName;//相当于bankcode的银行简码（如：ICBC）
    private String bankName;//银行名称（如：工商银行）
    private String bankVersionName;//银行版本信息(如：工商银行-北京)
    private String description;//银行版本描述
    /**
     * Starts as an empty list and is never reassigned, so getKeyNames never returns null; the list
     * is only ever appended to.
     */
    private List<String> keyNames = new ArrayList<>(1);//私钥签名名
    private ProtocolEnum protocol;//报文传输类型,json xml
    private CharSetEnum charSet;//字符集
    /**
     * Defaults to 3 when the setter is never called; the setter accepts any int, including zero or
     * negatives, without checks.
     */
    private int timeout_minute = 3;

    public String getBankVersionID() {
        return BankVersionID;
    }

    /**
     * 银行版本id
     */
    public void setBankVersionID(String bankVersionID) {
        BankVersionID = bankVersionID;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    /**
     * 银行的简码（如：ICBC）
     */
    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * 银行名称
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankVersionName() {
        return bankVersionName;
    }

    /**
     * 银行版本信息(如：工商银行-北京)
     */
    public void setBankVersionName(String bankVersionName) {
        this.bankVersionName = bankVersionName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 银行版本描述
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live list itself, so a caller that adds to or clears it changes this bean.
     */
    public List<String> getKeyNames() {
        return keyNames;
    }

    /**
     * Appends each argument to the existing list instead of replacing it: setKeyNames("a") then
     * setKeyNames("b", "c") leaves [a, b, c]. Duplicates are kept, no arguments adds nothing, and
     * a null array throws NullPointerException in the loop.
     */
    public void setKeyNames(String... keyNames) {
        for (String keyName : keyNames) {
            this.keyNames.add(keyName);
        }
    }

    public ProtocolEnum getProtocol() {
        return protocol;
    }

    /**
     * 请求报文的传输类型
     */
    public void setProtocol(ProtocolEnum protocol) {
        this.protocol = protocol;
    }

    public CharSetEnum getCharSet() {
        return charSet;
    }

    /**
     * 报文传输编码集
     */
    public void setCharSet(CharSetEnum charSet) {
        this.charSet = charSet;
    }

    public int getTimeout_minute() {
        return timeout_minute;
    }

    /**
     * 请求连接超时时间
     */
    public void setTimeout_minute(int timeout_minute) {
        this.timeout_minute = timeout_minute;
    }
}
