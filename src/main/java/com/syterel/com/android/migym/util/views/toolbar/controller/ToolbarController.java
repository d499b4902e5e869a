/*
 * Gives screens one static call per toolbar layout, each mapping its arguments onto a
 * MiGymToolbarFactory.Builder. Every method passes the app bar, a ToolbarType, a title (null for
 * the schedule, chain search and blank toolbars) and the activity. It then sets only the options
 * that type uses, and always ends with enableQaDisplayPanel(isFloatingScreen) followed by
 * create(). Three methods return the View from create() so callers can reach the inflated layout.
 * The others discard it. No state is held between calls.
 */
package com.syterel.com.android.migym.util.views.toolbar.controller;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.views.toolbar.factory.MiGymToolbarFactory;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnBackButtonClickListener;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnNegativeButtonClickListener;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnPositiveButtonClickListener;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.android.migym.util.views.toolbar.type.ToolbarType;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarController {
    
    /**
     * Throwing here, not just hiding the constructor, also blocks instantiation through
     * reflection.
     */
    private ToolbarController() {
        throw new IllegalStateException("Toolbar Utility class");
    }

    /**
     * Uses no title and no click listeners. The drawer and the GymConfig singleton are passed, and
     * the created view is returned so the caller can reach its children.
     */
    public static View createSchedulesToolbar(AppBarLayout appBarLayout,
                                              Activity context,
                                              DrawerLayout drawerLayout,
                                              boolean isFloatingScreen) {
        return new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_SCHEDULE_SCREEN, null, context)
                .setGymConfig(GymConfig.getInstance())
                .setDrawerLayout(drawerLayout)
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
    /**
     * The left button title and its listener feed the positive button, and the right button title
     * feeds the negative one. Swapping them swaps the handlers the taps reach. No GymConfig or
     * drawer is passed.
     */
    public static void createToolbarWithMultipleActionButtons(AppBarLayout appBarLayout,
                                                              String title,
                                                              String leftButtonTitle,
                                                              OnPositiveButtonClickListener positiveButtonClickListener,
                                                              String rightButtonTitle,
                                                              OnNegativeButtonClickListener negativeButtonClickListener,
                                                              Activity context,
                                                              boolean isFloatingScreen) {
        new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_MULTIPLE_ACTION_BUTTONS, title, context)
                .setPositiveButtonText(leftButtonTitle)
                .setPositiveButtonClickListener(positiveButtonClickListener)
                .setNegativeButtonText(rightButtonTitle)
                .setNegativeButtonClickListener(negativeButtonClickListener)
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
    /**
     * The value named actionButtonStyle is used as the positive button's text, next to the
     * drawable and click listener. The back listener goes to the builder as given, and the created
     * view is returned.
     */
    public static View createToolbarWithBackArrowAndActionButton(AppBarLayout appBarLayout,
                                                                 String title,
                                                                 String actionButtonStyle,
                                                                 Drawable drawable,
                                                                 OnPositiveButtonClickListener positiveButtonClickListener,
                                                                 OnBackButtonClickListener backButtonClickListener,
                                                                 Activity context,
                                                                 boolean isFloatingScreen) {
        return new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_BACK_ARROW_AND_ACTION_BUTTON, title, context)
                .setPositiveButtonText(actionButtonStyle)
                .setPositiveButtonDrawable(drawable)
                .setPositiveButtonClickListener(positiveButtonClickListener)
                .setBackButtonClickListener(backButtonClickListener)
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
    /**
     * The main title goes in the builder's title slot and the subtitle is set on its own. It uses
     * the same GymConfig and drawer setup as the schedule toolbar.
     */
    public static void createToolbarWithFloatingTitles(AppBarLayout appBarLayout,
                                                       String mainTitle,
                                                       String subTitle,
                                                       Activity context,
                                                       DrawerLayout drawerLayout,
                                                       boolean isFloatingScreen) {
        new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_MULTIPLE_FLOATING_TITLES, mainTitle, context)
                .setGymConfig(GymConfig.getInstance())
                .setDrawerLayout(drawerLayout)
                .setSubTitle(subTitle)
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
    /**
     * Only the title and back-button listener are configured, with no drawer, GymConfig or action
     * buttons.
     */
    public static void createToolbarWithTitleAndBackButton(AppBarLayout appBarLayout,
                                                           String title,
                                                           OnBackButtonClickListener clickListener,
                                                           Activity context,
                                                           boolean isFloatingScreen) {
        new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_TITLE_AND_BACK_BUTTON, title, context)
                .setBackButtonClickListener(clickListener)
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
    /**
     * This is the only variant that combines a drawer with an action button. The button text,
     * drawable and listener all go to the positive button, and there is no negative button.
     */
    public static void createToolbarWithSingleActionButton(AppBarLayout appBarLayout,
                                                           String title,
                                                           String actionButtonTitle,
                                                           Drawable drawable,
                                                           OnPositiveButtonClickListener positiveButtonClickListener,
                                                           Activity context,
                                                           DrawerLayout drawerLayout,
                                                           boolean isFloatingScreen) {
        new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_SINGLE_ACTION_BUTTON, title, context)
                .setPositiveButtonText(actionButtonTitle)
                .setPositiveButtonDrawable(drawable)
                .setPositiveButtonClickListener(positiveButtonClickListener)
                .setDrawerLayout(drawerLayout)
                .setGymConfig(GymConfig.getInstance())
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
    /**
     * An explicit background color stands in for GymConfig, and the created view is returned for
     * the caller to use.
     */
    public static View createToolbarChainSearchScreen(AppBarLayout appBarLayout,
                                                      Activity context,
                                                      int backgroundColor,
                                                      boolean isFloatingScreen) {
        return new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_CHAIN_SEARCH_SCREEN, null, context)
                .setToolbarBackgroundColor(backgroundColor)
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
    /**
     * The long-click listener is handed to the builder, alongside the GymConfig singleton and the
     * drawer.
     */
    public static void createToolbarWithSingleTitle(AppBarLayout appBarLayout,
                                                    String title,
                                                    OnTitleLongClickListener longClickListener,
                                                    Activity context,
                                                    DrawerLayout drawerLayout,
                                                    boolean isFloatingScreen) {
        new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_SINGLE_TITLE, title, context)
                .setTitleLongClickListener(longClickListener)
                .setGymConfig(GymConfig.getInstance())
                .setDrawerLayout(drawerLayout)
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
    public static void createBlankToolbar(AppBarLayout appBarLayout,
                                          int backgroundColor,
                                          Activity context,
                                          boolean isFloatingScreen) {
        // Apart from the QA flag, the only option is the background color.
        new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_BLANK, null, context)
                
                .setToolbarBackgroundColor(backgroundColor)
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
    /**
     * Sets both colors explicitly: actionButtonBackground goes in as the toolbar foreground color.
     * Each of the two buttons then gets its own text, drawable and listener, positive first, then
     * negative.
     */
    public static void createAggregateAppMultipleActionToolbar(AppBarLayout appBarLayout,
                                                               String title,
                                                               int backgroundColor,
                                                               int actionButtonBackground,
                                                               String positiveButtonText,
                                                               String negativeButtonText,
                                                               Drawable positiveButtonBackground,
                                                               Drawable negativeButtonBackground,
                                                               OnPositiveButtonClickListener positiveButtonClickListener,
                                                               OnNegativeButtonClickListener negativeButtonClickListener,
                                                               Activity context,
                                                               boolean isFloatingScreen) {
        new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_AGGREGATE_APP_WITH_ACTION_BUTTONS, title, context)
                .setToolbarBackgroundColor(backgroundColor)
                .setToolbarForegroundColor(actionButtonBackground)
                .setPositiveButtonText(positiveButtonText)
                .setPositiveButtonDrawable(positiveButtonBackground)
                .setPositiveButtonClickListener(positiveButtonClickListener)
                .setNegativeButtonText(negativeButtonText)
                .setNegativeButtonDrawable(negativeButtonBackground)
                .setNegativeButtonClickListener(negativeButtonClickListener)
                .enableQaDisplayPanel(isFloatingScreen)
                .create();
    }
    
}
