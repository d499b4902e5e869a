/*
 * Plain holder for a gym's booking contact: an int id, gymId, and name, email, url and phone as
 * strings, with TABLE_NAME naming its table. No format is checked, so values come back exactly as
 * set, and unset ones come back as null.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class BookIt {

    public static final String TABLE_NAME = "book_it";

    private int id;
    private String gymId;
    private String name;
    private String email;
    private String url;
    /**
     * Phone is a String, so leading zeros and signs such as "+" are kept as entered.
     */
    private String phone;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
