/*
 * Runs SdkServiceBean against a local HTTP server that plays the bank. getService registers a
 * config whose base URL points at that server. invoke, given only a header and a body, is then
 * expected to post there and return the reply text, so the registration has to persist between the
 * two static calls. The server echoes the request header and returns the amount as paid, which
 * lets the test check that both parts made the round trip.
 */
package kd.sdk.ebg.trd.banks.zsb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kd.sdk.ebg.trd.exception.SDKException;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;

class SdkServiceBeanTest {

    @Test
    void invokesTheBankApiAtTheRegisteredBaseUrl() throws Exception {
        // the bank's side: answers with the trace number and amount it was sent
        HttpServer bank = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bank.createContext("/api", exchange -> {
            JSONObject request = JSON.parseObject(IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8));
            JSONObject reply = new JSONObject();
            reply.put("header", request.getJSONObject("header"));
            JSONObject body = new JSONObject();
            body.put("paid", request.getJSONObject("body").getString("amount"));
            reply.put("body", body);
            byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
            // The exact byte count is sent as the content length, and the body is then written in
            // full before the stream closes.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        bank.start();
        try {
            SdkEntAppConfig config = new SdkEntAppConfig();
            config.setAppid("app-1");
            config.setBaseurl("http://127.0.0.1:" + bank.getAddress().getPort() + "/api");
            SdkServiceBean.getService(config);

            SdkApiHeader header = new SdkApiHeader();
            header.setMsgtype("pay");
            header.setTraceno("T-42");
            Map<String, Object> body = new HashMap<>();
            body.put("amount", "12.50");

            JSONObject answer = JSON.parseObject(SdkServiceBean.invoke(header, body));
            assertEquals("T-42", answer.getJSONObject("header").getString("traceno"));
            assertEquals("12.50", answer.getJSONObject("body").getString("paid"));
        } finally {
            // Stopping with delay 0 in finally frees the port even when an assertion fails.
            bank.stop(0);
        }
    }

    @Test
    void rejectsAMissingConfig() {
        assertThrows(SDKException.class, () -> SdkServiceBean.getService(null));
    }
}
