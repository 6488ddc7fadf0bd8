package kd.ebg.aqap.banks.cus.service.login;

import java.util.UUID;

import kd.sdk.ebg.cus.api.biz.util.ISDKLoginToken;

/**
 * Stand-in for the platform's login: one token, made once.
 */
public class LoginImpl implements ISDKLoginToken {
    private final String token = UUID.randomUUID().toString();

    @Override
    public String getToken() {
        return token;
    }
}
