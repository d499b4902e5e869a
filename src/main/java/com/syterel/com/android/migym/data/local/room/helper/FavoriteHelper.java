/*
 * Turns lists of favourite events into display data: the distinct category labels used as filters,
 * and the list positions where a new day begins. Neither method changes the events; both build and
 * return fresh lists.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import android.text.TextUtils;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.ArrayList;
import java.util.List;

public class FavoriteHelper {

    private FavoriteHelper() {
        throw new IllegalStateException("FavoriteHelper Utility class");
    }

    // "category" or "category\nsubcategory" per event, as EventHelper builds the activity filters
    public static List<String> getAllFavoriteCategorySubcategoryList(List<Event> eventList) {
        List<String> categoryList = new ArrayList<>();
        for (Event event : eventList) {
            // A null subcategory counts as empty; surrounding spaces are trimmed before the
            // checks.
            String subcategory = event.getSubcategory() == null ? "" : event.getSubcategory().trim();
            // The literal text "Null", in any case, is treated as no subcategory; "Yoga" with
            // "Hatha" gives "Yoga\nHatha", and "Yoga" with "null" gives "Yoga".
            String category = (!TextUtils.isEmpty(subcategory) && !subcategory.equalsIgnoreCase("Null")) ?
                    event.getCategory() + '\n' + subcategory : event.getCategory();
            // Duplicates are dropped and the first appearance keeps its place; contains scans the
            // list, so the cost grows with the square of the count.
            if (!categoryList.contains(category)) {
                categoryList.add(category);
            }
        }
        return categoryList;
    }

    // The positions of the events that start a new day in the (date-ordered) list: the list shows a date header there.
    public static List<Integer> getFavoriteDateSeparators(List<Event> favoriteEvents) {
        List<Integer> separators = new ArrayList<>();
        String previousDate = null;
        // A null list yields an empty list rather than an exception.
        if (favoriteEvents != null) {
            for (int index = 0; index < favoriteEvents.size(); index++) {
                String startDate = favoriteEvents.get(index).getStartDate();
                // Only the first ten characters are compared, so two start times on the same day
                // with different times match; shorter strings are compared whole.
                String date = startDate != null && startDate.length() >= 10 ? startDate.substring(0, 10) : startDate;
                // Null dates are skipped and leave previousDate as it was; dates A, A, B give
                // positions 0 and 2.
                if (date != null && !date.equals(previousDate)) {
                    separators.add(index);
                    previousDate = date;
                }
            }
        }
        return separators;
    }
}
