/*
 * Parses gym lists from the gyms APIs, picks a display name for a gym, and sets each gym's
 * distance from the device. Both public list methods share one parser that reads the "gyms" array
 * field by field and drops entries without an id; setGymDistance then overwrites the distance the
 * JSON gave with a haversine result in miles or kilometres.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymHelper extends BaseUtil {

    private static final String API_GYMS = "gyms";
    private static final String API_ID = "id";
    private static final String API_CHAIN_ID = "chain_id";
    private static final String API_CHAIN_NAME = "chain_name";
    private static final String API_CUSTOM_ICON_URL = "custom_icon_url";
    private static final String API_FEEDBACK_EMAIL_ADDRESS = "feedback_email_address";
    private static final String API_TWITTER_URL = "twitter_url";
    private static final String API_FACEBOOK_URL = "facebook_url";
    private static final String API_TELL_A_FRIEND_DESCRIPTION = "tell_a_friend_description";
    private static final String API_TERMS_AND_CONDITIONS = "terms_and_conditions";
    private static final String API_INSTAGRAM_URL = "instagram_url";
    private static final String API_WEBSITE_URL = "website_url";
    private static final String API_SHORT_NAME = "short_name";
    private static final String API_YOUTUBE_URL = "youtube_url";
    private static final String API_TRIAL_PASS_EMAIL_ADDRESS = "trial_pass_email_address";
    private static final String API_IS_QA = "is_qa";
    private static final String API_ADDRESS = "address";
    private static final String API_NAME = "name";
    private static final String API_CITY = "city";
    private static final String API_STATE = "state";
    private static final String API_ZIP = "zip";
    private static final String API_EMAIL = "email";
    private static final String API_DISTANCE = "distance";
    private static final String API_LATITUDE = "latitude";
    private static final String API_LONGITUDE = "longitude";
    private static final String API_HOURS = "hours";

    // Countries that measure distances in miles
    private static final List<String> MILES_COUNTRIES = Arrays.asList("US", "GB", "LR", "MM");
    /**
     * Mean earth radius used by the haversine formula, in kilometres.
     */
    private static final double EARTH_RADIUS_IN_KM = 6371.0;
    /**
     * Exact kilometres in one statute mile; dividing kilometres by it gives miles.
     */
    private static final double KM_PER_MILE = 1.609344;

    private GymHelper() {
        throw new IllegalStateException("GymHelper Utility class");
    }

    // The locations of the chain (answer of the gyms-of-chain API)
    public static List<Gym> getGymListFromJson(String jsonString) {
        // Same parsing as getChainGymListFromJson; the two differ only in which API answer the
        // caller passes.
        return getGymsFromJson(jsonString);
    }

    // The locations found by a chain search
    public static List<Gym> getChainGymListFromJson(String jsonString) {
        return getGymsFromJson(jsonString);
    }

    private static List<Gym> getGymsFromJson(String jsonString) {
        List<Gym> gymList = new ArrayList<>();
        try {
            // A missing "gyms" array leaves the list empty instead of failing.
            JSONArray itemJsonArray = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(jsonString), API_GYMS);
            if (itemJsonArray != null) {
                for (int index = 0; index < itemJsonArray.length(); index++) {
                    JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
                    Gym gym = new Gym();
                    gym.setId(JsonUtil.getStringFromJson(jsonObject, API_ID));
                    gym.setChainId(JsonUtil.getStringFromJson(jsonObject, API_CHAIN_ID));
                    gym.setChainName(JsonUtil.getStringFromJson(jsonObject, API_CHAIN_NAME));
                    gym.setCustomIconUrl(JsonUtil.getStringFromJson(jsonObject, API_CUSTOM_ICON_URL));
                    gym.setFeedbackEmailAddress(JsonUtil.getStringFromJson(jsonObject, API_FEEDBACK_EMAIL_ADDRESS));
                    gym.setTwitterUrl(JsonUtil.getStringFromJson(jsonObject, API_TWITTER_URL));
                    gym.setFacebookUrl(JsonUtil.getStringFromJson(jsonObject, API_FACEBOOK_URL));
                    gym.setTellAFriendDescription(JsonUtil.getStringFromJson(jsonObject, API_TELL_A_FRIEND_DESCRIPTION));
                    gym.setTermsAndConditions(JsonUtil.getStringFromJson(jsonObject, API_TERMS_AND_CONDITIONS));
                    gym.setInstagramUrl(JsonUtil.getStringFromJson(jsonObject, API_INSTAGRAM_URL));
                    gym.setWebsiteUrl(JsonUtil.getStringFromJson(jsonObject, API_WEBSITE_URL));
                    gym.setShortName(JsonUtil.getStringFromJson(jsonObject, API_SHORT_NAME));
                    gym.setYoutubeUrl(JsonUtil.getStringFromJson(jsonObject, API_YOUTUBE_URL));
                    gym.setTrialPassEmailAddress(JsonUtil.getStringFromJson(jsonObject, API_TRIAL_PASS_EMAIL_ADDRESS));
                    gym.setIsQA(JsonUtil.getBooleanFromJson(jsonObject, API_IS_QA));
                    gym.setAddress(JsonUtil.getStringFromJson(jsonObject, API_ADDRESS));
                    gym.setName(JsonUtil.getStringFromJson(jsonObject, API_NAME));
                    gym.setCity(JsonUtil.getStringFromJson(jsonObject, API_CITY));
                    gym.setState(JsonUtil.getStringFromJson(jsonObject, API_STATE));
                    gym.setZip(JsonUtil.getStringFromJson(jsonObject, API_ZIP));
                    gym.setEmail(JsonUtil.getStringFromJson(jsonObject, API_EMAIL));
                    // This server distance is replaced whenever setGymDistance runs on the list.
                    gym.setDistance(JsonUtil.getDoubleFromJson(jsonObject, API_DISTANCE));
                    gym.setLatitude(JsonUtil.getDoubleFromJson(jsonObject, API_LATITUDE));
                    gym.setLongitude(JsonUtil.getDoubleFromJson(jsonObject, API_LONGITUDE));
                    gym.setHours(JsonUtil.getStringFromJson(jsonObject, API_HOURS));
                    // Entries with an empty id are skipped, so the result can be shorter than the
                    // array.
                    if (!gym.getId().isEmpty()) {
                        gymList.add(gym);
                    }
                }
            }
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return gymList;
    }

    // The short name when the location has one, else its name
    public static String getSelectedGymName(Gym gym) {
        // A null gym gives an empty name rather than an exception.
        if (gym == null) {
            return "";
        }
        // A blank short name or the literal text "Null" in any case falls through to the full
        // name.
        if (gym.getShortName() != null && !gym.getShortName().trim().isEmpty()
                && !gym.getShortName().equalsIgnoreCase("Null")) {
            return gym.getShortName();
        }
        return gym.getName() == null ? "" : gym.getName();
    }

    // Sets the great-circle distance from the device to each location, in miles where the
    // country of the device's locale measures in miles, else in kilometres.
    public static void setGymDistance(List<Gym> gymList, Double latitude, Double longitude, String countryCode) {
        // Without a position or a list nothing is changed, so earlier distances stay as they were.
        if (gymList == null || latitude == null || longitude == null) {
            return;
        }
        // The code is upper-cased, so "us" and "US" both select miles; a null code selects
        // kilometres.
        boolean inMiles = countryCode != null && MILES_COUNTRIES.contains(countryCode.toUpperCase());
        for (Gym gym : gymList) {
            double distanceInKm = getDistanceInKm(latitude, longitude, gym.getLatitude(), gym.getLongitude());
            // For example, 16.09344 km gives 10.0 in a miles country and stays 16.09344 elsewhere.
            gym.setDistance(inMiles ? distanceInKm / KM_PER_MILE : distanceInKm);
        }
    }

    /**
     * Haversine great-circle distance between two points given in degrees, on a sphere of
     * EARTH_RADIUS_IN_KM.
     */
    private static double getDistanceInKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        // a is the squared half-chord; for a one-degree latitude change dLat is 0.017453 and a is
        // about 7.615e-5.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // atan2 of the square roots gives the central angle; in the one-degree example that is
        // 0.017453 radians, times 6371 km, about 111.19 km.
        return EARTH_RADIUS_IN_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
