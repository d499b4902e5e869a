/*
 * Callback contract with two methods: one hands back two lists of Gym and two lists of String when
 * a class selection is confirmed, and the other reports a single class ID being switched on or
 * off.
 */
package com.syterel.com.android.migym.features.favorites.interfaces;

import com.syterel.com.android.migym.data.local.room.entity.Gym;

import java.util.ArrayList;

public interface FavoriteClassesListener {
    void onFavoriteClassesSelected(ArrayList<Gym> selectedLocationList,
                                   ArrayList<String> selectedIDsList,
                                   ArrayList<String> selectedLocationNamesList,
                                   ArrayList<Gym> favoriteGymList);
    void favoriteClassSelected(boolean isSelected, String classID);
}
