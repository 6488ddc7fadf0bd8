/*
 * Holds one account's balance figures as a bank reports them, along with the account, currency and
 * any bank error text. Lombok generates its accessors.
 */
package kd.sdk.ebg.cus.bean.biz.balance;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import kd.sdk.ebg.cus.bean.bank.SDKBankAcnt;
import lombok.Getter;
import lombok.Setter;

/**
 * balanceID starts as an empty string and balanceDateTime as the moment of construction, so an
 * unset date reads as creation time; every other field starts null.
 */
@Getter
@Setter
public class SDKBalanceInfo
{
    /**
     * 查询ID
     */
    private String balanceID = "";

    /**
     * 银行帐号
     */
    private SDKBankAcnt bankAcnt;

    /**
     * 额外的银行帐号信息
     */
    private String extraBankAcnt;

    /**
     * 银行账户币别
     * 若bankCurrency字段为空，则默认本账户币别为人民币
     * 建议使用标准的三位英文字母表示，如CNY、USD
     */
    private String bankCurrency;

    /**
     * 当日帐户余额
     */
    private BigDecimal currentBalance;

    /**
     * 可用余额
     */
    private BigDecimal availableBalance;

    /**
     * 昨日帐户可用金额
     */
    private BigDecimal lastDayAvlBalance;

    /**
     * 冻结余额
     */
    private BigDecimal freezeBalance;

    /**
     * 保证金余额
     */
    private BigDecimal depositBalance;

    /**
     * 余额日期 (依据需求解析出来余额日期时间。)
     */
    private LocalDateTime balanceDateTime =LocalDateTime.now() ;

    /**
     * 银行返回的错误信息
     */
    private String error;

    /**
     * 大额保证金余额
     */
    private BigDecimal largeDepositBalance;

}
