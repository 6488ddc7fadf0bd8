/*
 * Holds one bank transaction detail as plain mutable fields: separate debit and credit amounts,
 * balances, dates and times, own, counterparty and agent-bank account fields, identifiers such as
 * id, uniqueSeq and serialNo, and integer status fields such as matchNode and isKeyRepeat. No
 * constructor or initializer is declared, so every field starts null until a parser or caller sets
 * it. Each field gets Lombok accessors except isHistory, which uses the hand-written pair at the
 * end.
 */
package kd.sdk.ebg.cus.bean.biz.detail;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * Amounts are BigDecimal and the optional integers are boxed, so absent values stay null rather
 * than zero, and callers that unbox serialNo, isKeyRepeat or matchNode must check for null first.
 * Strings such as busType, isConfirm and sortField are stored as given, with no check that they
 * match the codes listed in their comments.
 */
public class SDKDetailInfo
{
    /**
     * 银行交易明细ID，唯一标记(建议：BankCode+TransDate+ACNT+SeriaNo+是否年帐+版本号)
     */
    @Getter
    @Setter
    private String id;

    /**
     * 客户唯一标记
     */
    @Getter
    @Setter
    private String customID;

    /**
     * 银企联定制化版本号（保留字段）
     */
    @Getter
    @Setter
    private String bankVersionID;

    /**
     * 交易流水号（保留字段），在一些支持多次登录不同机构同一个帐号来提取数据的银行适用
     */
    @Getter
    @Setter
    private String bankLoginID;

    /**
     * 定制化适配器类名 解析接口时自定赋值
     */
    @Getter
    @Setter
    private String implClassName;

    /**
     * 拉取交易明细时间
     */
    @Getter
    @Setter
    private LocalDateTime insertTime;

    /**
     * 更新时间
     */
    @Getter
    @Setter
    private LocalDateTime updateTime;

    /**
     * 借方金额
     */
    @Getter
    @Setter
    private BigDecimal debitAmount;

    /**
     * 贷方金额
     */
    @Getter
    @Setter
    private BigDecimal creditAmount;

    /**
     * 币种
     */
    @Getter
    @Setter
    private String currency;

    /**
     * 交易流水日期
     */
    @Getter
    @Setter
    private LocalDate transDate;

    /**
     * 若有填写该参数，优先以此参数判断是否是同一条交易明细 推荐直接使用uniqueSeq
     * 银行序列号：用于识别多次提取同一天的数据时交易明细之间是否相同
     */
    @Getter
    @Setter
    private Integer serialNo;

    /**
     * 是否往年数据(依据是否是上一年12月份的交易明细来判断是否是往年的交易明细)
     */
    private Boolean isHistory;

    /**
     * 摘要
     */
    @Getter
    @Setter
    private String explanation;

    /**
     * 交易时间
     */
    @Getter
    @Setter
    private LocalDateTime transTime;

    /**
     * 交易类型
     */
    @Getter
    @Setter
    private String transType;

    /**
     * 用途
     */
    @Getter
    @Setter
    private String useCN;

    /**
     * 余额
     */
    @Getter
    @Setter
    private BigDecimal balance;

    /**
     * 帐号
     */
    @Getter
    @Setter
    private String accNo;

    /**
     * 额外的帐号信息
     */
    @Getter
    @Setter
    private String extraAccNo;

    /**
     * 本方户名
     */
    @Getter
    @Setter
    private String accName;

    /**
     * 本方银行名称
     */
    @Getter
    @Setter
    private String bankName;

    /**
     * 对方帐号
     */
    @Getter
    @Setter
    private String oppAccNo;

    /**
     * 对方户名
     */
    @Getter
    @Setter
    private String oppAccName;

    /**
     * 对方银行名称
     */
    @Getter
    @Setter
    private String oppBankName;

    /**
     * 帐户介质类型:IC/S IC/O S O
     */
    @Getter
    @Setter
    private String accType;

