package kd.ebg.receipt.banks.cus.service.receipt.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kd.ebg.stub.StubHttp;
import kd.sdk.ebg.cus.api.biz.ISDKReceiptApiService;
import kd.sdk.ebg.cus.api.biz.receipt.ISDKBankReceiptApiUtils;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKBankReceiptRequest;
import kd.sdk.ebg.cus.util.SDKFetchDataUtil;
import kd.sdk.ebg.trd.exception.SDKException;

/**
 * Stand-in for the platform's exchange with the bank's front machine: packs the request, sends it
 * through the bank's SDK or posts it to the system property ebg.front.url followed by the
 * service's uri, and parses the reply; paged, until the service marks the last page.
 */
public class BankReceiptApiUtilsImpl implements ISDKBankReceiptApiUtils {

    @Override
    public String doBankFrontApiRequest(ISDKReceiptApiService service, SDKBankReceiptRequest request) {
        String message = service.pack(request);
        String reply;
        if (service.isBankSDK()) {
            reply = service.sendAndReceive(message);
        } else {
            Map<String, String> headers = service.getHttpHeader();
            String uri = service.getHttpUri() != null ? service.getHttpUri() : headers.get("uri");
            String charset = headers.get("charset") != null ? headers.get("charset") : "UTF-8";
            String url = StubHttp.frontUrl() + (uri != null ? uri : "");
            try {
                reply = StubHttp.post(url, message, headers, charset);
            } catch (IOException e) {
                throw new SDKException("post " + url, e);
            }
        }
        return service.parse(request, reply);
    }

    @Override
    public List<String> doBankFrontApiRequestWithPage(ISDKReceiptApiService service, SDKBankReceiptRequest request)
            throws SDKException {
        if (!service.isSupportPage()) {
            return Collections.singletonList(doBankFrontApiRequest(service, request));
        }
        List<String> results = new ArrayList<>();
        for (int page = service.getFirstPage(); ; page++) {
            SDKFetchDataUtil.setCurrentPage(page);
            SDKFetchDataUtil.setLastPage(false);
            results.add(doBankFrontApiRequest(service, request));
            if (SDKFetchDataUtil.isLastPage()) {
                return results;
            }
        }
    }
}
