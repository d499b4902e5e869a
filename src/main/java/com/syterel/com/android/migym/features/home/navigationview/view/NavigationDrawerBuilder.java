/*
 * Configures a Material NavigationView drawer through a chain of Builder calls that share views
 * looked up once in the Builder constructor. Those views are the header variants, the menu's
 * internal RecyclerView with its layout manager and adapter, and the notifications action view
 * with its badge. Each setter changes the NavigationView in place and returns the same Builder, so
 * calls chain. Item visibility, header choice, colors and badge counts come from GymConfig,
 * Preferences and NavigationDrawerHelper. Clicks and long clicks reach a NavigationDrawerListener
 * as int ids. build() only wraps the already configured NavigationView.
 */
package com.syterel.com.android.migym.features.home.navigationview.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.account.helper.UserProfileHelper;
import com.syterel.com.android.migym.features.home.navigationview.helper.NavigationDrawerHelper;
import com.syterel.com.android.migym.features.home.navigationview.helper.NavigationDrawerItemDecoration;
import com.syterel.com.android.migym.features.home.navigationview.listener.NavigationDrawerListener;
import com.syterel.com.android.migym.util.app.custom.textviews.FloatingTextviewUtil;
import com.syterel.com.android.migym.util.app.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.navigation.NavigationView;

import java.util.HashSet;
import java.util.Set;

/**
 * Navigation drawer builder class to set up navigation drawer with all the settings required by the
 * app.
 * Check the builder class {@link NavigationDrawerBuilder.Builder} or {@link Builder#build()}
 */
public class NavigationDrawerBuilder {

    private final NavigationView navigationView;

    /**
     * Keeps only the NavigationView, because the builder's setters have already applied every
     * change to that view directly.
     */
    public NavigationDrawerBuilder(Builder builder) {
        navigationView = builder.navigationView;
    }

    public NavigationView getNavigationView() {
        return navigationView;
    }

    /**
     * Every view reference is resolved once in the constructor, so the header layout, the
     * NavigationView's first child and the notifications menu item must exist by then. The public
     * setters then work on these cached references and can be chained in any order before build().
     */
    public static class Builder {

        private final RecyclerView.Adapter navigationDrawerAdapter;
        private final LinearLayoutManager navigationDrawerLayoutManager;
        private final RecyclerView navigationDrawerRecyclerView;
        private final View notificationMenuActionView;
        private final TextView notificationBadgeTextView;
        private final View accountHeaderView;
        private final TextView accountHeaderTitleTextView;
        private final TextView accountHeaderSubTitleTextView;
        private final ImageView accountHeaderProfileImageView;
        private final ImageView accountHeaderRightArrowIcon;
        private final ImageView accountHeaderImageRingView;
        private final View defaultHeaderView;
        private final View accountHeaderDividerLine;
        private final View defaultHeaderSubTitleTextView;
        private final ImageView defaultHeaderNavigationIcon;
        private final TextView defaultHeaderTitleTextView;
        private final View defaultHeaderRootView;
        private final View headerView;

        private final View accountHeaderContainer;
        private final NavigationDrawerHelper navigationDrawerHelper;
        /**
         * The gym feeds the default header text, while its id feeds the login and
         * unread-notification checks.
         */
        private final Gym selectedGym;
        private final String selectedGymId;
        private final Context context;
        private final NavigationView navigationView;

