/*
 * Builds the signed-in member's User row from the member object of a profile answer. It returns
 * the row in a list of at most one entry. The list is empty when there is no member object, the
 * token is null, or parsing fails; a failure is also recorded. Apart from active, every field is
 * copied as a string.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserHelper extends BaseUtil {

    private static final String API_MEMBER = "member";
    private static final String API_ACTIVE = "active";
    private static final String API_FIRST_NAME = "first_name";
    private static final String API_LAST_NAME = "last_name";
    private static final String API_EMAILS = "emails";
    private static final String API_GENDER = "gender";
    private static final String API_DATE_OF_BIRTH = "date_of_birth";
    private static final String API_PHOTO_URL = "photo_url";
    private static final String API_MEMBERSHIP_NUMBER = "membership_number";
    private static final String API_MEMBERSHIP_TYPE = "membership_type";
    private static final String API_MEMBER_STATUS = "member_status";
    private static final String API_MEMBERSHIP_NUMBER_TYPE = "membership_number_type";

    private UserHelper() {
        throw new IllegalStateException("UserHelper Utility class");
    }

    // The signed-in member's profile, stored under the member's encrypted auth token
    public static List<User> getMemberDataListFromJson(String jsonString, String encryptedAuthToken) {
        List<User> userList = new ArrayList<>();
        try {
            // The null check below covers an answer that has no member object.
            JSONObject memberJson = JsonUtil.getJsonObjectFromObject(JsonUtil.getNewJsonObject(jsonString), API_MEMBER);
            // Both checks come first, so no User is built without an encrypted token.
            if (memberJson != null && encryptedAuthToken != null) {
                User user = new User();
                user.setEncryptedAuthToken(encryptedAuthToken);
                // Active has three values. It is null when the key is missing or holds JSON null,
                // since isNull is true for both. Otherwise it is the boolean read, so "unknown"
                // stays distinct from false.
                user.setActive(JsonUtil.doesJsonKeyExist(memberJson, API_ACTIVE) && !memberJson.isNull(API_ACTIVE) ?
                        JsonUtil.getBooleanFromJson(memberJson, API_ACTIVE) : null);
                user.setFirstName(JsonUtil.getStringFromJson(memberJson, API_FIRST_NAME));
                user.setLastName(JsonUtil.getStringFromJson(memberJson, API_LAST_NAME));
                user.setEmails(JsonUtil.getStringFromJson(memberJson, API_EMAILS));
                user.setGender(JsonUtil.getStringFromJson(memberJson, API_GENDER));
                user.setDateOfBirth(JsonUtil.getStringFromJson(memberJson, API_DATE_OF_BIRTH));
                user.setPhotoUrl(JsonUtil.getStringFromJson(memberJson, API_PHOTO_URL));
                user.setMembershipNumber(JsonUtil.getStringFromJson(memberJson, API_MEMBERSHIP_NUMBER));
                user.setMembershipType(JsonUtil.getStringFromJson(memberJson, API_MEMBERSHIP_TYPE));
                user.setMemberStatus(JsonUtil.getStringFromJson(memberJson, API_MEMBER_STATUS));
                user.setMembershipNumberType(JsonUtil.getStringFromJson(memberJson, API_MEMBERSHIP_NUMBER_TYPE));
                userList.add(user);
            }
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return userList;
    }
}
