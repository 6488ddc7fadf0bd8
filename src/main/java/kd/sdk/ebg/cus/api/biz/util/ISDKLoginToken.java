/*
 * Declares one no-argument method that returns a token as a String.
 */
package kd.sdk.ebg.cus.api.biz.util;

public interface ISDKLoginToken {

    public String getToken();
}
