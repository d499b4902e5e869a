/*
 * Plain holder for an application record: an int id plus name, type and status strings, with
 * TABLE_NAME naming its table. Unset strings read back as null and the id as 0.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class Application {

    public static final String TABLE_NAME = "application";

    private int id;
    private String name;
    private String type;
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
