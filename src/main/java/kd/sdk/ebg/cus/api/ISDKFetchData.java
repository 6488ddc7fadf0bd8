package kd.sdk.ebg.cus.api;

/**
 * 获取平台提供的数据,因为业务接口只能接收到平台传递的对象和平台保证可以取到的数据,
 * 如果这个业务接口需要其他的一些信息的话,就需要通过此接口去数据中心取
 * 注意!这个接口只能在请求平台对应的接口时才能立即使用,因为很多数据和业务环境强相关
 * 使用这个接口,会传递你需要的数据值,可以直接返回值得
 */
public interface ISDKFetchData {
    /**
     * 获取配置的银企登录信息(除了用户名,密码,操作员,无法从这里取到)
     * @param configKey 配置KEY,是申明SDKBankLoginConfigBean的时候配置的构造函数
     * @return 配置的内容
     */
    String getBankLoginConfigValues(String configKey);

    /**
     * 获取配置的SDK接入信息
     * @param configKey 配置KEY,是申明SDKConfigurationConstant类中的变量
     * @return 配置的内容
     */
    String getBankBusinessConfigValue(String configKey);

    /**
     * 获取配置的账户信息
     * @param acntNo 账号
     * @param configKey 配置KEY,是申明SDKBankLoginConfigBean的时候配置的构造函数
     * @return 配置的内容
     */
    String getBankAcntConfigValue(String acntNo, String configKey);

    /**
     * 获取当前访问的页数
     * @return 当前页数
     */
    int getCurrentPage();

    /**
     * 设置当前访问的页数
     * @param currentPage 当前页数
     */
    void setCurrentPage(Object currentPage);

    /**
     * 获取LastPage参数
     * @return lastPage参数
     */
    boolean isLastPage();

    /**
     * 设置LastPage参数
     * @param isLastPage lastPage参数
     */
    void setLastPage(boolean isLastPage);

    /**
     * 设置扩展参数
     * @param devParam 扩展参数
     */
    public void setDevParam(String devParam);

    /**
     * 获取扩展参数
     * @return 扩展参数
     */
    public String getDevParam();
}
