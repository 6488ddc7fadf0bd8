/*
 * Maps payment sub type names to constants with localized descriptions. getPayTypeEnum turns a
 * name string back into its constant by exact match.
 */
package kd.sdk.ebg.cus.enumeration;

import kd.bos.service.MultiLangEnumBridge;

/**
 * 支付类型(子)
 * pay-普通付款
 * pay_for_capital_allocation-资金划拨
 * pay_for_linkpay-联动支付
 * pay_for_salary-工资代发
 */
public enum SDKPayTypeEnum {

    PAY("pay", new MultiLangEnumBridge("普通付款", "SDKPayTypeEnum_0", "sdk-ebg")),
    PAY_FOR_SALARY("pay_for_salary", new MultiLangEnumBridge("代发工资", "SDKPayTypeEnum_1", "sdk-ebg")),
    /**
     * SALARY shares its description key with PAY_FOR_SALARY, and ALLOCATION shares its key with
     * PAY_FOR_CAPITAL_ALLOCATION. Each pair therefore shows the same text while keeping distinct
     * names.
     */
    SALARY("salary", new MultiLangEnumBridge("代发工资", "SDKPayTypeEnum_1", "sdk-ebg")),
    PAY_FOR_CAPITAL_ALLOCATION("pay_for_capital_allocation", new MultiLangEnumBridge("划拨", "SDKPayTypeEnum_2", "sdk-ebg")),
    ALLOCATION("allocation", new MultiLangEnumBridge("划拨", "SDKPayTypeEnum_2", "sdk-ebg")),
    PAY_FOR_LINKPAY("pay_for_linkpay", new MultiLangEnumBridge("联动支付", "SDKPayTypeEnum_3", "sdk-ebg")),
    OVERSEA_PAY("overseaPay", new MultiLangEnumBridge("跨境支付", "SDKPayTypeEnum_6", "sdk-ebg"));

    private String name;
    private MultiLangEnumBridge desc;

    SDKPayTypeEnum(String name, MultiLangEnumBridge desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc.loadKDString();
    }

    /**
     * 用于根据付款类型 返回枚举
     *
     * @param name，付款类型名称，如pay_for_salary
     * @return 枚举SDKPayTypeEnum值，如PAY_FOR_SALARY；未匹配时返回null
     */

    public static SDKPayTypeEnum getPayTypeEnum(String name) {
        // Scans the constants in declaration order using case-sensitive equals, so "Pay" or a null
        // name finds nothing. The names are all distinct, so the first match is the only one.
        for (SDKPayTypeEnum payTypeEnum : SDKPayTypeEnum.values()) {
            if (payTypeEnum.getName().equals(name)) {
                return payTypeEnum;
            }
        }
        return null;
    }
}
