/*
 * Maps each toolbar kind to the layout resource that draws it. A screen picks one constant and
 * calls getLayoutResource to get the layout id to inflate. The enum holds no state, so the mapping
 * is fixed by the branch chain below.
 */
package com.syterel.com.android.migym.util.views.toolbar.type;

import com.syterel.com.migym.memberme.R;

/**
 * The kinds of toolbars the screens use; each has its own layout.
 */
public enum ToolbarType {
    TOOLBAR_SCHEDULE_SCREEN,
    TOOLBAR_WITH_MULTIPLE_ACTION_BUTTONS,
    TOOLBAR_WITH_BACK_ARROW_AND_ACTION_BUTTON,
    TOOLBAR_WITH_MULTIPLE_FLOATING_TITLES,
    TOOLBAR_WITH_TITLE_AND_BACK_BUTTON,
    TOOLBAR_WITH_SINGLE_ACTION_BUTTON,
    TOOLBAR_CHAIN_SEARCH_SCREEN,
    TOOLBAR_WITH_SINGLE_TITLE,
    TOOLBAR_BLANK,
    TOOLBAR_AGGREGATE_APP_WITH_ACTION_BUTTONS;

    /**
     * Tests the constants by identity in declaration order and returns at the first match; the
     * result is an R.layout id, not a view.
     */
    public int getLayoutResource() {
        if (this == TOOLBAR_SCHEDULE_SCREEN) {
            return R.layout.toolbar_schedule_screen;
        } else if (this == TOOLBAR_WITH_MULTIPLE_ACTION_BUTTONS) {
            return R.layout.toolbar_with_multiple_action_buttons;
        } else if (this == TOOLBAR_WITH_BACK_ARROW_AND_ACTION_BUTTON) {
            return R.layout.toolbar_with_back_arrow_and_action_button;
        } else if (this == TOOLBAR_WITH_MULTIPLE_FLOATING_TITLES) {
            return R.layout.toolbar_with_multiple_floating_titles;
        } else if (this == TOOLBAR_WITH_TITLE_AND_BACK_BUTTON) {
            return R.layout.toolbar_with_title_and_back_button;
        } else if (this == TOOLBAR_WITH_SINGLE_ACTION_BUTTON) {
            return R.layout.toolbar_with_single_action_button;
        } else if (this == TOOLBAR_CHAIN_SEARCH_SCREEN) {
            return R.layout.toolbar_chain_search_screen;
        } else if (this == TOOLBAR_WITH_SINGLE_TITLE) {
            return R.layout.toolbar_with_single_title;
        } else if (this == TOOLBAR_BLANK) {
            return R.layout.toolbar_blank;
        }
        // Reached only by TOOLBAR_AGGREGATE_APP_WITH_ACTION_BUTTONS, and by any constant later
        // added without its own branch, which would then get this layout too.
        return R.layout.toolbar_aggregate_app_with_action_buttons;
    }
}
