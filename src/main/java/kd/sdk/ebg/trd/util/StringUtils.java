/*
 * Provides one static check that treats null and whitespace-only strings as empty.
 */
package kd.sdk.ebg.trd.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 是否为空（null 或仅含空白字符）
     */
    public static final boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