        /**
         * getChildAt(0) is cast to RecyclerView, relying on the menu being rendered by a
         * RecyclerView as the NavigationView's first child. Its layout manager and adapter are
         * cached for the long-click wiring. If the notifications item has no action view, the
         * badge lookup throws a NullPointerException.
         */
        public Builder(Context context, NavigationView navigationView, Gym defaultGym, String defaultGymId) {
            navigationDrawerHelper = new NavigationDrawerHelper(context);
            selectedGym = defaultGym;
            selectedGymId = defaultGymId;
            this.context = context;
            this.navigationView = navigationView;
            headerView = navigationView.getHeaderView(0);
            navigationDrawerRecyclerView = (RecyclerView) navigationView.getChildAt(0);
            navigationDrawerLayoutManager = (LinearLayoutManager) navigationDrawerRecyclerView.getLayoutManager();
            navigationDrawerAdapter = navigationDrawerRecyclerView.getAdapter();
            notificationMenuActionView = navigationView.getMenu().findItem(NavigationId.NAV_NOTIFICATIONS).getActionView();
            notificationBadgeTextView = notificationMenuActionView.findViewById(R.id.menu_counter_text);

            //default header
            defaultHeaderView = headerView.findViewById(R.id.default_header);
            // The default header's title and subtitle are searched inside this scroll view, so
            // they resolve to its own R.id.title and R.id.sub_title.
            defaultHeaderRootView = headerView.findViewById(R.id.default_header_layout_scrollview);
            defaultHeaderTitleTextView = defaultHeaderRootView.findViewById(R.id.title);
            defaultHeaderSubTitleTextView = defaultHeaderRootView.findViewById(R.id.sub_title);
            defaultHeaderNavigationIcon = headerView.findViewById(R.id.navigation_view_header_icon);

            //account header
            accountHeaderView = headerView.findViewById(R.id.user_header);
            accountHeaderContainer = headerView.findViewById(R.id.container_layout);
            // These searches start from the whole header rather than from the user header. They
            // therefore return the first view with the id in the header tree's search order.
            accountHeaderTitleTextView = headerView.findViewById(R.id.title);
            accountHeaderSubTitleTextView = headerView.findViewById(R.id.sub_title);
            accountHeaderProfileImageView = headerView.findViewById(R.id.user_account_image);
            accountHeaderImageRingView = headerView.findViewById(R.id.user_account_image_ring);
            accountHeaderRightArrowIcon = headerView.findViewById(R.id.user_account_right_arrow);
            accountHeaderDividerLine = headerView.findViewById(R.id.nav_header_divider);
        }

        /**
         * Makes the menu item visible only when usageCriteria holds, optionally replacing its
         * title, and returns the running count of shown items. The count is position + 1 when the
         * item is shown and unchanged otherwise. For example, starting at 0, a shown item returns
         * 1 and a skipped one returns 0. Items are never hidden here, so a skipped item keeps
         * whatever visibility the menu resource gave it.
         */
        private int addNavigationItem(int navigationItemId, boolean usageCriteria, String newNavigationItemText, final int position){
            if (usageCriteria) {
                MenuItem menuItem = navigationView.getMenu().findItem(navigationItemId);
                menuItem.setVisible(true);
                if (newNavigationItemText != null) {
                    menuItem.setTitle(newNavigationItemText);
                }
                return position + 1;
            } else {
                return position;
            }
        }

        /**
         * Switches to the account header and fills it from the login state and the member record,
         * which the repository loads using the encrypted auth token. The subtitle row is hidden
         * when the helper returns an empty string. The isEmpty() call means a null subtitle would
         * throw.
         */
        private void showAccountHeaderView() {
            defaultHeaderView.setVisibility(View.GONE);
            accountHeaderView.setVisibility(View.VISIBLE);
            accountHeaderDividerLine.setVisibility(View.VISIBLE);

            //get userInfo
            final boolean isUserLoggedIn = AuthTokenHelper.isUserLoggedIn(context);
            final User memberData = Injection.provideMiGymRepository(context).getMemberDataFromDb(AuthTokenHelper.getEncryptedAuthToken(context));

            String userNameAsTitleText = UserProfileHelper.getUserNameAsTitleText(context, isUserLoggedIn);
            String userSubtitleText = UserProfileHelper.getUserSubtitleText(context, isUserLoggedIn, memberData);

            accountHeaderTitleTextView.setText(userNameAsTitleText);
            if (userSubtitleText.isEmpty()) {
                accountHeaderSubTitleTextView.setVisibility(View.GONE);
            } else {
                accountHeaderSubTitleTextView.setVisibility(View.VISIBLE);
                accountHeaderSubTitleTextView.setText(userSubtitleText);
            }

            String userPhotoUrl = UserProfileHelper.getUserPhotoUrl(isUserLoggedIn, memberData);

            ImageLoadingUtil.showProfileImageInCircle(userPhotoUrl, context, accountHeaderProfileImageView);

            FloatingTextviewUtil.enableFlowingTextViews(userNameAsTitleText, userSubtitleText, headerView, context, true);

        }

