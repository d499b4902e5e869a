package com.syterel.com.android.migym.util.views.toolbar.helper;

import androidx.appcompat.app.ActionBar;

public class ToolbarHelper {

    private ToolbarHelper() {
        throw new IllegalStateException("Toolbar Utility class");
    }

    /** Hides the activity's own action bar: the screens draw their toolbars themselves. */
    public static void hideActionBar(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
