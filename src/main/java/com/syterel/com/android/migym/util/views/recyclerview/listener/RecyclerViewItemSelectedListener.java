package com.syterel.com.android.migym.util.views.recyclerview.listener;

/**
 * Told which row of a list was tapped.
 */
public interface RecyclerViewItemSelectedListener {
    void onItemSelected(int position);
}
