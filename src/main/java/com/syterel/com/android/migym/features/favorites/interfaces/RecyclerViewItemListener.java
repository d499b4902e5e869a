/*
 * Single callback that receives the String id of a list item.
 */
package com.syterel.com.android.migym.features.favorites.interfaces;

public interface RecyclerViewItemListener {
    void onRecyclerViewItemSelected(String id);
}
