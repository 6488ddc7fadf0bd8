/*
 * Enumerates business types, pairing each lowercase name with an application id. Login, sign and
 * default have an empty id, the two receipt types use receipt, and the others use aqap.
 */
package kd.sdk.ebg.cus.enumeration;

public enum SDKBizTypeEnum {

    LOGIN("login", ""),
    SIGN("sign", ""),
    RECEIPT("receipt", "receipt"),
    QUERY_RECEIPT("queryReceipt", "receipt"),
    DETAIL("detail", "aqap"),
    PAY("pay", "aqap"),
    QUERY_PAY("queryPay", "aqap"),
    BATCH_BALANCE("batchBalance", "aqap"),
    DEFAULT("default", "");

    private String name;
    private String appId;

    SDKBizTypeEnum(String name, String appId) {
        this.name = name;
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public String getAppId() {
        return appId;
    }
}
