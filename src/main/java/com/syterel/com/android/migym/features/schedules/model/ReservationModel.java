/*
 * Describes one reservation entry: event id, booking status, title, location, resource, start and
 * end times as UTC strings, a Date, a price, and bookable and cancellable flags.
 */
package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;
import java.util.Date;

public class ReservationModel implements Serializable {
    /**
     * Every field except price is package-private, so classes in this package can set them
     * directly without going through the setters.
     */
    boolean bookable;
    boolean cancellable;
    String cmsEventId;
    /**
     * Defaults to 0.00 when unset.
     */
    private double price = 0.00;
    /**
     * This Date is set separately and is never derived from startTimeUTC or endTimeUTC here.
     */
    Date date;
    String endTimeUTC;
    String gymResultId;
    String locationName;
    String myBookingStatus;
    String resourceName;
    String startTimeUTC;
    String title;

    public Date getDate() {
        return date;
    }

    public String getEndTimeUTC() {
        return endTimeUTC;
    }

    /**
     * Returns the cmsEventId field. The accessor name differs from the field name.
     */
    public String getEventId() {
        return cmsEventId;
    }

    /**
     * Returns the myBookingStatus field. The accessor name differs from the field name.
     */
    public String getEventBookingStatus() {
        return myBookingStatus;
    }

    public String getGymResultId() {
        return gymResultId;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getPrice() {
        return price;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getStartTimeUTC() {
        return startTimeUTC;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBookable() {
        return bookable;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEndTimeUTC(String endTimeUTC) {
        this.endTimeUTC = endTimeUTC;
    }

    /**
     * Stores into myBookingStatus, so it pairs with getEventBookingStatus.
     */
    public void setEventBookingStatus(String myBookingStatus) {
        this.myBookingStatus = myBookingStatus;
    }

    public void setEventId(String cmsEventId) {
        this.cmsEventId = cmsEventId;
    }

    public void setGymResultId(String gymResultId) {
        this.gymResultId = gymResultId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setStartTimeUTC(String startTimeUTC) {
        this.startTimeUTC = startTimeUTC;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
