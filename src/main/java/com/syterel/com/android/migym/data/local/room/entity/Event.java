/*
 * Carries one event record with its timing, booking, instructor and location details. It can cross
 * component boundaries either as a Parcel or by Java serialization, since every field is a
 * primitive or a String. The Parcel path works only because the Parcel constructor and
 * writeToParcel touch the same fields in the same order. A new field must therefore be added to
 * both at matching positions.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Event implements Parcelable, Serializable {

    public static final String TABLE_NAME = "event";

    /**
     * uniqueId and eventId are separate strings; nothing here derives one from the other, so
     * whoever builds the event must set both.
     */
    private String uniqueId;
    private String eventId;
    private String gymId;
    private String zoomJoinUrl;
    private String eventDescription;
    private String timezoneShort;
    /**
     * slotsAvailable and slotsTotal are ints defaulting to 0. Nothing here keeps available at or
     * below total, so a display such as 3 of 20 shows exactly the values it was given.
     */
    private int slotsAvailable;
    /**
     * The start is held in several forms: startDate, startTime, dayOfWeek and startDateInDb as
     * strings, and startDateInMillis as a long. Each has its own setter and none updates the
     * others, so a changed start must be written to every form.
     */
    private String startDate;
    private String bookableEndDate;
    private String locationFullName;
    private String cancellableEndDate;
    private String reserveUrl;
    private String locationShortName;
    private String moreInfoUrl;
    private String bookableStartDate;
    private String instructorName;
    private String instructorDescription;
    private String instructorPhone;
    private String instructorPictureUrl;
    /**
     * Booleans here all default to false on a new Event and travel through the Parcel as single
     * bytes.
     */
    private boolean instructorBioExist;
    private int slotsTotal;
    private boolean childcare;
    private String eventBookingStatus;
    private String timezoneId;
    private String resourceName;
    private String subcategory;
    private String startTime;
    private String dayOfWeek;
    private String startDateInDb;
    private String endDateInDb;
    /**
     * The only numeric start value, so it is the one that orders by time: 1000 < 2000 holds
     * numerically, whereas the string forms compare by characters.
     */
    private long startDateInMillis;
    private boolean bookable;
    private String title;
    private boolean cancellable;
    /**
     * Price is a double, so sums can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004,
     * and a displayed total should be formatted.
     */
    private double price;
    private String category;
    private boolean favorite;

    /**
     * No-argument constructor that leaves strings null, numbers 0 and booleans false, for building
     * an event field by field through the setters.
     */
    public Event() {
    }

    /**
     * Rebuilds an event from a Parcel in exactly the order writeToParcel wrote it. Parcel values
     * carry no names, so reading one field out of turn shifts every later value into the wrong
     * field.
     */
    protected Event(Parcel in) {
        uniqueId = in.readString();
        eventId = in.readString();
        gymId = in.readString();
        zoomJoinUrl = in.readString();
        eventDescription = in.readString();
        timezoneShort = in.readString();
        slotsAvailable = in.readInt();
        startDate = in.readString();
        bookableEndDate = in.readString();
        locationFullName = in.readString();
        cancellableEndDate = in.readString();
        reserveUrl = in.readString();
        locationShortName = in.readString();
        moreInfoUrl = in.readString();
        bookableStartDate = in.readString();
        instructorName = in.readString();
        instructorDescription = in.readString();
        instructorPhone = in.readString();
        instructorPictureUrl = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true and the 0 written for false
        // round-trip unchanged.
        instructorBioExist = in.readByte() != 0;
        slotsTotal = in.readInt();
        childcare = in.readByte() != 0;
        eventBookingStatus = in.readString();
        timezoneId = in.readString();
        resourceName = in.readString();
        subcategory = in.readString();
        startTime = in.readString();
        dayOfWeek = in.readString();
        startDateInDb = in.readString();
        endDateInDb = in.readString();
        // Width matters as well as order: this value was written as an eight-byte long and must be
        // read back with readLong, not readInt.
        startDateInMillis = in.readLong();
        bookable = in.readByte() != 0;
        title = in.readString();
        cancellable = in.readByte() != 0;
        price = in.readDouble();
        category = in.readString();
        favorite = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static CREATOR; Android calls createFromParcel to unmarshal
     * one event and newArray to allocate arrays of them.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor, which is the case the
     * CONTENTS_FILE_DESCRIPTOR bit would report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueId);
        dest.writeString(eventId);
        dest.writeString(gymId);
        dest.writeString(zoomJoinUrl);
        dest.writeString(eventDescription);
        dest.writeString(timezoneShort);
        dest.writeInt(slotsAvailable);
        dest.writeString(startDate);
        dest.writeString(bookableEndDate);
        dest.writeString(locationFullName);
        dest.writeString(cancellableEndDate);
        dest.writeString(reserveUrl);
        dest.writeString(locationShortName);
        dest.writeString(moreInfoUrl);
        dest.writeString(bookableStartDate);
        dest.writeString(instructorName);
        dest.writeString(instructorDescription);
        dest.writeString(instructorPhone);
        dest.writeString(instructorPictureUrl);
        // Each boolean goes out as one byte, 1 for true and 0 for false, matching the readByte()
        // != 0 test on the way in.
        dest.writeByte((byte) (instructorBioExist ? 1 : 0));
        dest.writeInt(slotsTotal);
        dest.writeByte((byte) (childcare ? 1 : 0));
        dest.writeString(eventBookingStatus);
        dest.writeString(timezoneId);
        dest.writeString(resourceName);
        dest.writeString(subcategory);
        dest.writeString(startTime);
        dest.writeString(dayOfWeek);
        dest.writeString(startDateInDb);
        dest.writeString(endDateInDb);
        dest.writeLong(startDateInMillis);
        dest.writeByte((byte) (bookable ? 1 : 0));
        dest.writeString(title);
        dest.writeByte((byte) (cancellable ? 1 : 0));
        dest.writeDouble(price);
        dest.writeString(category);
        dest.writeByte((byte) (favorite ? 1 : 0));
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getZoomJoinUrl() {
        return zoomJoinUrl;
    }

    public void setZoomJoinUrl(String zoomJoinUrl) {
        this.zoomJoinUrl = zoomJoinUrl;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getTimezoneShort() {
        return timezoneShort;
    }

    public void setTimezoneShort(String timezoneShort) {
        this.timezoneShort = timezoneShort;
    }

    public int getSlotsAvailable() {
        return slotsAvailable;
    }

    /**
     * Accepts any int, negatives included; no bound against slotsTotal is enforced.
     */
    public void setSlotsAvailable(int slotsAvailable) {
        this.slotsAvailable = slotsAvailable;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getBookableEndDate() {
        return bookableEndDate;
    }

    public void setBookableEndDate(String bookableEndDate) {
        this.bookableEndDate = bookableEndDate;
    }

    public String getLocationFullName() {
        return locationFullName;
    }

    public void setLocationFullName(String locationFullName) {
        this.locationFullName = locationFullName;
    }

    public String getCancellableEndDate() {
        return cancellableEndDate;
    }

    public void setCancellableEndDate(String cancellableEndDate) {
        this.cancellableEndDate = cancellableEndDate;
    }

    public String getReserveUrl() {
        return reserveUrl;
    }

    public void setReserveUrl(String reserveUrl) {
        this.reserveUrl = reserveUrl;
    }

    public String getLocationShortName() {
        return locationShortName;
    }

    public void setLocationShortName(String locationShortName) {
        this.locationShortName = locationShortName;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public void setMoreInfoUrl(String moreInfoUrl) {
        this.moreInfoUrl = moreInfoUrl;
    }

    public String getBookableStartDate() {
        return bookableStartDate;
    }

    public void setBookableStartDate(String bookableStartDate) {
        this.bookableStartDate = bookableStartDate;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getInstructorDescription() {
        return instructorDescription;
    }

    public void setInstructorDescription(String instructorDescription) {
        this.instructorDescription = instructorDescription;
    }

    public String getInstructorPhone() {
        return instructorPhone;
    }

    public void setInstructorPhone(String instructorPhone) {
        this.instructorPhone = instructorPhone;
    }

    public String getInstructorPictureUrl() {
        return instructorPictureUrl;
    }

    public void setInstructorPictureUrl(String instructorPictureUrl) {
        this.instructorPictureUrl = instructorPictureUrl;
    }

    public boolean isInstructorBioExist() {
        return instructorBioExist;
    }

    public void setInstructorBioExist(boolean instructorBioExist) {
        this.instructorBioExist = instructorBioExist;
    }

    public int getSlotsTotal() {
        return slotsTotal;
    }

    public void setSlotsTotal(int slotsTotal) {
        this.slotsTotal = slotsTotal;
    }

    public boolean isChildcare() {
        return childcare;
    }

    public void setChildcare(boolean childcare) {
        this.childcare = childcare;
    }

    public String getEventBookingStatus() {
        return eventBookingStatus;
    }

    public void setEventBookingStatus(String eventBookingStatus) {
        this.eventBookingStatus = eventBookingStatus;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getStartDateInDb() {
        return startDateInDb;
    }

    public void setStartDateInDb(String startDateInDb) {
        this.startDateInDb = startDateInDb;
    }

    public String getEndDateInDb() {
        return endDateInDb;
    }

    public void setEndDateInDb(String endDateInDb) {
        this.endDateInDb = endDateInDb;
    }

    public long getStartDateInMillis() {
        return startDateInMillis;
    }

    public void setStartDateInMillis(long startDateInMillis) {
        this.startDateInMillis = startDateInMillis;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Stores the double as given; negative values and NaN are not rejected here.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