        /**
         * Hides the account header and its divider, hides the subtitle, and shows only headerText
         * as the title. An empty subtitle is passed to the text-flow helper to match.
         */
        private void showDefaultHeaderView(String headerText) {
            accountHeaderView.setVisibility(View.GONE);
            accountHeaderDividerLine.setVisibility(View.GONE);
            defaultHeaderView.setVisibility(View.VISIBLE);
            defaultHeaderSubTitleTextView.setVisibility(View.GONE);
            defaultHeaderTitleTextView.setText(headerText);

            FloatingTextviewUtil.enableFlowingTextViews(headerText, "", defaultHeaderRootView, context, false);
        }

        /**
         * Attaches a long-click listener that reports the view id to each item view currently laid
         * out. Positions without a view, because they are off screen or not yet laid out, return
         * null from findViewByPosition and are skipped. That is why this runs again on layout and
         * scroll. setOnLongClickListener replaces any earlier listener, so repeated runs don't
         * stack. Returning false leaves the long click unconsumed.
         */
        private void triggerLongClickListenerForAppVersionText(final NavigationDrawerListener navigationDrawerListener) {
            for (int i = 0; i < navigationDrawerAdapter.getItemCount(); i++) {
                final View view = navigationDrawerLayoutManager.findViewByPosition(i);
                if (view != null) {
                    view.setOnLongClickListener(v -> {
                        navigationDrawerListener.onNavMenuItemLongClickListener(view.getId());
                        return false;
                    });
                }
            }
        }

        /**
         * Wraps the same NavigationView that the setters modify, so no further configuration
         * happens here.
         */
        public NavigationDrawerBuilder build() {
            return new NavigationDrawerBuilder(this);
        }

        /**
         * Routes all drawer clicks through one listener method. Menu selections pass their item
         * id, while header taps pass NAV_ACCOUNT_HEADER or NAV_DEFAULT_HEADER.
         */
        public Builder setNavigationViewClickListeners(final NavigationDrawerListener navigationDrawerListener) {

            navigationView.setNavigationItemSelectedListener(item -> {
                navigationDrawerListener.onNavMenuItemClickListener(item.getItemId());
                // Returning false tells NavigationView not to show the tapped item as selected.
                return false;
            });

            // The container and the user header root report the same id, so a tap on either one
            // reaches the listener the same way.
            accountHeaderContainer.setOnClickListener(view -> navigationDrawerListener.onNavMenuItemClickListener(NavigationId.NAV_ACCOUNT_HEADER));
            accountHeaderView.setOnClickListener(view -> navigationDrawerListener.onNavMenuItemClickListener(NavigationId.NAV_ACCOUNT_HEADER));
            defaultHeaderNavigationIcon.setOnClickListener(v -> navigationDrawerListener.onNavMenuItemClickListener(NavigationId.NAV_DEFAULT_HEADER));

            return this;
        }

        /**
         * Reads every color from NavigationDrawerHelper and applies it to the header, the menu
         * items and the notification badge.
         */
        public Builder setNavigationViewColors() {

            int drawerBackground = navigationDrawerHelper.getMenuItemBackgroundColor();
            int drawerTextColor = navigationDrawerHelper.getMenuItemTextColor();
            int drawerIconColor = navigationDrawerHelper.getMenuItemIconColor();
            int badgeBackground = navigationDrawerHelper.getBadgeBackgroundColor();
            int badgeTextColor = navigationDrawerHelper.getBadgeForegroundColor();
            int headerBackgroundColor = navigationDrawerHelper.getHeaderBackgroundColor();
            int headerTextColor = navigationDrawerHelper.getHeaderTextColor();

            // The states are unchecked, checked and the empty fallback. Each matching color array
            // repeats one value, so checked and unchecked items look the same.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked},
                    new int[]{}
            };

            int[] colors = new int[]{
                    drawerTextColor, drawerTextColor, drawerTextColor
            };
            int[] iconColors = new int[]{
                    drawerIconColor, drawerIconColor, drawerIconColor
            };

