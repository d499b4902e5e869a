/*
 * Holds the result of a waitlist request: status code and message, an error flag, and three lists
 * of waitlist items, packages and purchase items.
 */
package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;
import java.util.List;

public class WaitListDetailsModel implements Serializable {
    /**
     * Both strings default to "", so their getters do not return null unless a setter is given
     * null.
     */
    private String statusCode = "";
    private String statusMessage = "";
    /**
     * Starts false, so a new instance reports isNotAnErrorResponse() as true.
     */
    private boolean isErrorResponse = false;
    /**
     * The three lists stay null until set, so callers should check for null before iterating.
     */
    private List<WaitListItemsModel> waitListItems;
    private List<WaitListPackagesModel> waitListPackageModels;
    private List<PurchaseModel> purchaseItems;

    public List<PurchaseModel> getPurchaseItems() {
        return purchaseItems;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<WaitListItemsModel> getWaitListItems() {
        return waitListItems;
    }

    public List<WaitListPackagesModel> getWaitListPackageModels() {
        return waitListPackageModels;
    }

    /**
     * Returns the negated stored flag: true when no error was set, and false after
     * setErrorResponse(true).
     */
    public boolean isNotAnErrorResponse() {
        return !isErrorResponse;
    }

    public void setErrorResponse(boolean errorResponse) {
        isErrorResponse = errorResponse;
    }

    public void setPurchaseItems(List<PurchaseModel> purchaseItems) {
        this.purchaseItems = purchaseItems;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setWaitListItems(List<WaitListItemsModel> waitListItems) {
        this.waitListItems = waitListItems;
    }

    public void setWaitListPackageModels(List<WaitListPackagesModel> waitListPackageModels) {
        this.waitListPackageModels = waitListPackageModels;
    }
}
