/*
 * Holds six independent String settings whose names pair a record field (account, opposite
 * account, transaction date, amount, cdFlag, serial number) with the word Mapping. Each has a
 * plain getter and setter, all start as null, and nothing checks their content. Setting one does
 * not affect the others.
 */
package kd.sdk.ebg.cus.bean;

public class SDKDetailNoBean {
    /**
     * Null until setAccNoMapping is called; getters return whatever was last stored, null
     * included.
     */
    private String accNoMapping;
    private String oppAccNoMapping;
    private String transDateMapping;
    private String amountMapping;
    private String cdFlagMapping;
    private String serialNoMapping;

    public String getAccNoMapping() {
        return accNoMapping;
    }

    public void setAccNoMapping(String accNoMapping) {
        this.accNoMapping = accNoMapping;
    }

    public String getOppAccNoMapping() {
        return oppAccNoMapping;
    }

    public void setOppAccNoMapping(String oppAccNoMapping) {
        this.oppAccNoMapping = oppAccNoMapping;
    }

    public String getTransDateMapping() {
        return transDateMapping;
    }

    public void setTransDateMapping(String transDateMapping) {
        this.transDateMapping = transDateMapping;
    }

    public String getAmountMapping() {
        return amountMapping;
    }

    public void setAmountMapping(String amountMapping) {
        this.amountMapping = amountMapping;
    }

    public String getCdFlagMapping() {
        return cdFlagMapping;
    }

    public void setCdFlagMapping(String cdFlagMapping) {
        this.cdFlagMapping = cdFlagMapping;
    }

    public String getSerialNoMapping() {
        return serialNoMapping;
    }

    public void setSerialNoMapping(String serialNoMapping) {
        this.serialNoMapping = serialNoMapping;
    }
}
