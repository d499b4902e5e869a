/*
 * Describes one purchasable item offered when booking: id, name, item count as text, and whether
 * the count is unlimited.
 */
package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;

public class PurchaseModel implements Serializable{

    /**
     * The fixed value keeps Java serialization compatible across member changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The count is stored as text and never parsed here.
     */
    private String itemCount;
    private String itemId;
    private String itemName;
    /**
     * Defaults to false, so a limited count is assumed unless set.
     */
    private boolean unlimited;

    public String getItemCount() {
        return itemCount;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }
}
