package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.BookIt;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helper that builds BookIt entities from the bookable services JSON payload.
 */
public class BookItHelper extends BaseUtil {

    private static final String API_BOOKABLE_SERVICES = "bookable_services";
    private static final String API_ID = "id";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_NAME = "name";
    private static final String API_URL = "url";
    private static final String API_PHONE = "phone";
    private static final String API_EMAIL = "email";

    private BookItHelper() {
        throw new IllegalStateException("BookIt Utility class");
    }

    /**
     * Unlike ArticleHelper, this never checks for "API_RESPONSE_FAILED". Only the presence of
     * "bookable_services" decides whether anything is parsed. On a JSONException the items read so
     * far are returned.
     */
    public static List<BookIt> getBookItListFromJson(String jsonString, String gymId) {
        List<BookIt> bookItList = new ArrayList<>();
        try {
            JSONObject detailsJson = JsonUtil.getNewJsonObject(jsonString);
            if(JsonUtil.doesJsonKeyExist(detailsJson, API_BOOKABLE_SERVICES)) {
                JSONArray itemJsonArray = JsonUtil.getJsonArrayFromObject(detailsJson, API_BOOKABLE_SERVICES);
                if(itemJsonArray != null && itemJsonArray.length() > 0) {
                    for(int index = 0 ; index < itemJsonArray.length() ; index++) {
                        BookIt bookIt = new BookIt();
                        JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
                        // id and gym_id take an extra argument: the item's position in the array
                        // and the caller's gymId. The other fields are read with the key alone.
                        bookIt.setId(JsonUtil.getIntFromJson(jsonObject, API_ID, index));
                        bookIt.setGymId(JsonUtil.getStringFromJson(jsonObject, API_GYM_ID, gymId));
                        bookIt.setName(JsonUtil.getStringFromJson(jsonObject, API_NAME));
                        bookIt.setEmail(JsonUtil.getStringFromJson(jsonObject, API_EMAIL));
                        bookIt.setPhone(JsonUtil.getStringFromJson(jsonObject, API_PHONE));
                        bookIt.setUrl(JsonUtil.getStringFromJson(jsonObject, API_URL));

                        bookItList.add(bookIt);
                    }
                }
            }
        }
        catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return bookItList;
    }
}
