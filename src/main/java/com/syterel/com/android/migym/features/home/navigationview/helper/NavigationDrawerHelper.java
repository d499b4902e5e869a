package com.syterel.com.android.migym.features.home.navigationview.helper;

import android.content.Context;
import android.content.res.Resources;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.account.activities.MemberProfileActivity;
import com.syterel.com.android.migym.features.barcode.activities.BarcodeCreateActivity;
import com.syterel.com.android.migym.features.barcode.activities.LoginEnabledBarcodeActivity;
import com.syterel.com.android.migym.features.bookit.activities.BookItActivity;
import com.syterel.com.android.migym.features.contactus.activities.ContactUsActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.home.navigationview.view.NavigationId;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.myclubs.activities.MyClubsActivity;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.settings.activities.SettingsActivity;
import com.syterel.com.android.migym.features.tryus.activities.TryUsActivity;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.color.schemes.badge.BadgeColorScheme;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.login.LoginUtil;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.plist.XMLPropertyListConfiguration;
import com.syterel.com.android.migym.util.app.version.VersionHelper;

/**
 * Supplies the navigation drawer with header text, colors, counts and the activity to open for
 * each item, reading them from preferences, the gym configuration and the local database.
 */
public class NavigationDrawerHelper {
    private final Context mContext;

    public NavigationDrawerHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Get default navigation header text
     *
     * @param gym
     * @return {@link String}
     **/
    public String getDefaultHeaderText(Gym gym) {
        // Tries the short name, then the full name, then the chain name, moving on when a value is
        // null or empty. If all three are blank, the result can still be null or empty.
        String headerText = gym.getShortName();
        if (headerText == null || headerText.isEmpty()) {
            headerText = gym.getName();
        }
        if (headerText == null || headerText.isEmpty()) {
            headerText = gym.getChainName();
        }
        return headerText;
    }

    /**
     * Get Header Background Color
     *
     * @return
     */
    public int getHeaderBackgroundColor() {
        return MiGymColorUtil.brandColor();
    }

    /**
     * Get Header Text Color
     *
     * @return
     */

    public int getHeaderTextColor() {
        return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
    }

    /**
     * Get menu item background color
     *
     * @return
     */
    public int getMenuItemBackgroundColor() {
        return ListItemColorScheme.getBackgroundColor();
    }

    /**
     * Get menu item divider color
     *
     * @return
     */
    public int getMenuItemDividerColor() {
        return ListItemColorScheme.getHorizontalDividerColor();
    }

    /**
     * Get menu item icon color
     *
     * @return
     */
    public int getMenuItemIconColor() {
        return ListItemColorScheme.getIconColor();
    }

    /**
     * Get menu item text color
     *
     * @return
     */
    public int getMenuItemTextColor() {
        return ListItemColorScheme.getTextColor();
    }

    /**
     * Get badge background color
     *
     * @return
     */
    public int getBadgeBackgroundColor() {
        return BadgeColorScheme.getBackgroundColor();
    }

    /**
     * Get badge text color
     *
     * @return
     */
    public int getBadgeForegroundColor() {
        return BadgeColorScheme.getForegroundColor();
    }

    /**
     * Get Notifications count
     *
     * @param selectedGymId {@link String}
     * @return notification count
     */
    public int getNotificationsCount(String selectedGymId) {
        return Preferences.getNotificationsCount(mContext, selectedGymId);
    }

    /**
     * Get required width as a fraction of the screen width
     *
     * @param widthPer fraction of the screen width
     * @return required width in pixels
     */
    public double getRequiredWidth(double widthPer) {
        //get screen width
        int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Uses the system display metrics, so this is the width of the whole screen in pixels, not
        // of a parent view. For example, 1080 px at 0.8 gives 864.0.
        return displayWidth * widthPer;
    }

    /**
     * Show user profile view
     *
     * @return whether my account is enabled
     */
    public boolean showAccountHeaderView() {
        // Reads the shared config singleton, not a config instance passed in by the caller.
        return GymConfig.getInstance().isMyAccountEnabled();
    }

    /**
     * Check user logged in or not
     *
     * @param gymId {@link String}
     * @return {@link Boolean}
     */
    public boolean isUserLoggedIn(String gymId) {
        return AuthTokenHelper.isUserLoggedIn(mContext, gymId);
    }

