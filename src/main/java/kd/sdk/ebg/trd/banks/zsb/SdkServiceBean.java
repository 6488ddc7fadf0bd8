package kd.sdk.ebg.trd.banks.zsb;

import com.alibaba.fastjson.JSON;
import com.czb.sap.sdk.ServiceBean;
import com.czb.sap.sdk.config.EntAppConfig;
import com.czb.sap.sdk.inf.ApiHeader;
import com.czb.sap.sdk.inf.ApiRspData;

import java.util.Map;

import kd.sdk.ebg.trd.exception.SDKException;

import netbank.firm.exception.ExceptionCode;

/**
 * <p>SdkServiceBean</p>
 * <p>SDK工具类</p>
 */
public class SdkServiceBean {


    /**
     * 初始化商户
     *
     * @param sdkEntAppConfig
     * @throws SDKException
     */
    public static void getService(SdkEntAppConfig sdkEntAppConfig) throws SDKException {

        // Every field is copied into a fresh EntAppConfig before ServiceBean.getService registers
        // it, so later changes to sdkEntAppConfig have no effect on the registered configuration.
        try {
            EntAppConfig entAppConfig = new EntAppConfig();
            entAppConfig.setOpenid(sdkEntAppConfig.getOpenid());
            entAppConfig.setAppid(sdkEntAppConfig.getAppid());
            entAppConfig.setAppkey(sdkEntAppConfig.getAppkey());
            entAppConfig.setBaseurl(sdkEntAppConfig.getBaseurl());
            entAppConfig.setFileurl(sdkEntAppConfig.getFileurl());
            entAppConfig.setCfcafile(sdkEntAppConfig.getCfcafile());
            entAppConfig.setCfcapwd(sdkEntAppConfig.getCfcapwd());
            entAppConfig.setCerfile(sdkEntAppConfig.getCerfile());
            ServiceBean.getService(entAppConfig);
        } catch (Exception e) {
            // Any failure, including a null sdkEntAppConfig, is reported under code C004 with the
            // original exception attached, whose text getMessage then shows.
            throw new SDKException(ExceptionCode.C004.getCode() + ",EntAppConfig error.", e);
        }
    }

    public static String invoke(SdkApiHeader sdkApiHeader, Map<String, Object> body) throws SDKException {
        try {
            ApiHeader apiHeader = new ApiHeader();
            apiHeader.setMsgtype(sdkApiHeader.getMsgtype());
            apiHeader.setTraceno(sdkApiHeader.getTraceno());
            // This uses the no-argument ServiceBean.getService(), so getService(SdkEntAppConfig)
            // must have run first.
            ApiRspData bankData = ServiceBean.getService().invoke(apiHeader, body);
            // The whole ApiRspData object is returned serialized as JSON, not just its body.
            return JSON.toJSONString(bankData);
        } catch (Exception e) {
            // The cause is attached, so getMessage on this exception yields the cause's text.
            throw new SDKException("zsb sdk exception", e);
        }
    }

}
