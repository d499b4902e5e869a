/*
 * Describes one waitlist package: item id, name, count and price, all kept as text, plus an
 * unlimited flag.
 */
package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;

public class WaitListPackagesModel implements Serializable{
    /**
     * These fields are snake_case and package-private. Their accessors use camelCase names, and
     * classes in this package can set the fields directly.
     */
    String item_id, item_name, item_count, price;
    /**
     * Defaults to false.
     */
    private boolean unlimited;

    public String getItemCount() {
        return item_count;
    }

    public String getItemId() {
        return item_id;
    }

    public String getItemName() {
        return item_name;
    }

    /**
     * Price is returned as stored text and is never converted to a number here.
     */
    public String getPrice() {
        return price;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setItemCount(String item_count) {
        this.item_count = item_count;
    }

    public void setItemId(String item_id) {
        this.item_id = item_id;
    }

    public void setItemName(String item_name) {
        this.item_name = item_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }
}
