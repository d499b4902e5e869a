/*
 * Serializable holder for one gym location and the chain it belongs to. It carries identity, chain
 * branding and social links, contact emails, address parts, coordinates, distance and hours, with
 * TABLE_NAME naming its table. Being Serializable lets a whole Gym go into a Bundle or Intent
 * extra. Every field is a String, double or boolean, so default serialization covers them all.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import java.io.Serializable;

public class Gym implements Serializable {

    public static final String TABLE_NAME = "gym";

    /**
     * The id is a String, unlike the int ids of most other records in this package, so compare ids
     * with equals rather than ==.
     */
    private String id;
    private String chainId;
    private String chainName;
    private String customIconUrl;
    /**
     * The feedback, trial-pass and general email fields are stored as plain text with no format
     * check.
     */
    private String feedbackEmailAddress;
    private String twitterUrl;
    private String facebookUrl;
    private String tellAFriendDescription;
    private String termsAndConditions;
    private String instagramUrl;
    private String websiteUrl;
    private String shortName;
    private String youtubeUrl;
    private String trialPassEmailAddress;
    /**
     * Read and written through getIsQA and setIsQA rather than an isQA() accessor; it defaults to
     * false.
     */
    private boolean isQA;
    /**
     * The address is split into address, city, state and zip strings; nothing here joins them into
     * one line.
     */
    private String address;
    private String name;
    private String city;
    private String state;
    private String zip;
    private String email;
    /**
     * distance, latitude and longitude are doubles that default to 0.0, so a gym whose coordinates
     * were never set reads as 0,0 rather than as missing.
     */
    private double distance;
    private double latitude;
    private double longitude;
    /**
     * Opening hours are one free-form String; nothing here splits it by day.
     */
    private String hours;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getCustomIconUrl() {
        return customIconUrl;
    }

    public void setCustomIconUrl(String customIconUrl) {
        this.customIconUrl = customIconUrl;
    }

    public String getFeedbackEmailAddress() {
        return feedbackEmailAddress;
    }

    public void setFeedbackEmailAddress(String feedbackEmailAddress) {
        this.feedbackEmailAddress = feedbackEmailAddress;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getTellAFriendDescription() {
        return tellAFriendDescription;
    }

    public void setTellAFriendDescription(String tellAFriendDescription) {
        this.tellAFriendDescription = tellAFriendDescription;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public String getTrialPassEmailAddress() {
        return trialPassEmailAddress;
    }

    public void setTrialPassEmailAddress(String trialPassEmailAddress) {
        this.trialPassEmailAddress = trialPassEmailAddress;
    }

    public boolean getIsQA() {
        return isQA;
    }

    public void setIsQA(boolean isQA) {
        this.isQA = isQA;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Stored as given with no unit fixed here; setting latitude or longitude afterwards does not
     * recompute it.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}
