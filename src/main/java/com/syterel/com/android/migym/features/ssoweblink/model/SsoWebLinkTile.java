package com.syterel.com.android.migym.features.ssoweblink.model;

import java.io.Serializable;

/**
 * <h1>SsoWebLinkTile</h1>
 * <p>The properties of a home SSO web-link tile: the page it opens and how the single sign-on token is
 * handed to that page (as a URL parameter or as a request header, each with a value template holding
 * the token). Stored as JSON in SingleSignOnPreference per gym.</p>
 */
public class SsoWebLinkTile implements Serializable {

    private String weblinkUrl;
    private String ssoWeblinkAuthType;
    private String ssoWeblinkAuthParamName;
    private String ssoWeblinkAuthParamValueTemplate;
    private String ssoWeblinkAuthHeaderName;
    private String ssoWeblinkAuthHeaderValueTemplate;

    public String getWeblinkUrl() {
        return weblinkUrl;
    }

    public String getSsoWeblinkAuthType() {
        return ssoWeblinkAuthType;
    }

    public String getSsoWeblinkAuthParamName() {
        return ssoWeblinkAuthParamName;
    }

    public String getSsoWeblinkAuthParamValueTemplate() {
        return ssoWeblinkAuthParamValueTemplate;
    }

    public String getSsoWeblinkAuthHeaderName() {
        return ssoWeblinkAuthHeaderName;
    }

    public String getSsoWeblinkAuthHeaderValueTemplate() {
        return ssoWeblinkAuthHeaderValueTemplate;
    }

    public void setWeblinkUrl(String weblinkUrl) {
        this.weblinkUrl = weblinkUrl;
    }

    public void setSsoWeblinkAuthType(String ssoWeblinkAuthType) {
        this.ssoWeblinkAuthType = ssoWeblinkAuthType;
    }

    public void setSsoWeblinkAuthParamName(String ssoWeblinkAuthParamName) {
        this.ssoWeblinkAuthParamName = ssoWeblinkAuthParamName;
    }

    public void setSsoWeblinkAuthParamValueTemplate(String ssoWeblinkAuthParamValueTemplate) {
        this.ssoWeblinkAuthParamValueTemplate = ssoWeblinkAuthParamValueTemplate;
    }

    public void setSsoWeblinkAuthHeaderName(String ssoWeblinkAuthHeaderName) {
        this.ssoWeblinkAuthHeaderName = ssoWeblinkAuthHeaderName;
    }

    public void setSsoWeblinkAuthHeaderValueTemplate(String ssoWeblinkAuthHeaderValueTemplate) {
        this.ssoWeblinkAuthHeaderValueTemplate = ssoWeblinkAuthHeaderValueTemplate;
    }
}
