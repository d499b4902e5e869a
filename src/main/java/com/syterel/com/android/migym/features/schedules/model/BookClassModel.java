/*
 * Holds the result of a class-booking request: error title and message, a status code, the
 * purchase items offered, and a flag for whether the response was an error.
 */
package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;
import java.util.List;

public class BookClassModel implements Serializable {

    /**
     * The strings and purchaseItems start as null until set, so callers should check them before
     * use.
     */
    private String errorMessage;
    private String errorTitle;
    private List<PurchaseModel> purchaseItems;
    private String statusCode;
    /**
     * Defaults to false, so an instance is treated as a success unless setErrorResponse(true) is
     * called.
     */
    private boolean isErrorResponse=false;

    public String getErrorMessage() {
        return errorMessage;
    }
    public String getErrorTitle() {
        return errorTitle;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this model.
     */
    public List<PurchaseModel> getPurchaseItems() {
        return purchaseItems;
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

    public void setPurchaseItems(List<PurchaseModel> purchaseItems) {
        this.purchaseItems = purchaseItems;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
