/*
 * Turns a JSON response string into a list of Article entities. It walks the "pages" array through
 * JsonUtil and copies each element's title, content, start date, gym id and integer id onto a new
 * Article. The class holds no state and cannot be instantiated. Each call returns a fresh list,
 * which is empty when the response carries the failure key, has no "pages" key, or has an empty
 * array.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.Article;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleHelper extends BaseUtil {

    private static final String API_PAGES = "pages";
    private static final String API_TITLE = "title";
    private static final String API_CONTENT = "content";
    private static final String API_START_DATE = "start_date";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_ID = "id";

    /**
     * Throws if this constructor is ever reached, for example by reflection, since every member is
     * meant to be used statically.
     */
    private ArticleHelper() {
        throw new IllegalStateException("ArticleHelper Utility class");
    }

    public static List<Article> getArticleListFromJson(String jsonString) {
        List<Article> articleList = new ArrayList<>();
        try {
            JSONObject detailsJson = JsonUtil.getNewJsonObject(jsonString);
            // A response holding the "API_RESPONSE_FAILED" key is skipped even when it also holds
            // pages.
            if(!JsonUtil.doesJsonKeyExist(detailsJson, "API_RESPONSE_FAILED") && JsonUtil.doesJsonKeyExist(detailsJson, API_PAGES)) {
                JSONArray itemJsonArray = JsonUtil.getJsonArrayFromObject(detailsJson, API_PAGES);
                if(itemJsonArray != null && itemJsonArray.length() > 0) {
                    for(int index = 0 ; index < itemJsonArray.length() ; index++) {
                        JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
                        Article article = new Article();
                        article.setTitle(JsonUtil.getStringFromJson(jsonObject, API_TITLE));
                        article.setContent(JsonUtil.getStringFromJson(jsonObject, API_CONTENT));
                        article.setStartDate(JsonUtil.getStringFromJson(jsonObject, API_START_DATE));
                        article.setGymId(JsonUtil.getStringFromJson(jsonObject, API_GYM_ID));
                        article.setId(JsonUtil.getIntFromJson(jsonObject, API_ID));
                        // Articles keep the array's order, so the element at index 0 becomes the
                        // first list entry.
                        articleList.add(article);
                    }
                }
            }
        }
        catch (JSONException ex) {
            // A JSONException thrown mid-loop still returns the articles already added before the
            // failing element.
            BaseUtil.recordException(ex);
        }
        return articleList;
    }
}
