package com.syterel.com.android.migym.util.views.toolbar.listener;

import android.view.View;

/**
 * Called when the toolbar's positive (left/action) button is tapped.
 */
public interface OnPositiveButtonClickListener {
    void onPositiveButtonClicked(View view);
}
