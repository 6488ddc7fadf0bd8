package kd.ebg.aqap.banks.cus.service.sign;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

import kd.sdk.ebg.cus.api.biz.util.ISDKLoginSign;

/**
 * Stand-in for the platform's message signature: the SHA-256 digest of the content, in hex.
 */
public class SignImpl implements ISDKLoginSign {

    @Override
    public String getSignature(String content) {
        return Hashing.sha256().hashString(content, StandardCharsets.UTF_8).toString();
    }
}
