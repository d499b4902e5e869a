/*
 * Holds one contact field of a member as a plain bean: an int id, the encrypted auth token it
 * belongs to, a field id and value, and the error flag, each with a getter and setter, plus
 * TABLE_NAME for its table.
 */
package com.syterel.com.android.migym.data.local.room.entity;

/*
 * A contact-info field of the signed-in member; "error" (not stored) marks a result that carries the
 * server's error instead of fields.
 */
public class MemberContactInfo {

    public static final String TABLE_NAME = "member_contact_info";

    private int id;
    private String encryptedAuthToken;
    private String fieldId;
    private String fieldValue;
    /**
     * False by default, so a newly built instance reads as an ordinary field until setError(true)
     * is called.
     */
    private boolean error;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEncryptedAuthToken() {
        return encryptedAuthToken;
    }

    public void setEncryptedAuthToken(String encryptedAuthToken) {
        this.encryptedAuthToken = encryptedAuthToken;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
