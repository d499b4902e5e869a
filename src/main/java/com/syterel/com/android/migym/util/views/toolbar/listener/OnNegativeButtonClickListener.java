package com.syterel.com.android.migym.util.views.toolbar.listener;

import android.view.View;

/**
 * Called when the toolbar's negative (right) button is tapped; the view is the button's TextView.
 */
public interface OnNegativeButtonClickListener {
    void onNegativeButtonClicked(View view);
}
