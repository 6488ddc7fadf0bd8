/*
 * Checks four platform helpers: sequence numbers kept per key, the signature of a string, a login
 * token that repeats, and a bank interface call. The call is answered by a local front machine
 * whose handler echoes the query and the body.
 */
package kd.sdk.ebg.cus.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import kd.sdk.ebg.trd.exception.SDKException;

import org.junit.jupiter.api.Test;

/**
 * Sequence numbers, signature, login token and a bank interface by code.
 */
class PlatformServicesTest {

    @Test
    void sequenceNumbersRisePerKeyAndArePadded() {
        assertEquals("0001", SequenceUtil.getAutoIncrementNumber(4, "batch"));
        assertEquals("0002", SequenceUtil.getAutoIncrementNumber(4, "batch"));
        assertEquals("0001", SequenceUtil.getAutoIncrementNumber(4, "detail"));
        // Eight calls use up 1 to 8 on key short, so the next call gives 9. A tenth would need two
        // digits in a width of 1 and is expected to throw.
        for (int i = 2; i <= 9; i++) {
            SequenceUtil.getAutoIncrementNumber(1, "short");
        }
        assertEquals("9", SequenceUtil.getAutoIncrementNumber(1, "short"));
        assertThrows(SDKException.class, () -> SequenceUtil.getAutoIncrementNumber(1, "short"));
    }

    @Test
    void signsLogsInAndCallsABankInterface() throws Exception {
        // The expected value is the SHA-256 digest of abc in lower-case hex.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", SignUtil.getSignature("abc"));
        assertEquals(LoginUtil.getToken(), LoginUtil.getToken());

        try (FrontMachine front = new FrontMachine("UTF-8",
                (exchange, body) -> exchange.getRequestURI().getQuery() + "|" + body)) {
            assertEquals("c=1001|{\"amount\":1}", DevBankInterfaceUtil.doBiz("1001", "{\"amount\":1}"));
        }
    }
}
