package kd.ebg.aqap.banks.cus.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kd.sdk.ebg.cus.api.ISDKSequence;
import kd.sdk.ebg.trd.exception.SDKException;

/**
 * Stand-in for the platform's sequence service: one counter per cache key, in memory.
 */
public class SequenceImpl implements ISDKSequence {
    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();

    @Override
    public String getAutoIncrementNumber(int codeLength, String cacheKey) throws SDKException {
        String number = String.valueOf(counters.computeIfAbsent(cacheKey, key -> new AtomicLong()).incrementAndGet());
        if (number.length() > codeLength) {
            throw new SDKException("sequence " + cacheKey + " outgrew " + codeLength + " digits");
        }
        StringBuilder padded = new StringBuilder();
        while (padded.length() + number.length() < codeLength) {
            padded.append('0');
        }
        return padded.append(number).toString();
    }
}
