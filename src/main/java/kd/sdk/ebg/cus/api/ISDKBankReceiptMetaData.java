/*
 * Describes a bank's e-receipt backend. Implementations must supply the bank info and the receipt
 * link fields, while the receipt login settings, the fetch-way choice and same-day fetching have
 * defaults they may override.
 */
package kd.sdk.ebg.cus.api;

import java.util.ArrayList;
import java.util.List;

import kd.sdk.ebg.cus.bean.SDKBankBean;
import kd.sdk.ebg.cus.bean.SDKBankLoginConfigBean;
import kd.sdk.ebg.cus.bean.SDKDetailNoBean;

/**
 * 银企直连的电子回单相关后台功能接口,对外的信息,不要太随意修改
 */
public interface ISDKBankReceiptMetaData extends ISDKBankVersion {
    /**
     * 返回该银行的相关信息
     * @return 银行信息
     */
    SDKBankBean getBankBean();

    /**
     * 返回该银行的电子回单业务登陆配置信息
     * 这个与流水的登录配置不冲突
     * @return 配置信息
     */
    default List<SDKBankLoginConfigBean> getBankLoginReceiptConfigBean(){
        // A new empty list is built on each call, so one caller's additions never reach another.
        List<SDKBankLoginConfigBean> sdkBankLoginConfigBeans = new ArrayList<>(1);
        return sdkBankLoginConfigBeans;
    }

    /**
     * 返回该银行的电子回单使用到的关联字段
     * @return 关联信息字段
     */
    SDKDetailNoBean getDetailNoBean();

    /**
     * 电子回单有些银行获取方式是一步还是两步的,如果需要展现此信息的选择,可以实现此方法
     * @return true 表示要展示给前台用户,false表示不展示
     */
    default boolean showAchieveWay(){
        // Off by default, which keeps the one-step or two-step fetch choice hidden.
        return false;
    }

    /**
     * 显示默认获取当天
     * @return true 表示可以默认获取当天false表示不可以
     */
    default boolean isSupportTodayReceipt(){
        return false;
    }
}
