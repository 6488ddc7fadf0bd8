package kd.sdk.ebg.cus.api.biz;

import com.google.common.collect.Maps;

import java.util.Map;

import kd.sdk.ebg.cus.bean.bank.receipt.SDKBankReceiptRequest;

/**
 * Receipt pack and parse contract; the transport defaults here mirror ISDKBankService.
 */
public interface ISDKReceiptApiService {
    default boolean isBankSDK() {
        return false;
    }

    default String sendAndReceive(String request) {
        return null;
    }

    /**
     * 返回值可以为
     * key:"charset" value:字典中的编码key 对应是方向 传输层↓ 接入↑ 代表编码 例如获取的是GB2312那么请返回GB2312 NULL表示使用默认值 ,
     * key:"uri" value:uri例如 /test/request/pay 以/开头
     *
     * @return header中的键值, header中的数据不要出现key:空 或 值空,如果出现会被忽略掉
     */
    default Map<String, String> getHttpHeader() {
        // A new map sized for about eight entries, so charset and uri headers can be added.
        return Maps.newHashMapWithExpectedSize(8);
    }

    default String getHttpUri() {
        return null;
    }

    /**
     * Builds the request message for the bank from the platform's receipt request.
     */
    String pack(SDKBankReceiptRequest request);

    /**
     * Receives the same request given to pack, so parsing can refer back to it.
     */
    String parse(SDKBankReceiptRequest request, String responseStr);

    /**
     * 是否支持分页 默认不支持
     * @return true表示支持分页
     */
    default boolean isSupportPage() {
        return false;
    }

    /**
     * 当前首页开始,用于计算下一页是多少
     * @return 首页是 0还是1
     */
    default int getFirstPage(){
        // Zero-based by default; for a one-based bank, return 1, or the next page is off by one.
        return 0;
    }
}
