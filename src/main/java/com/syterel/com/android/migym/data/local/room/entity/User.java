/*
 * Holds the signed-in member's profile as a plain bean: the encrypted auth token, name, contact,
 * birth date, photo URL and membership details, each with a getter and setter, plus TABLE_NAME for
 * its table.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class User {

    public static final String TABLE_NAME = "user";

    private String encryptedAuthToken;
    /**
     * A boxed Boolean, so it may be null while unset; unboxing getActive() straight into a boolean
     * condition then throws a NullPointerException.
     */
    private Boolean active;
    private String firstName;
    private String lastName;
    /**
     * One String despite the plural name; the shown code neither splits nor joins addresses.
     */
    private String emails;
    private String gender;
    /**
     * Stored as text; no date parsing or format check happens here.
     */
    private String dateOfBirth;
    private String photoUrl;
    /**
     * Number, type, status and number type are separate Strings and no rule here keeps them
     * consistent.
     */
    private String membershipNumber;
    private String membershipType;
    private String memberStatus;
    private String membershipNumberType;

    public String getEncryptedAuthToken() {
        return encryptedAuthToken;
    }

    public void setEncryptedAuthToken(String encryptedAuthToken) {
        this.encryptedAuthToken = encryptedAuthToken;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getMembershipNumberType() {
        return membershipNumberType;
    }

    public void setMembershipNumberType(String membershipNumberType) {
        this.membershipNumberType = membershipNumberType;
    }
}
