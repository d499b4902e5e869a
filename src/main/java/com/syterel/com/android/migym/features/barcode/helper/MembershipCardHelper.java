/*
 * Turns a JSON error response from the API into a dialog title and message, and checks barcode
 * download responses for a 400 status. getErrorResponse packs the title and message into one
 * string joined by a pipe, and showErrorDialog splits that string apart again before building an
 * alert dialog.
 */
package com.syterel.com.android.migym.features.barcode.helper;

import android.content.Context;

import com.syterel.com.android.migym.data.remote.util.ApiErrorMessageUtil;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MembershipCardHelper extends BaseUtil {
    public static final String DEFAULT_ERROR_MESSAGE = "Error";
    private static final String MG_FORBIDDEN_REQUEST = "mg_forbidden_request";
    public static final String API_LOCALE_EN = "en";
    private static final String ERROR_CODE = "code";
    private static final String ERROR_MESSAGE = "message";
    private static final String ERROR_OBJECT = "error";
    private MembershipCardHelper(){

    }

    public static String getErrorResponse(String response) {
        // These defaults stay in place if parsing throws: the message is "Error" and the title is
        // whatever the map holds for the forbidden-request key.
        String message = DEFAULT_ERROR_MESSAGE;
        Map<String, String> apiErrorTitleMap = ApiErrorMessageUtil.apiErrorTitleMap;
        String title = apiErrorTitleMap.get(MG_FORBIDDEN_REQUEST);
        String locale = Locale.getDefault().getLanguage();

        try {
            JSONObject errorObject = JsonUtil.getNewJsonObject(JsonUtil.getNewJsonObject(response), ERROR_OBJECT);
            String messageCode = JsonUtil.getStringFromJson(errorObject, ERROR_CODE);
            JSONObject messageObject = JsonUtil.getNewJsonObject(errorObject, ERROR_MESSAGE);
            // The message is looked up under the device language code, such as "de" for a German
            // locale.
            message = JsonUtil.getStringFromJson(messageObject, locale);

            // When the localized message is empty or is just the default, it falls back to the
            // English entry, with "Error" as the default for that lookup.
            if (message.isEmpty() || message.equals(DEFAULT_ERROR_MESSAGE))
                message = JsonUtil.getStringFromJson(messageObject, API_LOCALE_EN, DEFAULT_ERROR_MESSAGE);

            // The title is replaced only when the error code has an entry in the map.
            if (apiErrorTitleMap.get(messageCode) != null)
                title = apiErrorTitleMap.get(messageCode);

        } catch (JSONException e) {
            recordException(e);
        }
        return title + "|" + message;
    }
    
    public static boolean isBarcodeErrorResponse(String barcodeDownloadResponse) {
        String statusCode = "";
        try {
            JSONObject jsonObject = JsonUtil.getNewJsonObject(barcodeDownloadResponse);
            statusCode = JsonUtil.getStringFromJson(jsonObject, "status_code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A parse failure leaves statusCode empty, so the result is false; only the exact string
        // "400" counts as an error.
        return statusCode.equals("400");
    }

    public static void showErrorDialog(String response, Context context) {
        String getErrorResponseStr = getErrorResponse(response);
        String errorTitle = getErrorResponseStr.substring(0, getErrorResponseStr.indexOf("|"));
        // Everything after the first pipe becomes the message, with any further pipes removed; for
        // "Forbidden|Card expired" this gives the title "Forbidden" and the message "Card
        // expired".
        String errorMessage = getErrorResponseStr.substring(getErrorResponseStr.indexOf("|")).replace("|","");
        new AlertDialogController.Builder(context, errorTitle, errorMessage, context.getResources().getString(R.string.ok)).build().show();
    }
}
