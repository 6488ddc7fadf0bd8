package kd.sdk.ebg.cus.api.biz;

import java.util.HashMap;
import java.util.Map;

import kd.sdk.ebg.cus.enumeration.SDKBizTypeEnum;
import kd.sdk.ebg.trd.exception.SDKException;
import kd.sdk.ebg.trd.util.StringUtils;

/**
 * Base for per-business bank services, found by business type plus bank version ID.
 */
public interface ISDKBankService {

    SDKBizTypeEnum getBizType();

    String getBankVersionID();

    /**
     * Null or empty input becomes an empty string, so it matches only a service whose ID is
     * exactly "".
     */
    default boolean match(String bankVersionID){
        if (StringUtils.isEmpty(bankVersionID)){
            bankVersionID = "";
        }
        return bankVersionID.equals(getBankVersionID());
    }

    /**
     * 是否使用银行自己的SDK收发报文,此时由 {@link #sendAndReceive(String)} 完成收发
     * @return true 表示使用银行SDK,默认不使用
     */
    default boolean isBankSDK() {
        // Only when this is true is sendAndReceive used for the exchange.
        return false;
    }

    default String sendAndReceive(String request) throws SDKException{
        // Null by default, because the default path does not use the bank's own SDK.
        return null;
    }

    /**
     * 返回值可以为
     * key:"charset" value:字典中的编码key 对应是方向 传输层↓ 接入↑ 代表编码 例如获取的是GB2312那么请返回GB2312 NULL表示使用默认值
     *
     * @return header中的键值, header中的数据不要出现key:空 或 值空,如果出现会被忽略掉
     */
    default Map<String, String> getHttpHeader(){
        // A fresh mutable map is returned on each call, so callers may add headers without
        // affecting other calls.
        return new HashMap<>(1);
    }

    default String getHttpUri(){
        // Null by default, leaving the request URI undecided here.
        return null;
    }

}
