package kd.ebg.aqap.banks.cus.service.dev;

import java.io.IOException;

import kd.ebg.stub.StubHttp;
import kd.sdk.ebg.cus.api.biz.util.ISDKLoginCommon;
import kd.sdk.ebg.trd.exception.SDKException;

/**
 * Stand-in for the platform's call of a bank interface by code: posts the request to the bank's
 * front machine at the system property ebg.front.url, with c=CODE.
 */
public class DevBankInterfaceImpl implements ISDKLoginCommon {

    @Override
    public String doBiz(String bizCode, String reqData) {
        String url = StubHttp.frontUrl() + "?c=" + bizCode;
        try {
            return StubHttp.post(url, reqData, null, "UTF-8");
        } catch (IOException e) {
            throw new SDKException("post " + url, e);
        }
    }
}