            headerView.setBackgroundColor(headerBackgroundColor);
            defaultHeaderTitleTextView.setTextColor(headerTextColor);
            // SRC_ATOP paints the color over the icon's opaque pixels only, which keeps its shape.
            defaultHeaderNavigationIcon.setColorFilter(headerTextColor, PorterDuff.Mode.SRC_ATOP);
            accountHeaderTitleTextView.setTextColor(headerTextColor);
            accountHeaderSubTitleTextView.setTextColor(headerTextColor);
            // The profile ring and the divider line use the icon color rather than the header text
            // color.
            accountHeaderImageRingView.setColorFilter(drawerIconColor, PorterDuff.Mode.SRC_ATOP);
            ColorStateList profileImageRingTintList = new ColorStateList(states, iconColors);
            accountHeaderImageRingView.setBackgroundTintList(profileImageRingTintList);
            accountHeaderRightArrowIcon.setColorFilter(headerTextColor, PorterDuff.Mode.SRC_ATOP);
            accountHeaderDividerLine.setBackgroundColor(drawerIconColor);

            navigationView.setBackgroundColor(drawerBackground);
            navigationView.setItemTextColor(new ColorStateList(states, colors));
            navigationView.setItemIconTintList(new ColorStateList(states, iconColors));

            // SRC_IN recolors the badge background drawable while keeping its outline. The
            // TextView must therefore have a background drawable.
            notificationBadgeTextView.getBackground().setColorFilter(badgeBackground, PorterDuff.Mode.SRC_IN);
            notificationBadgeTextView.setTextColor(badgeTextColor);
            return this;
        }

        /**
         * Walks the drawer menu in display order. position counts the items shown so far, and
         * after selected groups the current count is added to dividerList as a group boundary for
         * NavigationDrawerItemDecoration. Example with the aggregate app off and one location:
         * NAV_MY_CLUBS is skipped (0), NAV_HOME is shown (1) and a divider is stored at 1.
         * NAV_LOCATIONS is then skipped and 1 is stored again, which the Set collapses into one
         * entry.
         */
        public Builder setNavigationViewItems(GymConfig configuration) {

            String versionName = navigationDrawerHelper.getApplicationVersionData();
            String apiVersionName = navigationDrawerHelper.getApiVersionData();
            long gymLocationsCount = navigationDrawerHelper.getGymLocationCount();

            // NAV_LOCATIONS needs at least two locations, so a count of zero or one leaves it out.
            boolean hasMultipleGymLocationsFlag = gymLocationsCount > 1;
            String defaultGymId = selectedGymId;
            // The login check is made against the selected gym id from the constructor.
            boolean isUserLoggedIn = navigationDrawerHelper.isUserLoggedIn(defaultGymId);

            int position = 0;
            Set<Integer> dividerList = new HashSet<>();

            //adding menu items
            position = addNavigationItem(NavigationId.NAV_MY_CLUBS, Preferences.isAggregateApp(context), null, position);
            position = addNavigationItem(NavigationId.NAV_HOME, true, null, position);
            dividerList.add(position);
            position = addNavigationItem(NavigationId.NAV_LOCATIONS, hasMultipleGymLocationsFlag, null, position);
            dividerList.add(position);
            position = addNavigationItem(NavigationId.NAV_SCHEDULES, configuration.isLocationFeatureSchedulesEnabled(), null, position);
            // Bookings need both a logged-in user and the booking feature flag.
            position = addNavigationItem(NavigationId.NAV_MY_BOOKINGS, isUserLoggedIn && configuration.isLocationFeatureBookingEnabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_FAVORITES, configuration.isMyScheduleEnabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_NEWS_AND_INFO, configuration.isNewsInfoEnabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_PROMOTIONS, configuration.isPromotionEnabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_MEMBERSHIP_CARD, configuration.isBarcode_enabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_YOUTUBE_CHANNEL, configuration.isYoutubeEnabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_BOOK_IT_SERVICES, configuration.isBookItEnabled(), null, position);
            dividerList.add(position);
            position = addNavigationItem(NavigationId.NAV_CONTACT_AND_HOURS, configuration.isContactHoursEnabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_TRY_US, configuration.isTrialPassEnabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_FEEDBACK, configuration.isFeedbackEnabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_NOTIFICATIONS, configuration.isAdminNotificationEnabled(), null, position);
            position = addNavigationItem(NavigationId.NAV_SETTINGS, configuration.isSettingScheduleHomeEnabled(), null, position);
            dividerList.add(position);
            position = addNavigationItem(NavigationId.NAV_TELL_A_FRIEND, configuration.isTellAFriendEnabled(), null, position);
            dividerList.add(position);

            // The app version and API version appear on two lines as the title of an item that is
            // always shown.
            String appVersionDetails = versionName + "\n" + apiVersionName;
            position = addNavigationItem(NavigationId.NAV_APP_VERSION_DETAILS, true, appVersionDetails, position);
            // The QA environment item appears only when the development setting preference says
            // QA.
            position = addNavigationItem(NavigationId.NAV_CURRENT_ENVIRONMENT_QA, Preferences.isCurrentDevelopmentSettingsInQA(context), null, position);

            //adding divider
            int drawerDividerColor = navigationDrawerHelper.getMenuItemDividerColor();
            NavigationDrawerItemDecoration navigationDrawerItemDecoration = new NavigationDrawerItemDecoration(context, dividerList, drawerDividerColor);
            // addItemDecoration appends to the existing decorations, so this method is meant to
            // run once per RecyclerView.
            navigationDrawerRecyclerView.addItemDecoration(navigationDrawerItemDecoration);
            return this;
        }

