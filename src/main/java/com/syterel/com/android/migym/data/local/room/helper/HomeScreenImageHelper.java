/*
 * Turns a home-screen-images JSON answer into HomeScreenImage entities and filters them down to
 * the ones to show right now. getHomeScreenImagesFromJson builds the list from the top-level image
 * array. getValidHomeScreenImages keeps the entries whose date window contains the current time
 * and whose URL is non-empty. getValidHomeScreenImageUrls runs that filter and keeps only the
 * URLs.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.HomeScreenImage;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeScreenImageHelper extends BaseUtil {

    /**
     * The first key names the top-level array; the rest are read from each object inside it.
     */
    private static final String API_HOME_SCREEN_IMAGES = "home_screen_images";
    private static final String API_ID = "id";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_CHAIN_ID = "chain_id";
    private static final String API_VALID_FROM = "valid_from";
    private static final String API_VALID_TO = "valid_to";
    private static final String API_WIDTH = "width";
    private static final String API_HEIGHT = "height";
    private static final String API_CAPTION = "caption";
    private static final String API_URL = "url";

    /**
     * Throws on any construction, so the class is only used through its static methods.
     */
    private HomeScreenImageHelper() {
        throw new IllegalStateException("HomeScreenImageHelper Utility class");
    }

    // valid_from and valid_to are epoch milliseconds; gym_id "ALL_LOCATIONS" marks an image of every location
    public static List<HomeScreenImage> getHomeScreenImagesFromJson(String jsonString) {
        // If a JSONException is thrown below, the images parsed before it stay in this list and
        // are returned, so a bad answer gives a partial or empty list, never null.
        List<HomeScreenImage> homeScreenImageList = new ArrayList<>();
        try {
            JSONArray itemJsonArray = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(jsonString), API_HOME_SCREEN_IMAGES);
            if (itemJsonArray != null) {
                for (int index = 0; index < itemJsonArray.length(); index++) {
                    JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
                    HomeScreenImage homeScreenImage = new HomeScreenImage();
                    homeScreenImage.setId(JsonUtil.getIntFromJson(jsonObject, API_ID, index));
                    homeScreenImage.setGymId(JsonUtil.getStringFromJson(jsonObject, API_GYM_ID));
                    homeScreenImage.setChainId(JsonUtil.getStringFromJson(jsonObject, API_CHAIN_ID));
                    // optLong gives 0 when the key is missing or not a number, and
                    // getValidHomeScreenImages reads 0 as no limit.
                    homeScreenImage.setValidFrom(jsonObject.optLong(API_VALID_FROM, 0));
                    homeScreenImage.setValidTo(jsonObject.optLong(API_VALID_TO, 0));
                    homeScreenImage.setWidth(JsonUtil.getIntFromJson(jsonObject, API_WIDTH));
                    homeScreenImage.setHeight(JsonUtil.getIntFromJson(jsonObject, API_HEIGHT));
                    homeScreenImage.setCaption(JsonUtil.getStringFromJson(jsonObject, API_CAPTION));
                    homeScreenImage.setUrl(JsonUtil.getStringFromJson(jsonObject, API_URL));
                    homeScreenImageList.add(homeScreenImage);
                }
            }
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return homeScreenImageList;
    }

    // The images shown now (a date of 0 means no limit on that side).
    public static List<HomeScreenImage> getValidHomeScreenImages(List<HomeScreenImage> homeScreenImageList) {
        List<HomeScreenImage> validImages = new ArrayList<>();
        long now = System.currentTimeMillis();
        // A null list gives an empty list, not null.
        if (homeScreenImageList != null) {
            for (HomeScreenImage image : homeScreenImageList) {
                // Both bounds are inclusive: with validFrom 1000 and validTo 2000, an image is
                // kept at now = 1000 and at now = 2000 but dropped at 2001; a null or empty URL
                // drops the image whatever its dates.
                if ((image.getValidFrom() == 0 || image.getValidFrom() <= now)
                        && (image.getValidTo() == 0 || image.getValidTo() >= now)
                        && image.getUrl() != null && !image.getUrl().isEmpty()) {
                    validImages.add(image);
                }
            }
        }
        return validImages;
    }

    public static List<String> getValidHomeScreenImageUrls(List<HomeScreenImage> homeScreenImageList) {
        List<String> urls = new ArrayList<>();
        // URLs come out in list order, and each is non-null and non-empty because the filter
        // dropped the rest.
        for (HomeScreenImage image : getValidHomeScreenImages(homeScreenImageList)) {
            urls.add(image.getUrl());
        }
        return urls;
    }
}
