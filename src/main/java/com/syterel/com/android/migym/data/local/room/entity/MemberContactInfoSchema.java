/*
 * Plain mutable holder of a gym id, a source string and a list of Group objects, read and written
 * only through its getters and setters.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import com.syterel.com.android.migym.data.local.room.pojo.Group;

import java.util.List;

public class MemberContactInfoSchema {

    /**
     * Public constant, so other classes can name this table without repeating the string.
     */
    public static final String TABLE_NAME = "member_contact_info_schema";

    private String gymId;
    private String source;
    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }

    public String getGymId() {
        return gymId;
    }

    public String getSource() {
        return source;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
