/*
 * Turns the promotions answer into Promotion rows and picks the ones running at the current time.
 * getPromotionsListFromJson keeps every entry. filterValidPromotions then applies the start/end
 * window to such a list. It returns a new list and leaves the input list as it was.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.Promotion;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionHelper extends BaseUtil {

    private static final String API_PROMOTIONS = "promotions";
    private static final String API_ID = "id";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_CHAIN_ID = "chain_id";
    private static final String API_START_DATE = "start_date";
    private static final String API_END_DATE = "end_date";
    private static final String API_TEXT = "text";
    private static final String API_URL = "url";
    private static final String API_TARGET = "target";
    private static final String API_SOCIAL_SHARE_URL = "social_share_url";

    private PromotionHelper() {
        throw new IllegalStateException("PromotionHelper Utility class");
    }

    // start_date and end_date are epoch milliseconds
    public static List<Promotion> getPromotionsListFromJson(String jsonString) {
        List<Promotion> promotionList = new ArrayList<>();
        try {
            JSONArray itemJsonArray = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(jsonString), API_PROMOTIONS);
            if (itemJsonArray != null) {
                for (int index = 0; index < itemJsonArray.length(); index++) {
                    JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
                    Promotion promotion = new Promotion();
                    // An entry without an id gets its array index, so the third entry gets 2.
                    promotion.setId(JsonUtil.getIntFromJson(jsonObject, API_ID, index));
                    promotion.setGymId(JsonUtil.getStringFromJson(jsonObject, API_GYM_ID));
                    promotion.setChainId(JsonUtil.getStringFromJson(jsonObject, API_CHAIN_ID));
                    // org.json's optLong gives 0 when the key is missing or its value can't be
                    // read as a number. filterValidPromotions treats that 0 as an open bound.
                    promotion.setStartDate(jsonObject.optLong(API_START_DATE, 0));
                    promotion.setEndDate(jsonObject.optLong(API_END_DATE, 0));
                    promotion.setText(JsonUtil.getStringFromJson(jsonObject, API_TEXT));
                    promotion.setUrl(JsonUtil.getStringFromJson(jsonObject, API_URL));
                    promotion.setTarget(JsonUtil.getStringFromJson(jsonObject, API_TARGET));
                    promotion.setSocialShareUrl(JsonUtil.getStringFromJson(jsonObject, API_SOCIAL_SHARE_URL));
                    promotionList.add(promotion);
                }
            }
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return promotionList;
    }

    // Keeps the promotions that run now (a date of 0 means no limit on that side).
    public static List<Promotion> filterValidPromotions(List<Promotion> promotionList) {
        List<Promotion> validPromotions = new ArrayList<>();
        // The time is read once, so every promotion is checked against the same instant.
        long now = System.currentTimeMillis();
        // A null list gives an empty list, not null.
        if (promotionList != null) {
            for (Promotion promotion : promotionList) {
                // Both bounds are inclusive, so a start or end equal to now is kept. For example,
                // start 0 and end 1000 is kept at now 1000 and dropped at now 1001.
                if ((promotion.getStartDate() == 0 || promotion.getStartDate() <= now)
                        && (promotion.getEndDate() == 0 || promotion.getEndDate() >= now)) {
                    validPromotions.add(promotion);
                }
            }
        }
        return validPromotions;
    }
}
