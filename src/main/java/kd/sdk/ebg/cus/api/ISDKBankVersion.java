package kd.sdk.ebg.cus.api;

/**
 * 银行SDK bankversionid 接口
 */
public interface ISDKBankVersion {
    /**
     * 返回该银行的ID
     * @return 银行id
     */
    String getBankVersionID();

    /**
     * 银行和传入的bankversionid是否匹配
     * @param toMatchBank 需要比对的银行版本id
     * @return 是否匹配,默认是看相同即可
     */
    default boolean match(String toMatchBank){
        // A null ID never matches, even if getBankVersionID also returns null.
        if (toMatchBank != null){
            return toMatchBank.equals(getBankVersionID());
        }
        return false;
    }

}
