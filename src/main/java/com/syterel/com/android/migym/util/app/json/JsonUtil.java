/*
 * The getters check for a null object, array or key first and then use org.json's opt calls, which
 * coerce or fall back instead of throwing; only getNewJsonObject(String) throws JSONException.
 */
package com.syterel.com.android.migym.util.app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers over org.json that read the server's responses without throwing where a
 * value is missing: strings come back as "" (or the given default), numbers as 0 (or the
 * given default), booleans as false, objects and arrays as null.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static JSONObject getNewJsonObject() {
        return new JSONObject();
    }

    public static JSONObject getNewJsonObject(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static JSONObject getNewJsonObject(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null)
            return null;
        JSONObject child = jsonObject.optJSONObject(key);
        if (child == null) {
            // the server sends some nested objects as JSON text
            String text = jsonObject.optString(key, "").trim();
            // Only text beginning with "{" after trimming is parsed: "{\"id\":3}" gives an object
            // with id 3, and anything else, or text that fails to parse, gives null.
            if (text.startsWith("{")) {
                try {
                    child = new JSONObject(text);
                } catch (JSONException ignored) {
                    child = null;
                }
            }
        }
        return child;
    }

    /**
     * Same as the two-argument getNewJsonObject, including parsing objects sent as text.
     */
    public static JSONObject getJsonObjectFromObject(JSONObject jsonObject, String key) {
        return getNewJsonObject(jsonObject, key);
    }

    public static String getStringFromJson(JSONObject jsonObject, String key) {
        return getStringFromJson(jsonObject, key, "");
    }

    public static String getStringFromJson(JSONObject jsonObject, String key, String defaultValue) {
        // The has and isNull tests make a missing key and an explicit JSON null both return the
        // default; other values become text, so 5 gives "5".
        if (jsonObject == null || key == null || !jsonObject.has(key) || jsonObject.isNull(key))
            return defaultValue;
        return jsonObject.optString(key, defaultValue);
    }

    public static JSONArray getJsonArrayFromObject(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null)
            return null;
        return jsonObject.optJSONArray(key);
    }

    public static JSONObject getJsonObjectFromArray(JSONArray jsonArray, int index) {
        if (jsonArray == null)
            return null;
        return jsonArray.optJSONObject(index);
    }

    public static String getStringFromJsonArray(JSONArray jsonArray, int index) {
        // isNull is also true for an index outside the array, so out-of-range reads give "".
        if (jsonArray == null || jsonArray.isNull(index))
            return "";
        return jsonArray.optString(index, "");
    }

    public static boolean doesJsonKeyExist(JSONObject jsonObject, String key) {
        // Unlike the getters, this is true even when the key holds JSON null.
        return jsonObject != null && key != null && jsonObject.has(key);
    }

    public static boolean getBooleanFromJson(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null)
            return false;
        return jsonObject.optBoolean(key, false);
    }

    public static double getDoubleFromJson(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null)
            return 0;
        // A stored NaN is also turned into 0, so callers never get NaN from this method.
        double value = jsonObject.optDouble(key, 0);
        return Double.isNaN(value) ? 0 : value;
    }

    public static int getIntFromJson(JSONObject jsonObject, String key) {
        return getIntFromJson(jsonObject, key, 0);
    }

    public static int getIntFromJson(JSONObject jsonObject, String key, int defaultValue) {
        if (jsonObject == null || key == null)
            return defaultValue;
        // Fractional numbers are cut toward zero, e.g. 3.9 gives 3; text that is not a number
        // gives the default.
        return jsonObject.optInt(key, defaultValue);
    }
}
