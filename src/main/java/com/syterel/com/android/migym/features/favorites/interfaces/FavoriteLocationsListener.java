/*
 * Callback contract with three methods. Two of them carry the same four lists, two of Gym and two
 * of String: one when locations are chosen and one when all are cleared. The third reports one Gym
 * being selected or deselected, passing the Gym object itself rather than an ID.
 */
package com.syterel.com.android.migym.features.favorites.interfaces;

import com.syterel.com.android.migym.data.local.room.entity.Gym;

import java.util.ArrayList;

public interface FavoriteLocationsListener {
    void locationsChosen(ArrayList<Gym> selectedLocationList,
                         ArrayList<String> selectedIDsList,
                         ArrayList<String> selectedLocationNamesList,
                         ArrayList<Gym> favoriteGymList);
    void allLocationsCleared(ArrayList<Gym> selectedLocationList,
                             ArrayList<String> selectedIDsList,
                             ArrayList<String> selectedLocationNamesList,
                             ArrayList<Gym> favoriteGymList);
    void favoriteLocationSelected(boolean isSelected, Gym gym);
}
