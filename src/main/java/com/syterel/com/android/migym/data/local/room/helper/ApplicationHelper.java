/*
 * Reads the JSON answers of the application APIs: the device session id, a success flag, and the
 * application's id, name and chain id. Each method parses the given text with JsonUtil, treats a
 * present API_RESPONSE_FAILED key as failure, and records any JSONException via BaseUtil instead
 * of throwing, then falls back to null, false or a partly filled object.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.features.base.session.model.ApplicationDetails;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationHelper extends BaseUtil {

    /**
     * Only the presence of this key is checked; its value is never read.
     */
    private static final String API_RESPONSE_FAILED = "API_RESPONSE_FAILED";
    private static final String API_DEVICE_SESSION_ID = "device_session_id";
    private static final String API_SUCCESS = "success";
    private static final String API_APPLICATION = "application";
    private static final String API_ID = "id";
    private static final String API_NAME = "name";
    private static final String API_CHAIN_ID = "chain_id";

    /**
     * Throws so that the static-only helper is never instantiated, not even by reflection.
     */
    private ApplicationHelper() {
        throw new IllegalStateException("ApplicationHelper Utility class");
    }

    // The device session id the start-device-session API gives, or null when it gives none
    public static String getDeviceSessionId(String jsonString) {
        try {
            JSONObject responseJson = JsonUtil.getNewJsonObject(jsonString);
            String deviceSessionId = JsonUtil.getStringFromJson(responseJson, API_DEVICE_SESSION_ID);
            // Both checks must pass: an empty id or a failure marker in the answer both lead to
            // the null below.
            if (!deviceSessionId.isEmpty() && !JsonUtil.doesJsonKeyExist(responseJson, API_RESPONSE_FAILED)) {
                return deviceSessionId;
            }
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return null;
    }

    // Whether an update answer (e.g. of the subscription update) reports success
    public static boolean isSuccessResponse(Object response) {
        if (response == null) {
            return false;
        }
        try {
            // toString() is parsed, so any object whose text is JSON works; a non-JSON object ends
            // in the catch and gives false.
            JSONObject responseJson = JsonUtil.getNewJsonObject(response.toString());
            // A failure key wins over the flag: {"success":true,"API_RESPONSE_FAILED":...} still
            // gives false.
            return !JsonUtil.doesJsonKeyExist(responseJson, API_RESPONSE_FAILED)
                    && JsonUtil.getBooleanFromJson(responseJson, API_SUCCESS);
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
            return false;
        }
    }

    // The application's details; the "application" wrapper is optional
    public static ApplicationDetails getApplicationDetailsFromJson(String jsonString) {
        // Created before parsing, so a parse error still returns an object, holding whichever
        // fields were set before the exception.
        ApplicationDetails applicationDetails = new ApplicationDetails();
        try {
            JSONObject detailsJson = JsonUtil.getNewJsonObject(jsonString);
            // Accepts both {"application":{"id":"7"}} and {"id":"7"}; in either case the id read
            // below is "7".
            if (JsonUtil.doesJsonKeyExist(detailsJson, API_APPLICATION)) {
                detailsJson = JsonUtil.getJsonObjectFromObject(detailsJson, API_APPLICATION);
            }
            applicationDetails.setApplicationId(JsonUtil.getStringFromJson(detailsJson, API_ID));
            applicationDetails.setName(JsonUtil.getStringFromJson(detailsJson, API_NAME));
            applicationDetails.setChainId(JsonUtil.getStringFromJson(detailsJson, API_CHAIN_ID));
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return applicationDetails;
    }
}
