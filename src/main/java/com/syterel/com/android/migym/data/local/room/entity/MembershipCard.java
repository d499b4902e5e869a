/*
 * Holds one membership card as a plain bean, with a gym id, a chain id, the card's number and
 * name, and an activity flag, each exposed by a getter and setter. TABLE_NAME gives its table
 * name.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class MembershipCard {

    public static final String TABLE_NAME = "membership_card";

    /**
     * A String key kept apart from the int id; nothing in this class ties the two together or
     * fills either one.
     */
    private String uniqueId;
    private int id;
    private String gymId;
    private String membershipCardNumber;
    private String membershipCardName;
    private String chainId;
    /**
     * An int, not a boolean, and 0 by default; the shown code never sets it, so callers decide
     * which numbers mean active.
     */
    private int isActive;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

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

    public String getMembershipCardNumber() {
        return membershipCardNumber;
    }

    public void setMembershipCardNumber(String membershipCardNumber) {
        this.membershipCardNumber = membershipCardNumber;
    }

    public String getMembershipCardName() {
        return membershipCardName;
    }

    public void setMembershipCardName(String membershipCardName) {
        this.membershipCardName = membershipCardName;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }
}
