/*
 * Plain holder for one home-screen image tied to a gym and a chain. It carries an int id, URL,
 * caption, int width and height, and a validity window as two longs, with TABLE_NAME naming its
 * table.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class HomeScreenImage {

    public static final String TABLE_NAME = "home_screen_image";

    private int id;
    private String gymId;
    private String chainId;
    /**
     * validFrom and validTo default to 0, and nothing checks that validFrom comes before validTo.
     * An unset validTo of 0 compares as earlier than any positive time, so a reader testing the
     * window must treat 0 specially.
     */
    private long validTo;
    private long validFrom;
    private int width;
    private int height;
    private String caption;
    private String url;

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

    public long getValidTo() {
        return validTo;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