    /**
     * Get next item activity to visible
     *
     * @param ItemID {@link int}
     * @return Corresponding {@link Class}
     */
    public Class<?> getNextActivityClass(int ItemID) {
        // Returns null when the id matches no item, so callers must handle the case where there is
        // no target.
        GymConfig sGymConfig = GymConfig.getInstance();
        Class<?> activityClass = null;

        if (ItemID == NavigationId.NAV_ACCOUNT_HEADER) { // my profile
            activityClass = MemberProfileActivity.class;
        } else if (ItemID == NavigationId.NAV_MY_CLUBS) { // My clubs
            activityClass = MyClubsActivity.class;
        } else if (ItemID == NavigationId.NAV_HOME) { // Home
            activityClass = HomeActivity.class;
        } else if (ItemID == NavigationId.NAV_LOCATIONS) { // Locations
            activityClass = LocationActivity.class;
        } else if (ItemID == NavigationId.NAV_SCHEDULES) { // Schedules
            activityClass = SchedulesActivity.class;
        } else if (ItemID == NavigationId.NAV_FAVORITES) { // Favorites
            activityClass = FavoritesEventListActivity.class;
        } else if (ItemID == NavigationId.NAV_MY_BOOKINGS) { // My Bookings
            // This branch has side effects before the class is returned. It switches the
            // reservation screen to list mode and resets the stored event id to "-1", even if the
            // caller never starts the activity.
            GymConstants.isReservationsList = true;
            Preferences.setSelectedEventIdToPreference(mContext, "-1");
            activityClass = ReservationBaseActivity.class;
        } else if (ItemID == NavigationId.NAV_PROMOTIONS) { // Promotions
            activityClass = PromotionsActivity.class;
        } else if (ItemID == NavigationId.NAV_MEMBERSHIP_CARD) { // membership card
            // The login-aware card screen is chosen only when both conditions hold. In every other
            // case the plain barcode screen opens.
            if (LoginUtil.isLoginEnabledForLocation() && sGymConfig.isAutomaticMembershipCardEnabled()) { // check whether login is enabled for the location and automatic membership card enabled.
                activityClass = LoginEnabledBarcodeActivity.class;
            } else {
                activityClass = BarcodeCreateActivity.class;
            }
        } else if (ItemID == NavigationId.NAV_BOOK_IT_SERVICES) { //BookIT
            activityClass = BookItActivity.class;
        } else if (ItemID == NavigationId.NAV_TRY_US) { // Try Us
            activityClass = TryUsActivity.class;
        } else if (ItemID == NavigationId.NAV_CONTACT_AND_HOURS) { // Contact and Hours
            activityClass = ContactUsActivity.class;
        } else if (ItemID == NavigationId.NAV_FEEDBACK) { // Feedback
            activityClass = FeedbackActivity.class;
        } else if (ItemID == NavigationId.NAV_NOTIFICATIONS) { // Notifications
            activityClass = NotificationsActivity.class;
        } else if (ItemID == NavigationId.NAV_NEWS_AND_INFO) { // News and info
            activityClass = NewsActivity.class;
        } else if (ItemID == NavigationId.NAV_SETTINGS) { // Settings
            activityClass = SettingsActivity.class;
        }

        return activityClass;
    }

    /**
     * Get Current Chain Gym Location Count
     *
     * @return count {@link Long}
     */
    public long getGymLocationCount() {
        String currentChainId = ChainHelper.getCurrentChainId(mContext);
        long count = Injection.provideMiGymRepository(mContext).
                getAllGymsCountFromDb(currentChainId);
        // The count returned is the one read before the plist is loaded, so a chain with no stored
        // gyms still reports 0 from this call.
        if (count == 0) { // No gyms stored for the chain, read the plist configuration
            XMLPropertyListConfiguration.readPlist(mContext);
        }
        return count;
    }

    /**
     * Get api version data
     *
     * @return String api version data
     */
    public String getApiVersionData() {
        return VersionHelper.getFormattedApiVersion();
    }

    /**
     * Get application version data
     *
     * @return String application version data
     */
    public String getApplicationVersionData() {
        return VersionHelper.getFormattedApplicationVersion();
    }

}
