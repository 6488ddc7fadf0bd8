package com.czb.sap.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.czb.sap.sdk.config.EntAppConfig;
import com.czb.sap.sdk.inf.ApiHeader;
import com.czb.sap.sdk.inf.ApiRspData;

import java.io.IOException;
import java.util.Map;

import kd.ebg.stub.StubHttp;

/**
 * Stand-in for the bank's own SDK: keeps the merchant config and posts each call as JSON
 * {"header":…,"body":…} to its baseurl, reading the reply into ApiRspData.
 */
public class ServiceBean {
    private static ServiceBean service;

    private final EntAppConfig config;

    private ServiceBean(EntAppConfig config) {
        this.config = config;
    }

    public static synchronized ServiceBean getService(EntAppConfig config) {
        service = new ServiceBean(config);
        return service;
    }

    public static synchronized ServiceBean getService() {
        if (service == null) {
            throw new IllegalStateException("EntAppConfig has not been registered");
        }
        return service;
    }

    public ApiRspData invoke(ApiHeader header, Map<String, Object> body) throws IOException {
        JSONObject request = new JSONObject();
        request.put("header", header);
        request.put("body", body);
        String reply = StubHttp.post(config.getBaseurl(), JSON.toJSONString(request), null, "UTF-8");
        return JSON.parseObject(reply, ApiRspData.class);
    }
}
