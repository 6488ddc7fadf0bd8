package kd.sdk.ebg.cus.bean.bank.receipt;

import java.time.LocalDate;

import kd.sdk.ebg.cus.bean.bank.SDKBankRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * 拉取回单 - 处理回单参数
 */
@Getter
@Setter
public class SDKBankReceiptHandleRequest extends SDKBankRequest {
    /**
     * 日期
     */
    private LocalDate transDate;

    /**
     * 账号
     */
    private String accNo;

    /**
     * 任务ID
     */
    private Long taskId;

    /**
     * 任务状态
     */
    private Integer taskStatus;

    /**
     * 银行版本号
     */
    private String bankVersionId;

    /**
     * 银行登录信息
     */
    private String bankLoginId;
}
