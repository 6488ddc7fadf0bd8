/*
 * Builds the response that a receipt-handling step returns: an integer code, a message and a list
 * of receipt details. The success and fail factories fill a Builder with a code from ResultEnum
 * plus either the details or the message. The build method then copies those values into a new
 * response through its setters. A code of 0 means success and -1 means failure.
 */
package kd.sdk.ebg.cus.bean.bank.receipt;

import java.util.List;

import kd.sdk.ebg.cus.bean.bank.SDKBankResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 拉取回单 - 处理回单结果
 */
@Getter
@Setter
public class SDKBankReceiptHandleResponse extends SDKBankResponse {
    public enum ResultEnum {
        SUCCESS(0),
        FAIL(-1);

        private int code;

        ResultEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * 结果(0-成功,其他-失败)
     */
    private int code;

    private String message;

    /**
     * 回单详情
     */
    private List<SDKReceiptDetail> result;

    public static SDKBankReceiptHandleResponse success(List<SDKReceiptDetail> result) {
        return SDKBankReceiptHandleResponse.builder()
                .code(ResultEnum.SUCCESS.getCode())
                .result(result)
                .build();
    }

    public static SDKBankReceiptHandleResponse fail(String message) {
        return SDKBankReceiptHandleResponse.builder()
                .code(ResultEnum.FAIL.getCode())
                .message(message)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The chaining methods are package-private, so code outside this package gets a filled
     * response only from success or fail. Calling builder().build() alone yields code 0 with a
     * null message and result.
     */
    public static class Builder {
        int code;

        String message;

        List<SDKReceiptDetail> result;

        Builder code(int code) {
            this.code = code;
            return this;
        }

        Builder message(String message) {
            this.message = message;
            return this;
        }

        Builder result(List<SDKReceiptDetail> result) {
            this.result = result;
            return this;
        }

        public SDKBankReceiptHandleResponse build() {
            SDKBankReceiptHandleResponse responseEB = new SDKBankReceiptHandleResponse();
            responseEB.setCode(this.code);
            responseEB.setMessage(this.message);
            responseEB.setResult(this.result);

            return responseEB;
        }
    }
}
