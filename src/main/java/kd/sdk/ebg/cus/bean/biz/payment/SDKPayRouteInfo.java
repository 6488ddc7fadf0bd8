/*
 * Carries the attributes used to route one payment, such as sub type, amount, currency and three
 * boolean flags. It also keeps a JSON text of system fields that getSysField parses on each
 * lookup. The flags are false until set.
 */
package kd.sdk.ebg.cus.bean.biz.payment;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import kd.sdk.ebg.trd.util.StringUtils;

public class SDKPayRouteInfo {
    /**
     * 子业务类型,pay/pay_for_linkpay
     */
    private String subBizType;
    /**
     * 支付金额
     */
    private BigDecimal amount;
    /**
     * 币种
     */
    private String currency;
    /**
     * 是否同行
     */
    private boolean sameBank;
    /**
     * 是否对私
     */
    private boolean individual;
    /**
     * 用途
     */
    private String useCn;
    /**
     * 加急标识
     */
    private boolean urgent;
    /**
     * 摘要
     */
    private String explanation;
    /**
     * 系统域,JSON格式
     */
    private String reversedSysField;

    public String getSubBizType() {
        return subBizType;
    }

    public void setSubBizType(String subBizType) {
        this.subBizType = subBizType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isSameBank() {
        return sameBank;
    }

    public void setSameBank(boolean sameBank) {
        this.sameBank = sameBank;
    }

    public boolean isIndividual() {
        return individual;
    }

    public void setIndividual(boolean individual) {
        this.individual = individual;
    }

    public String getUseCn() {
        return useCn;
    }

    public void setUseCn(String useCn) {
        this.useCn = useCn;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * Stores the JSON text exactly as given. Parsing happens only later in getSysField, so
     * malformed text is not noticed here.
     */
    public void setSysField(String reversedSysField) {
        this.reversedSysField = reversedSysField;
    }

    /**
     * Parses the stored text again on every call rather than caching the parsed object, then reads
     * one key from it.
     */
    public String getSysField(String key) {
        // With no stored text the result is a single space. With text present, an absent or empty
        // key yields an empty string, so callers can receive two different blank values.
        if (StringUtils.isEmpty(reversedSysField))
            return " ";
        JSONObject obj = JSONObject.parseObject(reversedSysField);
        // Example: for text {"a":"x"}, key a gives x and key b gives an empty string, because
        // getString returns null for an absent key.
        return StringUtils.isEmpty(obj.getString(key)) ? ("") : (obj.getString(key));

    }
}
