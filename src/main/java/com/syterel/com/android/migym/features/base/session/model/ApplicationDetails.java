package com.syterel.com.android.migym.features.base.session.model;

/**
 * Details of the application (club app) as the server describes them; read from the saved application data.
 */
public class ApplicationDetails {

    private String applicationId;
    private String name;
    private String chainId;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }
}
