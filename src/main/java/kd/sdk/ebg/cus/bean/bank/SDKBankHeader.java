/*
 * Carries the header of a bank request or response: client name and version, bank version and
 * login, business type and sub-type, currency, an account, extension data, a customer ID and four
 * sequence IDs. All fields are independent strings except acnt, which holds a whole SDKBankAcnt.
 * Nothing copies or cross-checks values between the header and that account.
 */
package kd.sdk.ebg.cus.bean.bank;

public class SDKBankHeader {

    private String clientName;
    private String clientVersion;
    private String bankVersionID;
    private String bankLoginID;
    private String bizType;
    private String subBizType;
    /**
     * Stored separately from acnt's currency; setting one does not update the other.
     */
    private String bankCurrency;
    /**
     * Held by reference, so the header and any other holder of the same SDKBankAcnt see each
     * other's changes.
     */
    private SDKBankAcnt acnt;
    /**
     * Kept as raw text; this class neither parses it nor checks that it is JSON.
     */
    private String extData;
    /**
     * Separate from SDKBankAcnt's customID; nothing keeps the two equal.
     */
    private String customerID;
    /**
     * The four sequence IDs are separate fields. No relation between the plain and log variants is
     * enforced here, and none has a default.
     */
    private String bizSeqID;
    private String requestSeqID;
    private String logBizSeqID;
    private String logRequestSeqID;

    public SDKBankAcnt getAcnt() {
        return acnt;
    }

    /**
     * Accepts null, which leaves the header without an account.
     */
    public void setAcnt(SDKBankAcnt acnt) {
        this.acnt = acnt;
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * 客户端名称（同一插件中具有唯一性）
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    /**
     * 客户端版本（同一插件中具有唯一性）
     */
    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getBankVersionID() {
        return bankVersionID;
    }

    /**
     * 银行版本信息
     */
    public void setBankVersionID(String bankVersionID) {
        this.bankVersionID = bankVersionID;
    }

    public String getBankLoginID() {
        return bankLoginID;
    }

    /**
     * 启动插件时，银企信息对应的登录号（具有唯一性）
     */
    public void setBankLoginID(String bankLoginID) {
        this.bankLoginID = bankLoginID;
    }

    public String getBizType() {
        return bizType;
    }

    /**
     * 调用交易的类型ID
     */
    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getSubBizType() {
        return subBizType;
    }

    /**
     * 在插件内，对于同一个交易有多个版本的实现时，该标志用于区分实现版本。
     * 该字段可为空。
     */
    public void setSubBizType(String subBizType) {
        this.subBizType = subBizType;
    }

    public String getBankCurrency() {
        return bankCurrency;
    }

    public void setBankCurrency(String bankCurrency) {
        this.bankCurrency = bankCurrency;
    }

    public String getExtData() {
        return extData;
    }

    /**
     * json格式，由SDK提供给银企
     */
    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getBizSeqID() {
        return bizSeqID;
    }

    public void setBizSeqID(String bizSeqID) {
        this.bizSeqID = bizSeqID;
    }

    public String getRequestSeqID() {
        return requestSeqID;
    }

    public void setRequestSeqID(String requestSeqID) {
        this.requestSeqID = requestSeqID;
    }

    public String getLogBizSeqID() {
        return logBizSeqID;
    }

    public void setLogBizSeqID(String logBizSeqID) {
        this.logBizSeqID = logBizSeqID;
    }

    public String getLogRequestSeqID() {
        return logRequestSeqID;
    }

    public void setLogRequestSeqID(String logRequestSeqID) {
        this.logRequestSeqID = logRequestSeqID;
    }
}
