/*
 * Holds one notification sent to a gym or chain as a plain bean: id, gym and chain ids, send date
 * and message text, each with a getter and setter, plus TABLE_NAME.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class Notification {

    public static final String TABLE_NAME = "notification";

    private int id;
    private String gymId;
    private String chainId;
    /**
     * The send date is plain text and is not parsed here.
     */
    private String sendDate;
    private String message;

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

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
