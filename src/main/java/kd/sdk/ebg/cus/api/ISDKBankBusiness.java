/*
 * Declares the configuration entries a bank business platform needs and its optional link-pay
 * confirmation settings, tied to a bank by the inherited version ID.
 */
package kd.sdk.ebg.cus.api;

import java.util.List;

import kd.sdk.ebg.cus.bean.SDKBankConfigBean;
import kd.sdk.ebg.cus.enumeration.SDKLinkPayConfig;

public interface ISDKBankBusiness extends ISDKBankVersion{
    /**
     * 告诉平台此银行业务平台需要哪些配置,
     * 例如:
     * SDKBankConfigBean.bankConfig(SDKConfigurationConstant.EXAMPLE,
     * "SDK的API配置信息.", "TEST00000000");
     * 参数的构建不要错误，最后一个参数表示给出一个例子参考信息
     * @return 银行配置信息
     */
    List<SDKBankConfigBean> getBankBusinessConfigBean();

    /**
     * 告诉平台是否支持联机支付结果确认
     * @return 联机支付配置,默认为null
     */
    default List<SDKLinkPayConfig> getLinkPayConfig(){
        // The default is null, not an empty list, so callers must check for null.
        return null;
    }
}
