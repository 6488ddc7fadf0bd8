package kd.sdk.ebg.cus.api;

import java.util.List;

import kd.sdk.ebg.cus.bean.SDKBankBean;
import kd.sdk.ebg.cus.bean.SDKBankLoginConfigBean;
import kd.sdk.ebg.cus.bean.SDKDetailNoBean;

/**
 * 银行SDK对外的信息,不要太随意修改
 */
public interface ISDKBankMetaData extends ISDKBankVersion {
    /**
     * 返回该银行的相关信息
     * @return 银行信息
     */
    SDKBankBean getBankBean();

    /**
     * 返回该银行的登录配置信息
     * @return 配置信息
     */
    List<SDKBankLoginConfigBean> getBankLoginConfigBean();

    /**
     * 返回该银行的电子回单使用到的关联字段
     * @return 关联信息字段
     */
    SDKDetailNoBean getDetailNoBean();

    /**
     * 银行明细唯一规则,
     * 默认为空,注意!!!流水主键已经在抽屉中出现了,这里的信息就是流水间比较唯一性用的,
     * 如果需要处理性能问题可以为此接口提供相应的唯一性字段信息,
     * 如果没有在抽屉中出现,这几个元素间使用AND的关系,也就是流水上的这几个字段必须同时相同,才认为是重复数据
     * 注意!!!这里不能和抽屉中定义的唯一性字段冲突,字段对应关系请注意
     * @return 元素为数据库中表的数据库名称
     */
    List<String> getDetailUniqueRule();
}
