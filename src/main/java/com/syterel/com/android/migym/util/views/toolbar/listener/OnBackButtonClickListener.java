package com.syterel.com.android.migym.util.views.toolbar.listener;

import android.view.View;

/**
 * Called when the toolbar's back arrow is tapped.
 */
public interface OnBackButtonClickListener {
    void onBackButtonClicked(View view);
}
