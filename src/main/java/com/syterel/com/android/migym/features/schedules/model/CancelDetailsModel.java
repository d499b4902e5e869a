/*
 * Holds the result of a cancel request: a status code, a message, error title and error message,
 * and an error flag.
 */
package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;

public class CancelDetailsModel implements Serializable {

    /**
     * Every string defaults to "", so the getters return "" rather than null unless a setter is
     * given null.
     */
    private String statusCode = "";
    private String message = "";
    /**
     * Starts false, so the response counts as a success until setErrorResponse(true) is called.
     */
    private boolean isErrorResponse = false;
    private String errorMessage = "";
    private String errorTitle = "";

    public String getErrorMessage() {
        return errorMessage;
    }
    public String getErrorTitle() {
        return errorTitle;
    }
    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }
    public boolean isErrorResponse() {
        return isErrorResponse;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
