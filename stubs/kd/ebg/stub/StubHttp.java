package kd.ebg.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import kd.sdk.ebg.trd.exception.SDKException;

import org.apache.commons.io.IOUtils;

/**
 * Part of the stand-ins (stubs/): the one HTTP post that the platform and bank SDK stand-ins make.
 */
public class StubHttp {

    /**
     * The bank's front machine, from the system property ebg.front.url.
     */
    public static String frontUrl() {
        String url = System.getProperty("ebg.front.url");
        if (url == null) {
            throw new SDKException("ebg.front.url is not set");
        }
        return url;
    }

    public static String post(String url, String body, Map<String, String> headers, String charset) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/plain; charset=" + charset);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(charset));
        }
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + conn.getResponseCode() + " from " + url);
        }
        try (InputStream in = conn.getInputStream()) {
            return IOUtils.toString(in, charset);
        } finally {
            conn.disconnect();
        }
    }
}
