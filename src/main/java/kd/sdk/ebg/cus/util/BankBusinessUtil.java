/*
 * Builds bank business configuration beans. Four shortcut factories each fix an input type and the
 * account-number flag to false, then delegate to one general builder. That builder wraps each
 * plain text into a multilingual bean whose second and third parts are empty strings. The password
 * and text shortcuts pass no option lists.
 */
package kd.sdk.ebg.cus.util;

import java.util.ArrayList;
import java.util.List;

import kd.sdk.ebg.cus.bean.SDKBankConfigBean;
import kd.sdk.ebg.cus.bean.SDKMultiLangBean;
import kd.sdk.ebg.cus.enumeration.SDKInputTypeEnum;

public class BankBusinessUtil {

    public static SDKBankConfigBean createBankBusinessPassWordConfigBean(String key, String name, String desc, String
            defaultValue) {
        return createBankBusinessConfigBean(key, name, desc, null, null, defaultValue, false,SDKInputTypeEnum.PASSWORD);
    }

    public static SDKBankConfigBean createBankBusinessTextConfigBean(String key, String name, String desc, String
            defaultValue) {
        return createBankBusinessConfigBean(key, name, desc, null, null, defaultValue, false,SDKInputTypeEnum.TEXT);
    }
    /**
     * Option names and option values arrive as two separate lists. Nothing here checks that they
     * have the same length, so callers must keep them paired by index.
     */
    public static SDKBankConfigBean createBankBusinessComboConfigBean(String key, String name, String desc, List<String>
            sourceName, List<String> sourceValue, String defaultValue) {
        return createBankBusinessConfigBean(key, name, desc, sourceName, sourceValue, defaultValue, false, SDKInputTypeEnum.SELECT);
    }

    public static SDKBankConfigBean createBankBusinessUploadConfigBean(String key, String name, String desc, List<String>
            sourceName, List<String> sourceValue, String defaultValue) {
        return createBankBusinessConfigBean(key, name, desc, sourceName, sourceValue, defaultValue, false,SDKInputTypeEnum.UPLOAD);
    }

    public static SDKBankConfigBean createBankBusinessConfigBean(String key, String name, String desc, List<String>
            sourceName, List<String> sourceValue, String defaultValue, boolean isAccNo, SDKInputTypeEnum inputType) {
        SDKBankConfigBean bean = new SDKBankConfigBean();
        bean.setKey(key);
        bean.setName(new SDKMultiLangBean(name, "", ""));
        bean.setDesc(new SDKMultiLangBean(desc, "", ""));
        // A null name list becomes null source names rather than an empty list. sourceValue is
        // stored as passed, so password and text beans end with both option fields null.
        bean.setSourceNames(getMultiLangBeans(sourceName));
        bean.setSourceValues(sourceValue);
        bean.setDefaultValue(defaultValue);
        bean.setAccNo(isAccNo);
        bean.setInputType(inputType);
        return bean;
    }

    /**
     * Converts each name, in order, into a multilingual bean; for example, [A, B] becomes two
     * beans. An empty list yields an empty list and a null list yields null.
     */
    private static List<SDKMultiLangBean> getMultiLangBeans(List<String> list) {
        List<SDKMultiLangBean> multiLangBeanList = new ArrayList<>(1);
        if (list != null) {
            for (String itemName : list) {
                multiLangBeanList.add(new SDKMultiLangBean(itemName, "", ""));
            }
            return multiLangBeanList;
        }
        return null;
    }
}
