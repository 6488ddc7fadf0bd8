package kd.sdk.ebg.cus.bean;

/**
 * One login config entry of a bank; its key is later read back with
 * ISDKFetchData.getBankLoginConfigValues or getBankAcntConfigValue.
 */
public class SDKBankLoginConfigBean extends SDKBankConfigBean {

    /**
     * Only the key is set here; the caller sets the name and everything else.
     */
    public SDKBankLoginConfigBean(String key) {
        setKey(key);
    }
}
