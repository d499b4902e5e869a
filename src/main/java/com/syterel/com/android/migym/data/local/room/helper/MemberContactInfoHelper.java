/*
 * Reads the member contact-info answers into MemberContactInfo items and reports a failure as a
 * list item, not an exception. Both public methods hand a new list to getSuccessfulResponse, which
 * parses the answer. It either returns the parsed object, or appends one error item to that list
 * and returns null.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberContactInfoHelper extends BaseUtil {

    /**
     * An answer holding either of the first two keys counts as failed; the message is then read
     * from the error object, or from the top level when no error object is found.
     */
    private static final String API_RESPONSE_FAILED = "API_RESPONSE_FAILED";
    private static final String API_ERROR = "error";
    private static final String API_MESSAGE = "message";
    private static final String API_CONTACT_INFO = "contact_info";
    private static final String API_FIELD_ID = "field_id";
    private static final String API_FIELD_VALUE = "field_value";

    private MemberContactInfoHelper() {
        throw new IllegalStateException("MemberContactInfoHelper Utility class");
    }

    // The member's contact-info fields from a get or update answer; a failed answer gives one error item
    // whose value is the server's message.
    public static List<MemberContactInfo> getMemberContactInfoList(Object response, String encryptedAuthToken) {
        List<MemberContactInfo> memberContactInfoList = new ArrayList<>();
        JSONObject responseJson = getSuccessfulResponse(response, memberContactInfoList);
        // A successful answer with no contact_info array gives an empty list; a failure always
        // gives one item with the error mark set.
        if (responseJson != null) {
            JSONArray itemJsonArray = JsonUtil.getJsonArrayFromObject(responseJson, API_CONTACT_INFO);
            if (itemJsonArray != null) {
                for (int index = 0; index < itemJsonArray.length(); index++) {
                    JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
                    MemberContactInfo memberContactInfo = new MemberContactInfo();
                    // Each item is stamped with the caller's token as given.
                    memberContactInfo.setEncryptedAuthToken(encryptedAuthToken);
                    memberContactInfo.setFieldId(JsonUtil.getStringFromJson(jsonObject, API_FIELD_ID));
                    memberContactInfo.setFieldValue(JsonUtil.getStringFromJson(jsonObject, API_FIELD_VALUE));
                    memberContactInfoList.add(memberContactInfo);
                }
            }
        }
        return memberContactInfoList;
    }

    // One item: an error item when the delete failed, else an empty item that lets the field be removed locally.
    public static List<MemberContactInfo> getDeleteMemberContactInfoResult(Object response) {
        List<MemberContactInfo> memberContactInfoList = new ArrayList<>();
        // Either way the list holds exactly one item: the error item on failure, or this empty
        // item on success.
        if (getSuccessfulResponse(response, memberContactInfoList) != null) {
            memberContactInfoList.add(new MemberContactInfo());
        }
        return memberContactInfoList;
    }

    private static JSONObject getSuccessfulResponse(Object response, List<MemberContactInfo> memberContactInfoList) {
        // Stays empty when the answer is null or cannot be parsed, so those failures give an error
        // item with an empty value.
        String message = "";
        if (response != null) {
            try {
                // The answer is parsed from its toString(), so either a String or a JSONObject can
                // be passed in.
                JSONObject responseJson = JsonUtil.getNewJsonObject(response.toString());
                if (!JsonUtil.doesJsonKeyExist(responseJson, API_RESPONSE_FAILED) && !JsonUtil.doesJsonKeyExist(responseJson, API_ERROR)) {
                    return responseJson;
                }
                JSONObject errorJson = JsonUtil.getJsonObjectFromObject(responseJson, API_ERROR);
                message = JsonUtil.getStringFromJson(errorJson != null ? errorJson : responseJson, API_MESSAGE);
            } catch (JSONException ex) {
                BaseUtil.recordException(ex);
            }
        }
        // The error item goes into the caller's new, empty list, so it is the only item returned.
        MemberContactInfo errorItem = new MemberContactInfo();
        errorItem.setError(true);
        errorItem.setFieldValue(message);
        memberContactInfoList.add(errorItem);
        return null;
    }
}
