package kd.sdk.ebg.cus.bean.bank.receipt;

import com.google.common.collect.Maps;

import java.time.LocalDate;
import java.util.Map;

import kd.sdk.ebg.cus.bean.bank.SDKBankResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 拉取回单 - 请求回单参数
 */
@Getter
@Setter
public class SDKBankReceiptRequest extends SDKBankResponse {
    /**
     * 日期
     */
    private LocalDate transDate;
    /**
     * 账号
     */
    private String accNo;

    /**
     * 扩展参数
     * 这里指的是开发者在处理"请求参数"的异常业务时
     * 临时把异常数据放到Map中随"ReceiptRequest"参数传递下去
     * 在复杂的业务场景中供开发者使用，非必需
     * 开发者可以根据实际的业务场景定义被放入Map的Key
     */
    private Map<String, Object> paramsMap = Maps.newHashMapWithExpectedSize(8);

    /**
     * 开放给银行开发者用于使用自定义参数
     */
    private String requestStr;
}
