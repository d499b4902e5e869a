/*
 * Static helpers for favourite gyms. They turn gyms into id lists, read favourite location ids
 * from the schedule preferences, build the favourites tooltip from counts of locations, classes
 * and instructors, and test whether a gym is in a selected list. One RecyclerView scroll state is
 * also kept in a static map under the fixed key 0. That state is shared by all instances until
 * resetFavoriteListViewScrollingState replaces the map.
 */
package com.syterel.com.android.migym.features.favorites.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteController {

    /**
     * Static, so the saved scroll state lasts beyond any single controller instance for as long as
     * the process lives.
     */
    private static Map<Integer, Parcelable> favoritesRecyclerviewLastViewedStateMap = new HashMap<>();

    private static final int FAVORITES_LIST_CURRENTLY_OPENED_TAB = 0;

    /**
     * Gives one id per gym, in list order, and keeps any duplicates.
     */
    public static List<String> getCurrentFavoriteGymIdList(ArrayList<Gym> currentFavoriteGymList) {
        List<String> currentFavoriteGyms = new ArrayList<>();

        for (Gym gym : currentFavoriteGymList) {
            currentFavoriteGyms.add(gym.getId());
        }

        return currentFavoriteGyms;
    }

    /**
     * Appends to the list it is given and returns that same list. For example, a list holding "a"
     * with preference ids ["a","b"] becomes ["a","a","b"]. Nothing is added when the settings or
     * the "location_ids" entry are missing.
     */
    public static List<String> getFavoriteGymIdListFromPreference(Context context, List<String> currentFavoriteGymIds) {
        if (Preferences.doesMyScheduleSettingsExist(context)) {
            Map<String, String[]> mMyScheduleSettingMap = Preferences.getMyScheduleObjects(context);
            if (mMyScheduleSettingMap != null && mMyScheduleSettingMap.get("location_ids") != null) {
                String[] mLocationIds = (String[]) mMyScheduleSettingMap.get("location_ids");
                currentFavoriteGymIds.addAll(Arrays.asList(mLocationIds));
            }
        }
        return currentFavoriteGymIds;
    }

    /**
     * Starts from the base tooltip string and fills the {1}, {2} and {3} placeholders with counts.
     * For example, 2 locations, 1 class and 3 instructors give: base + " " + locations text for 2
     * + ", " + single-class text + " & " + instructors text for 3 + ".".
     */
    public static String getFavoriteTooltipMessage(Activity activity) {
        String mFavToolTipMessage = activity.getString(R.string.favorite_event_list_tooltip);
        Map<String, String[]> mySettingsMap = Preferences.getMyScheduleObjects(activity);
        if (mySettingsMap != null) {
            List<String> locationsList = new ArrayList<>(Arrays.asList((String[]) mySettingsMap.get("location_ids")));
            if (!locationsList.isEmpty()) {
                String locationsTooltipString = activity.getString(R.string.favorite_locations_tooltip)
                        .replace("{1}", "" + locationsList.size());

                // When the count is exactly 1, the singular string is used instead of the plural
                // one.
                mFavToolTipMessage += " " + (locationsList.size() == 1 ? activity.getString(R.string.favorite_locations_tooltip_single_location)
                        .replace("{1}", "" + locationsList.size()) : locationsTooltipString);
            }
            String classesTooltipString = "";
            String instructorsTooltipString = "";

            // Classes and instructors are counted only when their keys exist. Otherwise their text
            // stays empty and is left out below.
            if(mySettingsMap.containsKey("events")) {
                List<String> classesList = new ArrayList<>(Arrays.asList((String[]) mySettingsMap.get("events")));
                classesTooltipString = activity.getString(R.string.favorite_classes_tooltip)
                        .replace("{2}", "" + classesList.size());
                classesTooltipString = classesList.size() == 1 ?
                        activity.getString(R.string.favorite_classes_tooltip_single_location)
                                .replace("{2}", "" + classesList.size()) :
                        classesTooltipString;
            }
            if(mySettingsMap.containsKey("instructors")) {
                List<String> instructorsList = new ArrayList<>(Arrays.asList((String[]) mySettingsMap.get("instructors")));
                instructorsTooltipString = activity.getString(R.string.favorite_instructors_tooltip)
                        .replace("{3}", "" + instructorsList.size());
                instructorsTooltipString = instructorsList.size() == 1 ?
                        activity.getString(R.string.favorite_instructors_tooltip_single_location)
                                .replace("{3}", "" + instructorsList.size()) :
                        instructorsTooltipString;
            }

            // With both parts present, they are joined as ", classes & instructors". With only one
            // part present, it is joined with " & ".
            if(!classesTooltipString.isEmpty() && !instructorsTooltipString.isEmpty()) {
                mFavToolTipMessage += ", " + classesTooltipString + " & " + instructorsTooltipString;
            } else if(!classesTooltipString.isEmpty()) {
                mFavToolTipMessage += " & " + classesTooltipString;
            } else if(!instructorsTooltipString.isEmpty()) {
                mFavToolTipMessage += " & " + instructorsTooltipString;
            }
        }
        // The period is always added, so a null settings map gives the base string followed by
        // ".".
        mFavToolTipMessage = mFavToolTipMessage + ".";

        return mFavToolTipMessage;
    }

    /**
     * Relies on List.contains, so the result depends on Gym.equals.
     */
    public static boolean isGymContainsInSelectedList(Gym selectedGym, List<Gym> selectedLocations) {
        return selectedLocations.contains(selectedGym);
    }

    /**
     * Discards the saved scroll state by swapping in a new empty map.
     */
    public static void resetFavoriteListViewScrollingState() {
        favoritesRecyclerviewLastViewedStateMap = new HashMap<>();
    }

    /**
     * Returns null when no state has been saved under key 0.
     */
    public Parcelable getRecyclerviewScrollState() {
        return favoritesRecyclerviewLastViewedStateMap.get(FAVORITES_LIST_CURRENTLY_OPENED_TAB) != null ?
                favoritesRecyclerviewLastViewedStateMap.get(FAVORITES_LIST_CURRENTLY_OPENED_TAB) : null;
    }

    /**
     * Overwrites the single entry under key 0, so only the latest scroll state is kept.
     */
    public void setRecyclerviewScrollState(Parcelable recyclerviewLastViewedState) {
        favoritesRecyclerviewLastViewedStateMap.put(FAVORITES_LIST_CURRENTLY_OPENED_TAB, recyclerviewLastViewedState);
    }
}
