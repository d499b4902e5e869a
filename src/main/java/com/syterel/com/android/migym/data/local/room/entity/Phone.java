/*
 * Holds one phone line of a gym as a plain bean: number, department name and extension, each with
 * a getter and setter, plus TABLE_NAME.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class Phone {

    public static final String TABLE_NAME = "phone";

    /**
     * The class has no id field; the gym id is the only link back to a location.
     */
    private String gymId;
    private String phoneNumber;
    private String departmentName;
    private String extension;

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
