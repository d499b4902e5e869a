/*
 * Carries the details of one bookable class: schedule times as raw strings, booking and cancel
 * windows, instructor data, slot counts, price, links and status fields. Only getStartingDate does
 * any work, turning a date string passed to it into a Date. Every other member stores or returns a
 * single field.
 */
package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BookingDetailsModel implements Serializable {
    /**
     * A new instance is not bookable until setBookable(true) is called.
     */
    private boolean bookable = false;
    /**
     * The booking and cancel window bounds are kept as unparsed strings, and nothing here checks
     * their format.
     */
    private String bookableEndDate;
    private String bookableStartDate;
    private String bookingStatus;
    private String cancellableEndDate;
    /**
     * These fields start as empty strings, unlike className or description, which start as null,
     * so their getters return "" until a setter stores something else.
     */
    private String category = "";
    private String className;
    private String cmsEventId;
    private String description;
    private String endDate;
    private String gymResultId;
    private String instructorDescription;
    private String instructorName;
    private String instructorPictureURL;
    /**
     * Both this flag and isInstructorBioExist default to false.
     */
    private boolean isCancellable;
    private boolean isInstructorBioExist;
    private boolean isErrorResponse = false;
    private String moreInfoUrl = "";
    /**
     * Defaults to 0.00, so an unset price cannot be told apart from a free class.
     */
    private double price = 0.00;
    private String reserveUrl = "";
    private String resourceName = "";
    /**
     * The slot counts default to 0. The setters do not check that available stays within total.
     */
    private int slotsAvailable;
    private int slotsTotal;
    private String startDate;
    /**
     * Status code and message are null until set.
     */
    private String statusCode;
    private String statusMessage;
    private String subCategory = "";
    private String timezoneShort = "";
    private String timezoneId = "";

    public String getBookableEndDate() {
        return bookableEndDate;
    }

    public String getBookableStartDate() {
        return bookableStartDate;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getCancellableEndDate() {
        return cancellableEndDate;
    }

    public String getCategory() {
        return category;
    }

    public String getClassName() {
        return className;
    }

    public String getCmsEventId() {
        return cmsEventId;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGymResultId() {
        return gymResultId;
    }

    public String getInstructorDescription() {
        return instructorDescription;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public String getInstructorPictureURL() {
        return instructorPictureURL;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getReserveUrl() {
        return reserveUrl;
    }

    public String getResourceName() {
        return resourceName;
    }

    public int getSlotsAvailable() {
        return slotsAvailable;
    }

    public int getSlotsTotal() {
        return slotsTotal;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Parses the argument, not the startDate field, with pattern "yyyy-MM-dd HH:mm" in the
     * device's default locale and time zone, so timezoneId plays no part. Any exception, including
     * one from null input or text that does not match, gives null. Trailing text after the minutes
     * is ignored. Parsing is lenient, so a minute field of 75 rolls into the next hour plus 15
     * minutes.
     */
    public Date getStartingDate(String date) {
        // A new formatter is created on each call, so calls do not share parser state.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            return formatter.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getSubCategory() {
        return subCategory;
    }

    /**
     * timezoneId and timezoneShort are stored for display only and are never applied to date
     * parsing here.
     */
    public String getTimezoneId() {
        return timezoneId;
    }

    public String getTimezoneShort() {
        return timezoneShort;
    }

    public boolean isBookable() {
        return bookable;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    /**
     * The error flag starts false, so a fresh model counts as a successful response.
     */
    public boolean isErrorResponse() {
        return isErrorResponse;
    }

    public boolean isInstructorBioExist() {
        return isInstructorBioExist;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public void setBookableEndDate(String bookableEndDate) {
        this.bookableEndDate = bookableEndDate;
    }

    public void setBookableStartDate(String bookableStartDate) {
        this.bookableStartDate = bookableStartDate;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setCancellable(boolean cancellable) {
        isCancellable = cancellable;
    }

    public void setCancellableEndDate(String cancellableEndDate) {
        this.cancellableEndDate = cancellableEndDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCmsEventId(String cmsEventId) {
        this.cmsEventId = cmsEventId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setErrorResponse(boolean errorResponse) {
        isErrorResponse = errorResponse;
    }

    public void setGymResultId(String gymResultId) {
        this.gymResultId = gymResultId;
    }

    public void setInstructorBioExist(boolean instructorBioExist) {
        isInstructorBioExist = instructorBioExist;
    }

    public void setInstructorDescription(String instructorDescription) {
        this.instructorDescription = instructorDescription;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public void setInstructorPictureURL(String instructorPictureURL) {
        this.instructorPictureURL = instructorPictureURL;
    }

    public void setMoreInfoUrl(String moreInfoUrl) {
        this.moreInfoUrl = moreInfoUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReserveUrl(String reserveUrl) {
        this.reserveUrl = reserveUrl;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setSlotsAvailable(int slotsAvailable) {
        this.slotsAvailable = slotsAvailable;
    }

    public void setSlotsTotal(int slotsTotal) {
        this.slotsTotal = slotsTotal;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public void setTimezoneShort(String timezoneShort) {
        this.timezoneShort = timezoneShort;
    }
}
