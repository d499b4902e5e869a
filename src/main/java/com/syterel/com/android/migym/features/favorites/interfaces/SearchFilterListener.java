/*
 * Receives either a search string to run or a notice that the search was cancelled.
 */
package com.syterel.com.android.migym.features.favorites.interfaces;

public interface SearchFilterListener {
    void onSearchButtonClicked(String searchText);
    void onCancelSearchClicked();
}
