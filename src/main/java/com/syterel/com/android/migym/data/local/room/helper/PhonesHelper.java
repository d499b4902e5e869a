/*
 * Reads the phones array of a gym's contact answer into Phone rows. Each row is tagged with the
 * gym id given by the caller; no gym id is read from the entries. Entries without a phone number
 * are dropped. The department name and extension are copied as they come.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.Phone;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhonesHelper extends BaseUtil {

    private static final String API_PHONES = "phones";
    private static final String API_PHONE_NUMBER = "phone_number";
    private static final String API_DEPARTMENT_NAME = "department_name";
    private static final String API_EXTENSION = "extension";

    private PhonesHelper() {
        throw new IllegalStateException("PhonesHelper Utility class");
    }

    public static List<Phone> getGymContactListFromJson(String jsonString, String gymId) {
        List<Phone> phoneList = new ArrayList<>();
        try {
            // A failure while parsing is recorded, and the phones read so far are returned.
            JSONArray itemJsonArray = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(jsonString), API_PHONES);
            if (itemJsonArray != null) {
                for (int index = 0; index < itemJsonArray.length(); index++) {
                    JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
                    String phoneNumber = JsonUtil.getStringFromJson(jsonObject, API_PHONE_NUMBER);
                    // Skipping here means every returned Phone has a number. The rest of a skipped
                    // entry is not read.
                    if (phoneNumber.isEmpty())
                        continue;
                    Phone phone = new Phone();
                    phone.setGymId(gymId);
                    phone.setPhoneNumber(phoneNumber);
                    phone.setDepartmentName(JsonUtil.getStringFromJson(jsonObject, API_DEPARTMENT_NAME));
                    phone.setExtension(JsonUtil.getStringFromJson(jsonObject, API_EXTENSION));
                    phoneList.add(phone);
                }
            }
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return phoneList;
    }
}
