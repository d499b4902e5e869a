package com.syterel.com.android.migym.util.views.toolbar.listener;

import android.widget.TextView;

/**
 * Called when the toolbar's title is long-pressed.
 */
public interface OnTitleLongClickListener {
    void onTitleTextLongClicked(TextView titleTextView);
}