    /**
     * 银行排序序号，建议:Y和N两种
     */
    @Getter
    @Setter
    private String sortID;

    /**
     * 银行交易流水号（保留字段）[接口标准中没有]
     */
    @Getter
    @Setter
    private String bizRefNo;

    /**
     * 资金云用的KDFLAG
     */
    @Getter
    @Setter
    private String kdFlag;

    /**
     * 代理类银行本方银行账号(贷方账号)
     */
    @Getter
    @Setter
    private String agentAccNo;

    /**
     * 代理类银行本方银行账号户名(贷方账号户名)
     */
    @Getter
    @Setter
    private String agentAccName;

    /**
     * 代理类银行本方银行名称
     */
    @Getter
    @Setter
    private String agentAccBankName;

    /**
     * 业务类型(用于区分对账还是收付款)
     * 标识交易明细是否使用 0:全部,
     * 1:资金对账中使用（按业务建模过滤后通过状态标记），
     * 2:收付款日记账(付款成功后将对应的eas业务单据号更新到交易明细进行标识),
     * 3:(1&2)
     */
    @Getter
    @Setter
    private String busType;

    /**
     * 回单号
     */
    @Getter
    @Setter
    private String receiptNo;

    /**
     * 凭证号(凭证号+日期+借贷标志 可以唯一确定一个业务)
     */
    @Getter
    @Setter
    private String vouhNo;

    /**
     * 银行是否确认(银行打款前有确认接口才需要传值)
     */
    @Getter
    @Setter
    private String isConfirm;

    /**
     * 可用余额
     */
    @Getter
    @Setter
    private BigDecimal availableBalance;

    /**
     * 银行明细序号
     */
    @Getter
    @Setter
    private String bankDetailNo;

    /**
     * 交易唯一标识(银企联适配器标准) 格式为：银行唯一标识=编码 银企联供应商(标识通常包括流水号、交易时间、交易金额)
     */
    @Getter
    @Setter
    private String uniqueSeq;

    /**
     * 唯一标识版本号
     */
    @Getter
    @Setter
    private String uniqueVersion;

    /**
     * 资金云排序 分库分表排序字段 该字段的值是在拉取明细时，由银企联自动赋值 赋值规则：同一个帐号，同一个币别等于从0开始递增
     */
    @Getter
    @Setter
    private String sortField;

    /**
     * 是否重复交易 非空才会去处理
     */
    @Getter
    @Setter
    private Integer isKeyRepeat;

    /**
     * 对账 逻辑判断 非空-已对账(下次对账不勾对) 0 未对账 1对账中(匹配到资金云日记账) 2手工对账明细(手动对账明细) 3无须对账(拉取到与资金云日记账无关的明细)
     */
    @Getter
    @Setter
    private Integer matchNode;

    /**
     * 单边业务该字段存放银行序列号payBankDetailSeqID(看uniqueSeq规则) 资金云单边账匹配时会用到
     */
    @Getter
    @Setter
    private String payBankDetailSeqID;

    /**
     * 银行手续费 （存在手续费单独回传的明细中关联EAS单据的手续费分录）
     */
    @Getter
    @Setter
    private BigDecimal transferCharge;

    /**
     * 银行明细报文 扩展字段
     */
    @Getter
    @Setter
    private String jsonMap;

    /**
     * 代理行时表身的第三方行名
     */
    @Getter
    @Setter
    private String thirdBankName;

    /**
     * 三方核心号
     */
    @Getter
    @Setter
    private String frmcod;

    /**
     * Written by hand so that the bean property is named history; for a Boolean field called
     * isHistory, Lombok would generate getIsHistory. Mappers that follow JavaBeans naming
     * therefore read and write this value as history. It returns null when never set, and unboxing
     * that null in a condition throws NullPointerException.
     */
    public Boolean getHistory()
    {
        return isHistory;
    }

    /**
     * Pairs with getHistory under the same history property name and stores the value as passed,
     * null included.
     */
    public void setHistory(Boolean history)
    {
        isHistory = history;
    }
}
