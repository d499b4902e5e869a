/*
 * Single callback that receives an int count, named as the number of selected favorites.
 */
package com.syterel.com.android.migym.features.favorites.interfaces;

public interface FavoriteTitleUpdateListener {
    void selectedFavoriteListCount(int selectedCount);
}
