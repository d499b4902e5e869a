/*
 * Builds the stored contact-info schema of one gym from an API answer. The gym id comes from the
 * caller; the source and the groups come from the JSON. Defaults are set before parsing, so an
 * absent, empty or unreadable answer still gives a schema with an empty source and no groups. A
 * failure after the source is read keeps that source, with no groups.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema;
import com.syterel.com.android.migym.data.local.room.pojo.Group;
import com.syterel.com.android.migym.data.local.room.typeconverter.GroupTypeConverter;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberContactInfoSchemaHelper extends BaseUtil {

    private static final String API_SOURCE = "source";
    private static final String API_GROUPS = "groups";

    private MemberContactInfoSchemaHelper() {
        throw new IllegalStateException("MemberContactInfoSchemaHelper Utility class");
    }

    // The contact-info schema of the gym; an empty or failed answer gives a schema without groups.
    public static MemberContactInfoSchema getMemberContactInfoSchema(String jsonString, String gymId) {
        MemberContactInfoSchema memberContactInfoSchema = new MemberContactInfoSchema();
        memberContactInfoSchema.setGymId(gymId);
        memberContactInfoSchema.setSource("");
        // This list stays empty unless a groups array is found and converted. A converter failure
        // is caught below and also leaves it empty.
        List<Group> groups = new ArrayList<>();
        if (jsonString != null && !jsonString.isEmpty()) {
            try {
                JSONObject schemaJson = JsonUtil.getNewJsonObject(jsonString);
                memberContactInfoSchema.setSource(JsonUtil.getStringFromJson(schemaJson, API_SOURCE));
                JSONArray groupsJsonArray = JsonUtil.getJsonArrayFromObject(schemaJson, API_GROUPS);
                if (groupsJsonArray != null) {
                    // The array is turned back into text and read by GroupTypeConverter, so the
                    // groups are built by the same converter that reads the stored column.
                    groups = GroupTypeConverter.storedStringToMyObjects(groupsJsonArray.toString());
                }
            } catch (JSONException | RuntimeException ex) {
                BaseUtil.recordException(ex);
            }
        }
        memberContactInfoSchema.setGroups(groups);
        return memberContactInfoSchema;
    }
}
