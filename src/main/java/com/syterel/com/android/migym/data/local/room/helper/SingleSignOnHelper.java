/*
 * Maps the SSO token answer onto an SsoTokenDetails holding the success flag, a code, a message
 * and the token. The object is created before parsing. A parse failure therefore returns it with
 * only the fields set before the failure.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.features.ssoweblink.model.SsoTokenDetails;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleSignOnHelper extends BaseUtil {

    private static final String API_SUCCESS = "success";
    private static final String API_CODE = "code";
    private static final String API_STATUS_CODE = "status_code";
    private static final String API_MESSAGE = "message";
    private static final String API_TOKEN = "token";

    private SingleSignOnHelper() {
        throw new IllegalStateException("SingleSignOnHelper Utility class");
    }

    // The answer of the SSO token API; never null: a failed or unreadable answer is not a success.
    public static SsoTokenDetails getSingleSignOnDetailsFromJson(String jsonString) {
        SsoTokenDetails ssoTokenDetails = new SsoTokenDetails();
        try {
            JSONObject responseJson = JsonUtil.getNewJsonObject(jsonString);
            ssoTokenDetails.setSuccess(JsonUtil.getBooleanFromJson(responseJson, API_SUCCESS));
            // The code is read from "code" when doesJsonKeyExist finds that key, and from
            // "status_code" otherwise. Answers using either key fill the same field.
            ssoTokenDetails.setCode(JsonUtil.doesJsonKeyExist(responseJson, API_CODE) ?
                    JsonUtil.getStringFromJson(responseJson, API_CODE) : JsonUtil.getStringFromJson(responseJson, API_STATUS_CODE));
            ssoTokenDetails.setMessage(JsonUtil.getStringFromJson(responseJson, API_MESSAGE));
            ssoTokenDetails.setToken(JsonUtil.getStringFromJson(responseJson, API_TOKEN));
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return ssoTokenDetails;
    }
}
