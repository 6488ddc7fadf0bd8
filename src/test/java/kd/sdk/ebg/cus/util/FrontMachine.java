package kd.sdk.ebg.cus.util;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;

/**
 * A bank front machine on 127.0.0.1 for the tests; ebg.front.url points at it while it runs.
 */
public class FrontMachine implements AutoCloseable {
    private final HttpServer server;

    /**
     * @param answer the reply to each request, from the exchange and its body read in charset
     */
    public FrontMachine(String charset, Answer answer) throws IOException {
        // Port 0 lets the system pick a free port; the constructor then publishes it in
        // ebg.front.url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = answer.apply(exchange, IOUtils.toString(exchange.getRequestBody(), charset))
                    .getBytes(Charset.forName(charset));
            // The length is the byte count in charset, not the String length; the two differ for
            // multi-byte text such as Chinese in GBK.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("ebg.front.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public interface Answer {
        String apply(HttpExchange exchange, String body);
    }

    @Override
    public void close() {
        server.stop(0);
        // Clears the property so a later test does not reach a stopped server.
        System.clearProperty("ebg.front.url");
    }
}
