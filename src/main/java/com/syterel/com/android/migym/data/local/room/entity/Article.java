/*
 * Plain holder for an article tied to a gym by gymId, with an int id, start date, title and
 * content, and TABLE_NAME naming its table.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class Article {

    public static final String TABLE_NAME = "article";

    private int id;
    private String gymId;
    /**
     * Kept as text, so String.compareTo orders two start dates by characters, not by time, unless
     * their format happens to sort that way.
     */
    private String startDate;
    private String title;
    private String content;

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
