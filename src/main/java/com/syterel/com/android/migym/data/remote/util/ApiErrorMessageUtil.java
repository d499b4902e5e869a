package com.syterel.com.android.migym.data.remote.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Titles of the error dialogs, by the error code the club portal sends in {"error":{"code":..}}
 * (mg_forbidden_request is the title of any other refused request).
 */
public class ApiErrorMessageUtil {

    public static Map<String, String> apiErrorTitleMap = new HashMap<>();

    static {
        apiErrorTitleMap.put("mg_forbidden_request", "Request not allowed");
        apiErrorTitleMap.put("mg_card_exists", "Card already registered");
        apiErrorTitleMap.put("mg_card_not_found", "Card not found");
        apiErrorTitleMap.put("mg_invalid_card", "Invalid card");
    }

    private ApiErrorMessageUtil() {
        throw new IllegalStateException("ApiErrorMessageUtil Utility class");
    }
}
