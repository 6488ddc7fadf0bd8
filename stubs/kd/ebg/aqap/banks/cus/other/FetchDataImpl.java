package kd.ebg.aqap.banks.cus.other;

import kd.sdk.ebg.cus.api.ISDKFetchData;

/**
 * Stand-in for the platform's data of a running bank request. Config values come from system
 * properties: ebg.login.KEY, ebg.business.KEY and ebg.acnt.ACCNO.KEY; the paging state and the dev
 * param are kept here.
 */
public class FetchDataImpl implements ISDKFetchData {
    private int currentPage;
    private boolean lastPage;
    private String devParam;

    @Override
    public String getBankLoginConfigValues(String configKey) {
        return System.getProperty("ebg.login." + configKey);
    }

    @Override
    public String getBankBusinessConfigValue(String configKey) {
        return System.getProperty("ebg.business." + configKey);
    }

    @Override
    public String getBankAcntConfigValue(String acntNo, String configKey) {
        return System.getProperty("ebg.acnt." + acntNo + "." + configKey);
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void setCurrentPage(Object currentPage) {
        this.currentPage = Integer.parseInt(String.valueOf(currentPage).trim());
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    @Override
    public void setLastPage(boolean isLastPage) {
        this.lastPage = isLastPage;
    }

    @Override
    public void setDevParam(String devParam) {
        this.devParam = devParam;
    }

    @Override
    public String getDevParam() {
        return devParam;
    }
}
