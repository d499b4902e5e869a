/*
 * Turns the news & info answer into one flat list of NewsAndInfoCategory rows.
 * getNewsAndInfoCategoryList parses the JSON once, then passes the categories array and the pages
 * array to addItems. addItems appends each array to the same list, so categories come before pages
 * in the result.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsAndInfoCategoryHelper extends BaseUtil {

    private static final String API_CATEGORIES = "categories";
    private static final String API_PAGES = "pages";
    private static final String API_ID = "id";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_CATEGORY_ID = "category_id";
    private static final String API_NAME = "name";
    private static final String API_CONTENT = "content";
    private static final String API_START_DATE = "start_date";

    private NewsAndInfoCategoryHelper() {
        throw new IllegalStateException("NewsAndInfoCategoryHelper Utility class");
    }

    // Reads both answers of the news & info API into one table: the categories (rows with isCategory set)
    // and the pages of a category (rows whose categoryId is the id of their category).
    public static List<NewsAndInfoCategory> getNewsAndInfoCategoryList(String jsonString) {
        List<NewsAndInfoCategory> newsAndInfoCategoryList = new ArrayList<>();
        try {
            JSONObject detailsJson = JsonUtil.getNewJsonObject(jsonString);
            // The list is filled in place, so rows added before a later exception stay in the
            // returned list. A null array adds nothing.
            addItems(newsAndInfoCategoryList, JsonUtil.getJsonArrayFromObject(detailsJson, API_CATEGORIES), true);
            addItems(newsAndInfoCategoryList, JsonUtil.getJsonArrayFromObject(detailsJson, API_PAGES), false);
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return newsAndInfoCategoryList;
    }

    private static void addItems(List<NewsAndInfoCategory> list, JSONArray itemJsonArray, boolean isCategory) {
        if (itemJsonArray == null)
            return;
        for (int index = 0; index < itemJsonArray.length(); index++) {
            JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
            NewsAndInfoCategory item = new NewsAndInfoCategory();
            item.setId(JsonUtil.getIntFromJson(jsonObject, API_ID));
            item.setGymId(JsonUtil.getStringFromJson(jsonObject, API_GYM_ID));
            // A category points at itself and a page points at its parent. Category id 4 gets
            // categoryId 4, and a page with category_id 4 also gets categoryId 4. The category and
            // its pages therefore share one categoryId.
            item.setCategoryId(isCategory ? item.getId() : JsonUtil.getIntFromJson(jsonObject, API_CATEGORY_ID));
            item.setName(JsonUtil.getStringFromJson(jsonObject, API_NAME));
            item.setContent(JsonUtil.getStringFromJson(jsonObject, API_CONTENT));
            item.setStartDate(JsonUtil.getStringFromJson(jsonObject, API_START_DATE));
            // Because a category and its pages share categoryId, only this flag tells the category
            // row apart from its pages.
            item.setCategory(isCategory);
            list.add(item);
        }
    }
}
