/*
 * Pins down how the SDK exceptions choose their cause and their message, with and without a
 * wrapped throwable.
 */
package kd.sdk.ebg.trd.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;

import org.junit.jupiter.api.Test;

/**
 * The SDK's exceptions report their cause.
 */
class SDKExceptionTest {

    @Test
    void messageIsTheCausesTextOrItsOwn() {
        IOException io = new IOException("connection reset");
        SDKException withCause = new SDKAfterConnectException("after", io);
        assertSame(io, withCause.getCause());
        assertSame(io, withCause.getUnderlyingException());
        // With a cause, the message is the cause's toString, its class name and then its text, and
        // the exception's own text after is not shown.
        assertEquals("java.io.IOException: connection reset", withCause.getMessage());

        SDKException without = new SDKPayUNKnownException("unknown");
        assertNull(without.getCause());
        assertEquals("unknown", without.getMessage());
    }

    @Test
    void beforeConnectReportsTheThrowableItWasGiven() {
        IllegalStateException given = new IllegalStateException("no key");
        assertSame(given, new SDKBeforeConnectException("sign", given).getCause());
        // Given two throwables, the last one becomes the cause and supplies the message; the
        // IOException is passed over.
        SDKBeforeConnectException both = new SDKBeforeConnectException("sign", new IOException("io"), given);
        assertSame(given, both.getCause());
        assertEquals(given.toString(), both.getMessage());
    }
}
