/*
 * Holds one news-and-info entry of a gym as a plain bean, with a category id, content, a start
 * date, a name and a boolean category flag, each with a getter and setter, plus TABLE_NAME.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class NewsAndInfoCategory {

    public static final String TABLE_NAME = "news_and_info_category";

    private int id;
    private String gymId;
    private int categoryId;
    private String content;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String startDate;
    /**
     * A boolean flag separate from categoryId; its getter is isCategory and it is false until set.
     */
    private boolean category;
    private String name;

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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public boolean isCategory() {
        return category;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
