/*
 * Holds a login response, mainly the user auth token plus status and error fields. create builds
 * an instance from JSON with Gson and serialize turns one back into JSON, so a value can be saved
 * as text and restored.
 */
package com.syterel.com.android.migym.features.schedules.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class LoginModel implements Serializable {

    /**
     * The fixed value keeps Java serialization compatible when fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    private String userAuthToken;
    private String statusCode;
    private String statusMessage;
    /**
     * Gson keeps this initializer when the key is missing, so the flag stays false.
     */
    private boolean isErrorResponse = false;
    private String errorMessage;
    private String errorTitle;

    /**
     * Gson maps JSON keys onto fields with the same names, such as userAuthToken and
     * isErrorResponse, and sets them directly without calling the setters. A null or empty input
     * gives null, and malformed JSON makes Gson throw.
     */
    public static LoginModel create(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, LoginModel.class);
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
    public String getUserAuthToken() {
        return userAuthToken;
    }
    public boolean isErrorResponse() {
        return isErrorResponse;
    }
    /**
     * Gson skips static fields, so serialVersionUID is not written to the JSON. The instance
     * fields are written under their field names, which lets create read the output back.
     */
    public String serialize() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorResponse(boolean errorResponse) {
        isErrorResponse = errorResponse;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setUserAuthToken(String userAuthToken) {
        this.userAuthToken = userAuthToken;
    }
}
