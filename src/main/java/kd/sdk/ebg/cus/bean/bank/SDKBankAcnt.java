/*
 * Carries the details of one bank account: number, names, bank and branch, location, clearing
 * codes, currency, the bank version and login it belongs to, capability flags and a list of proxy
 * entries. Every field is private with a plain getter and setter and starts as null. Values are
 * stored and returned as given, with no validation or defaulting.
 */
package kd.sdk.ebg.cus.bean.bank;

import java.util.List;

public class SDKBankAcnt {

    private String accNo;
    /**
     * customID is a separate field from customerID on SDKBankHeader; the two are not synchronised.
     */
    private String customID;
    private String accName;
    private String enAccName;
    private String bankName;
    private String bankAddress;
    private String areaCode;
    private String accDept;
    private String country;
    private String province;
    private String city;
    /**
     * Kept separately from branchNo and cnapname; setting one never fills in the others.
     */
    private String cnaps;
    private String swiftCode;
    /**
     * A free String; no currency code format is enforced here.
     */
    private String currency;
    /**
     * These three share names with fields on SDKBankHeader and SDKBankBean, but nothing in this
     * class keeps them equal to those; note the lowercase Id spelling here.
     */
    private String bankVersionId;
    private String bankLoginId;
    private String bankShortName;
    private String accType;
    /**
     * The flags use Boolean rather than boolean, so each can be null when unset. Unboxing a null
     * into a boolean condition throws NullPointerException, so readers should test for null first.
     */
    private Boolean hasReceipt;
    /**
     * creditCode and prdSeq are plain strings with no format checks.
     */
    private String creditCode;
    private String prdSeq;
    private Boolean hasNote;
    private Boolean hasEcny;
    private String accEcnyLevel;
    private String accEcnyType;
    private String branchNo;

    private String branchName;
    private String cnapname;
    /**
     * Null until setProxy is called, not an empty list, so code iterating getProxy must handle
     * null.
     */
    private List<SDKBankAcntProxy> proxy;

    /**
     * Getters return the stored reference unchanged, so a null field stays null to the caller.
     */
    public String getAccNo() {
        return accNo;
    }
    /**
     * 账号
     */
    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getCustomID() {
        return customID;
    }

    /**
     * 客户代码
     */
    public void setCustomID(String customID) {
        this.customID = customID;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getEnAccName() {
        return enAccName;
    }

    public void setEnAccName(String enAccName) {
        this.enAccName = enAccName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAccDept() {
        return accDept;
    }

    public void setAccDept(String accDept) {
        this.accDept = accDept;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCnaps() {
        return cnaps;
    }

    public void setCnaps(String cnaps) {
        this.cnaps = cnaps;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBankVersionId() {
        return bankVersionId;
    }

    public void setBankVersionId(String bankVersionId) {
        this.bankVersionId = bankVersionId;
    }

    public String getBankLoginId() {
        return bankLoginId;
    }

    public void setBankLoginId(String bankLoginId) {
        this.bankLoginId = bankLoginId;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    /**
     * Returns null, not false, when the flag was never set.
     */
    public Boolean getHasReceipt() {
        return hasReceipt;
    }

    public void setHasReceipt(Boolean hasReceipt) {
        this.hasReceipt = hasReceipt;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getPrdSeq() {
        return prdSeq;
    }

    public void setPrdSeq(String prdSeq) {
        this.prdSeq = prdSeq;
    }

    public Boolean getHasNote() {
        return hasNote;
    }

    public void setHasNote(Boolean hasNote) {
        this.hasNote = hasNote;
    }

    /**
     * Like the other two flags, this returns null when never set, so true, false and unknown are
     * three distinct states.
     */
    public Boolean getHasEcny() {
        return hasEcny;
    }

    public void setHasEcny(Boolean hasEcny) {
        this.hasEcny = hasEcny;
    }

    public String getAccEcnyLevel() {
        return accEcnyLevel;
    }

    public void setAccEcnyLevel(String accEcnyLevel) {
        this.accEcnyLevel = accEcnyLevel;
    }

    public String getAccEcnyType() {
        return accEcnyType;
    }

    public void setAccEcnyType(String accEcnyType) {
        this.accEcnyType = accEcnyType;
    }

    public String getBranchNo() {
        return branchNo;
    }

    /**
     * 支行cnaps行号
     */
    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public String getBranchName() {
        return branchName;
    }

    /**
     * 支行名称
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCnapname() {
        return cnapname;
    }

    public void setCnapname(String cnapname) {
        this.cnapname = cnapname;
    }

    public List<SDKBankAcntProxy> getProxy() {
        return proxy;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through
     * getProxy.
     */
    public void setProxy(List<SDKBankAcntProxy> proxy) {
        this.proxy = proxy;
    }
}
