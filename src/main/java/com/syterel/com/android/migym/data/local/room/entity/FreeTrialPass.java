/*
 * Holds one free-trial pass request as plain fields: the gym id, the user's name and phone number,
 * the gym's location and the requested date. Each field has a getter and a setter, and no value is
 * checked.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class FreeTrialPass {

    /**
     * This is a public table name, and nothing in this class reads it.
     */
    public static final String TABLE_NAME = "free_trial_pass";

    private int id;
    private String gymId;
    private String nameOfUser;
    private String phoneNumberOfUser;
    private String locationOfGym;
    /**
     * The date is kept as text, so its format is whatever the caller stored.
     */
    private String freePassRequestedDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getNameOfUser() {
        return nameOfUser;
    }

    public void setNameOfUser(String nameOfUser) {
        this.nameOfUser = nameOfUser;
    }

    public String getPhoneNumberOfUser() {
        return phoneNumberOfUser;
    }

    public void setPhoneNumberOfUser(String phoneNumberOfUser) {
        this.phoneNumberOfUser = phoneNumberOfUser;
    }

    public String getLocationOfGym() {
        return locationOfGym;
    }

    public void setLocationOfGym(String locationOfGym) {
        this.locationOfGym = locationOfGym;
    }

    public String getFreePassRequestedDate() {
        return freePassRequestedDate;
    }

    public void setFreePassRequestedDate(String freePassRequestedDate) {
        this.freePassRequestedDate = freePassRequestedDate;
    }
}
