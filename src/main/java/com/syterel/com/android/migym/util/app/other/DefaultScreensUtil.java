/*
 * Chooses and opens the app's start screen. A saved screen name is looked up in three tiers (the
 * member's preference, then the admin's, then "Home"). isScreenAvailable checks the name against
 * GymConfig's feature flags, and getDefaultScreenActivityClass maps it to an activity;
 * redirectToDefaultHomePage runs that chain and replaces the calling activity. The same
 * availability check filters R.array.default_screens_array for the settings list, so settings
 * offer only screens the redirect will honour. Names are compared ignoring case.
 */
package com.syterel.com.android.migym.util.app.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.barcode.activities.BarcodeCreateActivity;
import com.syterel.com.android.migym.features.barcode.activities.LoginEnabledBarcodeActivity;
import com.syterel.com.android.migym.features.contactus.activities.ContactUsActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.login.LoginUtil;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The first screen after start-up ("default screen"): chosen by the member in the settings, else by the
 * chain's admin, else Home. Names as in R.array.default_screens_array.
 */
public class DefaultScreensUtil {

    /**
     * Matched against saved preferences and the resource array without regard to case, so
     * "schedules" selects the same screen as "Schedules".
     */
    static final String HOME = "Home";
    static final String SCHEDULES = "Schedules";
    static final String MEMBER_CARD = "MemberCard";
    static final String FAVORITES = "Favorites";
    static final String MY_BOOKINGS = "MyBookings";
    static final String PROMOTIONS = "Promotions";
    static final String NEWS_AND_INFO = "NewsAndInfo";
    static final String NOTIFICATIONS = "Notifications";
    static final String CONTACT_US = "ContactUs";

    private DefaultScreensUtil() {
        throw new IllegalStateException("DefaultScreens Utility class");
    }

    /** The member's choice, else the admin's, else "Home". */
    public static String getSavedDefaultScreenFromPreference(Context context) {
        String defaultScreen = Preferences.getDefaultScreenFromPreference(context);
        // A blank member choice counts as none, e.g. "  " falls through to the admin's setting.
        if (defaultScreen == null || defaultScreen.trim().isEmpty()) {
            defaultScreen = Preferences.getDefaultScreenFromAdmin(context);
        }
        if (defaultScreen == null || defaultScreen.trim().isEmpty()) {
            defaultScreen = HOME;
        }
        // Trimmed because later comparisons ignore only case: " Schedules " would otherwise match
        // nothing and lead to Home.
        return defaultScreen.trim();
    }

    /** The screens the chain's features allow as default screen (a list the caller may change). */
    public static List<String> getListOfAvailableDefaultScreens(GymConfig gymConfig, Context context) {
        List<String> availableScreens = new ArrayList<>();
        // Array order is kept, so the list shows screens in the resource's order, minus those
        // whose feature is switched off.
        for (String screen : Arrays.asList(context.getResources().getStringArray(R.array.default_screens_array))) {
            if (isScreenAvailable(screen, gymConfig)) {
                availableScreens.add(screen);
            }
        }
        return availableScreens;
    }

    /** Opens the default screen (Home when it is not available for this club) and closes the calling one. */
    public static void redirectToDefaultHomePage(Activity activity, GymConfig gymConfig, ProgressBar progressBar) {
        String defaultScreen = getSavedDefaultScreenFromPreference(activity);
        // A saved screen whose feature is switched off for the club is replaced by Home, e.g.
        // "Promotions" when promotions are disabled.
        if (!isScreenAvailable(defaultScreen, gymConfig)) {
            defaultScreen = HOME;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // The new screen is started before the caller finishes, and the fade is set right after
        // both calls so that it animates this switch.
        activity.startActivity(new Intent(activity, getDefaultScreenActivityClass(defaultScreen, gymConfig)));
        activity.finish();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    static Class<?> getDefaultScreenActivityClass(String screen, GymConfig gymConfig) {
        if (SCHEDULES.equalsIgnoreCase(screen)) {
            return SchedulesActivity.class;
        } else if (MEMBER_CARD.equalsIgnoreCase(screen)) {
            // The member card opens LoginEnabledBarcodeActivity only when location login and
            // automatic membership cards are both on; otherwise BarcodeCreateActivity.
            return LoginUtil.isLoginEnabledForLocation() && gymConfig.isAutomaticMembershipCardEnabled()
                    ? LoginEnabledBarcodeActivity.class : BarcodeCreateActivity.class;
        } else if (FAVORITES.equalsIgnoreCase(screen)) {
            return FavoritesEventListActivity.class;
        } else if (MY_BOOKINGS.equalsIgnoreCase(screen)) {
            // This lookup also sets the shared static GymConstants.isReservationsList to true, so
            // calling it only to learn the class still changes that global state.
            GymConstants.isReservationsList = true;
            return ReservationBaseActivity.class;
        } else if (PROMOTIONS.equalsIgnoreCase(screen)) {
            return PromotionsActivity.class;
        } else if (NEWS_AND_INFO.equalsIgnoreCase(screen)) {
            return NewsActivity.class;
        } else if (NOTIFICATIONS.equalsIgnoreCase(screen)) {
            return NotificationsActivity.class;
        } else if (CONTACT_US.equalsIgnoreCase(screen)) {
            return ContactUsActivity.class;
        }
        // Any name not listed above, "Home" and null included, opens HomeActivity.
        return HomeActivity.class;
    }

    static boolean isScreenAvailable(String screen, GymConfig gymConfig) {
        if (SCHEDULES.equalsIgnoreCase(screen)) {
            // Each feature screen is offered only while its GymConfig flag is on; bookings need
            // both booking and login enabled.
            return gymConfig.isLocationFeatureSchedulesEnabled();
        } else if (MEMBER_CARD.equalsIgnoreCase(screen)) {
            return gymConfig.isBarcode_enabled();
        } else if (FAVORITES.equalsIgnoreCase(screen)) {
            return gymConfig.isMyScheduleEnabled();
        } else if (MY_BOOKINGS.equalsIgnoreCase(screen)) {
            return gymConfig.isLocationFeatureBookingEnabled() && gymConfig.isLocationFeatureLoginEnabled();
        } else if (PROMOTIONS.equalsIgnoreCase(screen)) {
            return gymConfig.isPromotionEnabled();
        } else if (NEWS_AND_INFO.equalsIgnoreCase(screen)) {
            return gymConfig.isNewsInfoEnabled();
        } else if (NOTIFICATIONS.equalsIgnoreCase(screen)) {
            return gymConfig.isAdminNotificationEnabled();
        }
        // Home and ContactUs are always available; any other name, such as an unknown one, is not,
        // which makes the redirect fall back to Home.
        return HOME.equalsIgnoreCase(screen) || CONTACT_US.equalsIgnoreCase(screen);
    }
}