        /**
         * The helper chooses between the account header and the default header. The default header
         * shows text derived from the selected gym.
         */
        public Builder setupNavigationHeaderView() {
            String headerText = navigationDrawerHelper.getDefaultHeaderText(selectedGym);
            if (navigationDrawerHelper.showAccountHeaderView()) {
                showAccountHeaderView();
            } else {
                showDefaultHeaderView(headerText);
            }
            return this;
        }

        public Builder setUnreadNotificationBadge() {
            int numberOfNotifications = navigationDrawerHelper.getNotificationsCount(selectedGymId);

            // Counts above 99 show as "99+", so 150 gives "99+" and 7 gives "7". A count of 0 or
            // below hides the whole action view, although its text is still set.
            String notificationBadgeCount = numberOfNotifications > 99 ? "99+" : numberOfNotifications + "";
            int visibility = numberOfNotifications > 0 ? View.VISIBLE : View.GONE;

            notificationMenuActionView.setVisibility(visibility);
            notificationBadgeTextView.setText(notificationBadgeCount);

            return this;
        }

        /**
         * Static accessors that take the Builder explicitly. The anonymous listeners below call
         * them with Builder.this.
         */
        private static RecyclerView getNavigationDrawerRecyclerView(Builder builder) {
            return builder.navigationDrawerRecyclerView;
        }

        private static void triggerLongClickListeners(Builder builder,NavigationDrawerListener navigationDrawerListener) {
            builder.triggerLongClickListenerForAppVersionText(navigationDrawerListener);
        }

        /**
         * Long clicks need item views to exist, so the wiring waits for layout. Each global layout
         * pass re-attaches listeners to the visible rows. The first pass also adds a scroll
         * listener that does the same, covering rows bound after scrolling. The flag ensures the
         * scroll listener is added only once, while the global layout listener stays registered.
         * Nothing is registered when the RecyclerView has no adapter.
         */
        public Builder setNavigationViewLongClickListeners(NavigationDrawerListener navigationDrawerListener) {
            if (navigationDrawerAdapter != null) {
                navigationDrawerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    private boolean scrollListenerAdded;

                    @Override
                    public void onGlobalLayout() {
                        Builder.triggerLongClickListeners(Builder.this,navigationDrawerListener);
                        if (scrollListenerAdded) {
                            return;
                        }
                        scrollListenerAdded = true;
                            getNavigationDrawerRecyclerView(Builder.this)
                                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                            super.onScrollStateChanged(recyclerView, newState);
                                            // Fires on each scroll state change, including
                                            // dragging, settling and idle, so rows bound during a
                                            // scroll get listeners.
                                            Builder.triggerLongClickListeners(Builder.this, navigationDrawerListener);
                                        }
                                    });

                    }
                });
            }
            return this;
        }

        /**
         * Sets the drawer width to the helper's value for the factor 0.65, truncated to whole
         * pixels by the int cast. It then requests a layout so the width takes effect.
         * getLayoutParams() must be non-null, so the view needs layout params before this call.
         */
        public Builder setNavigationViewWidth() {
            double requiredWidth = navigationDrawerHelper.getRequiredWidth(0.65);
            navigationView.getLayoutParams().width = (int) requiredWidth;
            navigationView.requestLayout();
            return this;
        }
    }
}
