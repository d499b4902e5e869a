package com.syterel.com.android.migym.features.ssoweblink.model;

import java.io.Serializable;

/**
 * <h1>SsoTokenDetails</h1>
 * <p>The answer of the club portal to a single sign-on token request: whether it succeeded, its code
 * ("401" when the stored login is no longer valid), its message and the token. Stored as JSON in
 * SingleSignOnPreference per gym and SSO web link.</p>
 */
public class SsoTokenDetails implements Serializable {

    private boolean success = false;
    private String code = "";
    private String message = "";
    private String token = "";

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
