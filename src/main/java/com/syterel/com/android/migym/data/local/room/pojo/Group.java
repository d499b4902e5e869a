package com.syterel.com.android.migym.data.local.room.pojo;

import java.util.List;

/*
 * A group of the member contact-info schema (e.g. "Phone numbers"): its id, its title and the fields
 * the member can fill in. Stored as JSON in member_contact_info_schema.groups (GroupTypeConverter).
 */
public class Group {

    private String id;
    private String title;
    private List<Field> fields;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Field> getFields() {
        return fields;
    }

    public void setFields(List<Field> fields) {
        this.fields = fields;
    }

    public static class Field {

        private String id;
        private String label;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
