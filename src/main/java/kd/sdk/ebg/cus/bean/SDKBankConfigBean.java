/*
 * Describes one configurable parameter: a key, a multilingual name and description, a list of
 * multilingual source names and a list of source values, a default value, an input type, a type
 * string and an account-number flag. It is a plain holder, and nothing here validates the fields
 * or links them to each other.
 */
package kd.sdk.ebg.cus.bean;

import java.util.List;

import kd.sdk.ebg.cus.enumeration.SDKInputTypeEnum;

public class SDKBankConfigBean {
    private String key;

    private SDKMultiLangBean name;
    private SDKMultiLangBean desc;
    private List<SDKMultiLangBean> sourceNames;
    private List<String> sourceValues;
    private String defaultValue;
    /**
     * Defaults to "common_param" unless setType replaces it; any string, including null, is
     * accepted.
     */
    private String type = "common_param";
    /**
     * A primitive, so it reads false until setAccNo(true) is called.
     */
    private boolean accNo;
    private SDKInputTypeEnum inputType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SDKMultiLangBean getName() {
        return name;
    }

    /**
     * 在AccNo为true时，name填写“账号”或其它同义词
     */
    public void setName(SDKMultiLangBean name) {
        this.name = name;
    }

    public SDKMultiLangBean getDesc() {
        return desc;
    }

    public void setDesc(SDKMultiLangBean desc) {
        this.desc = desc;
    }

    public List<SDKMultiLangBean> getSourceNames() {
        return sourceNames;
    }

    /**
     * Stores the given list reference as is; its size is not checked against sourceValues.
     */
    public void setSourceNames(List<SDKMultiLangBean> sourceNames) {
        this.sourceNames = sourceNames;
    }

    public List<String> getSourceValues() {
        return sourceValues;
    }

    public void setSourceValues(List<String> sourceValues) {
        this.sourceValues = sourceValues;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isAccNo() {
        return accNo;
    }

    /**
     * 默认为false，当为true时代表为银行账号配置属性
     */
    public void setAccNo(boolean accNo) {
        this.accNo = accNo;
    }


    public SDKInputTypeEnum getInputType() {
        return inputType;
    }

    public void setInputType(SDKInputTypeEnum inputType) {
        this.inputType = inputType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
