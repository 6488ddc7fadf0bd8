/*
 * Describes one pulled receipt: its file name, its download link, and a JSON object string of
 * extra key/value fields that the keyed accessors parse and rewrite with fastjson on every call.
 */
package kd.sdk.ebg.cus.bean.bank.receipt;

import com.alibaba.fastjson.JSONObject;

import kd.sdk.ebg.trd.util.StringUtils;
import lombok.Getter;
import lombok.Setter;

/**
 * 拉取回单 - 回单参数
 */
public class SDKReceiptDetail
{
    /**
     * 回单文件名
     */
    @Getter
    @Setter
    private String fileName;
    /**
     * 回单下载链接
     */
    @Getter
    @Setter
    private String fileLink;

    /**
     *可扩展存储回单信息(回单类型,币种,金额,登记日期等)
     */
    private String receiptJson;

    /**
     * Adds or replaces one key. When nothing is stored yet it starts a new object, so setting "a"
     * to "1" gives {"a":"1"}.
     */
    public void setReceiptJson(String key,String value)
    {
        JSONObject obj = null;
        if (StringUtils.isEmpty(receiptJson))
        {
            obj = new JSONObject();
        }else {
            obj = JSONObject.parseObject(receiptJson);
        }
        obj.put(key,value);
        this.receiptJson = obj.toString();
    }

    /**
     * Returns null when no JSON is stored, but an empty string when the key is absent or empty.
     */
    public String getReceiptJson(String key)
    {
        if(StringUtils.isEmpty(receiptJson))
        {
            return null;
        }
        JSONObject obj = JSONObject.parseObject(receiptJson);
        return (StringUtils.isEmpty(obj.getString(key)))?"":obj.getString(key);
    }

    public String getReceiptJson()
    {
        return receiptJson;
    }
}
