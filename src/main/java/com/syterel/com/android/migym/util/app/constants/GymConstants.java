/*
 * Gathers app-wide constants and a few mutable static fields that the rest of the app reads and
 * writes. Most members are fixed strings: brand identifiers, completion tags for background work,
 * booking status values, alert type keys and the JSON field names of the home tile API. Numeric
 * members cover timer spans, alert states, map zoom levels, unit conversions and step numbers. The
 * non-final statics (flags, the booked-or-cancelled map, the current fragment and the channel and
 * date defaults) are plain static fields, so every caller in the process reads and changes the
 * same values.
 */
package com.syterel.com.android.migym.util.app.constants;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.HashMap;
import java.util.Map;

public class GymConstants {

    /**
     * Brand identifiers written with underscores instead of spaces; String equality is
     * case-sensitive and exact, so a display name such as one with spaces will not equal any of
     * them.
     */
    public static final String YMCA_APP = "YMCA_Chicago";
    public static final String WORLD_HEALTH = "World_Health";
    public static final String CLUB_WOODSIDE = "Club_Woodside";
    public static final String CAC = "Chicago_Athletic_Clubs";
    public static final String JAZZERCISE_APP = "Jazzercise";
    public static final String CITY_OF_EDMONTON = "City_Of_Edmonton";
    public static final String MY_CLUBS_INTENT = "My_Clubs";
    public static final String TEXT_OTHERS = "Others";
    public static final String ADMIN_NOTIFICATION_CHANNEL_PRODUCTION = "adminNotificationChannel";
    public static final String ADMIN_NOTIFICATION_CHANNEL_QA = "adminNotificationChannelQA";
    /**
     * Non-final and starting at the production channel, so code can switch it to the QA value at
     * runtime; adminNotification below has no initializer and stays null until something assigns
     * it.
     */
    public static String adminNotificationChannel = ADMIN_NOTIFICATION_CHANNEL_PRODUCTION;
    public static String adminNotification;
    /**
     * Date patterns in the java.text style: MM is the month and mm is minutes, and HH is the
     * 24-hour field, so an afternoon time prints as 15:30 rather than 03:30.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String ADMIN = "admin";

    public static final String CONFIG_PLIST = "Config.plist";
    public static final String GYM_CONFIG = "gymConfig";

    /**
     * Two minutes in milliseconds: 1000 * 60 * 2 = 120000, which fits easily in an int.
     */
    public static final int TWO_MINUTES = 1000 * 60 * 2;
    /**
     * Alert states are not in show/hide order (show 0, hide 1, never again 2), so compare against
     * these constants rather than against ranges.
     */
    public static final int HIDE_THE_INFORMATION_ALERT = 1;
    public static final int SHOW_THE_INFORMATION_ALERT = 0;
    public static final int NEVER_SHOW_THE_INFORMATION_ALERT_AGAIN = 2;

    public static final float NEWS_INFO_HEADER_TEXT_SIZE = 18;
    public static final float NEWS_DETAILS_CONTENT_TEXT_SIZE = 16;
    public static final float NEWS_DETAILS_HEADER_TEXT_SIZE = 20;
    public static final float BOOK_BUTTON_RADIUS = 5.0f;
    public static final int BOOK_BUTTON_STROKE = 3;

    public static final int DEFAULT_HOME_TILE_COLUMN_COUNT = 3;

    /**
     * Step numbers run consecutively from 1 to 5; the retry count just below is a separate value
     * that happens to equal the last step.
     */
    public static final int TRY_US_REQUEST_FREE_TRIAL = 1;
    public static final int TRY_US_REGISTRATION = 2;
    public static final int TRY_US_REG_TERMS_AND_CONDITIONS = 3;
    public static final int TRY_US_GOT_TRIAL_PASS = 4;
    public static final int TRY_US_GOT_TERMS_AND_CONDITIONS = 5;
    public static final int LOCATION_RETRY_COUNT = 5;

    public static final int CALENDAR_ICON = 0;

    /**
     * The value keeps its trailing '=', so appending an id yields the full pair, e.g.
     * PAGE_ID_STRING + 12 gives "page_id=12".
     */
    public static final String PAGE_ID_STRING = "page_id=";
    public static final String TAB = "tab";
    public static final String SCHEDULE_SCREEN = "schedules";

    /**
     * The values mix two suffixes ("_async_completed" and "_async_task_finished"), so match
     * against the constant itself and never build a tag from a pattern.
     */
    public static final String MEMBERSHIP_CARD_ASYNC_COMPLETED = "membership_card_async_task_finished";
    public static final String READ_SCHEDULES_ASYNC_COMPLETED = "read_schedules_async_completed";
    public static final String READ_HOME_TILES_ASYNC_COMPLETED = "read_hometiles_async_completed";
    public static final String READ_CHAIN_FEATURES_ASYNC_COMPLETED = "read_chainfeatures_async_completed";
    public static final String READ_CHAIN_GYMS_ASYNC_COMPLETED = "read_chain_gyms_async_task_finished";
    public static final String READ_LOCATION_FEATURES_ASYNC_COMPLETED = "read_location_features_async_completed";
    public static final String READ_EVENT_CATEGORIES_ASYNC_COMPLETED = "read_event_categories_async_task_finished";
    public static final String SAVE_CHAIN_GYMS_ASYNC_COMPLETED = "save_chain_gyms_async_task_finished";

    /**
     * Paired millisecond values, a total span and a step: 1000 over 400 for the splash, 2000 over
     * 400 for notifications, 2000 over 600 for the rate dialog.
     */
    public static final long INTERVAL_SPLASH = 400;
    public static final long MILLIS_IN_FUTURE_SPLASH = 1000;

    public static final long INTERVAL_NOTIFICATION = 400;
    public static final long MILLIS_IN_FUTURE_NOTIFICATION = 2000;

    public static final long INTERVAL_RATE_DIALOG = 600;
    public static final long MILLIS_IN_FUTURE_RATE_DIALOG = 2000;

    /**
     * Case differs between values: "scheduled" is lower case, "Reschedule" is mixed and the rest
     * are upper case; String.equals is case-sensitive, so server text must match exactly.
     */
    public static final String STATUS_SCHEDULED = "scheduled";
    public static final String STATUS_AVAILABLE = "AVAILABLE";
    public static final String STATUS_BOOKING_CANCELLED = "BOOKING_CANCELLED";
    public static final String STATUS_BOOKABLE = "BOOKABLE";
    public static final String STATUS_UN_BOOKABLE = "UNBOOKABLE";
    public static final String STATUS_BOOKED = "BOOKED";
    public static final String STATUS_WAIT_LISTED = "WAITLISTED";
    public static final String STATUS_WAIT_LIST_AVAILABLE = "WAITLIST_AVAILABLE";
    public static final String STATUS_RESCHEDULED = "Reschedule";

    /**
     * Each alert type must stay unique; ALERT_TYPE_TO_SET_UP_FAVORITES holds
     * "alert_on_the_favorite", so its value does not follow its name.
     */
    public static final String ALERT_TYPE_MY_BOOKINGS = "alert_my_bookings";
    public static final String ALERT_TYPE_ADD_TO_WAIT_LIST = "alert_add_to_waitlist";
    public static final String ALERT_TYPE_ON_THE_WAIT_LIST = "alert_on_the_waitlist";
    public static final String ALERT_TYPE_FAVORITE_CLASSES = "alert_favorite_classes";
    public static final String ALERT_TYPE_AUTO_RECOVERY = "alert_auto_recovery";
    public static final String ALERT_TYPE_LOCATION_SELECTED_FOR_THE_FIRST_TIME = "alert_location_selected_for_the_first_time";
    public static final String ALERT_TYPE_NEW_LOCATION_SELECTED = "alert_new_location_selected";
    public static final String ALERT_TYPE_TO_SET_UP_FAVORITES = "alert_on_the_favorite";

    public static final String INTENT_REFRESH_FAVORITES = "RefreshFavorites";
    /**
     * MIME type for plain text, as used when an intent shares text.
     */
    public static final String INTENT_TYPE = "text/plain";
    /**
     * JSON field names of the home tile API; renaming a constant is harmless, but changing a value
     * stops that field from being found. Several values differ from their names, e.g. TILE_MARGIN
     * is "tiles_margin", COLUMN_NUMBER is "col_number" and DEEPLINK_URL is "deep_link_uri".
     */
    public static final String KEY_HOME_TILE_API_TYPE = "type";
    public static final String KEY_HOME_TILE_API_GYM_ID = "gym_id";
    public static final String KEY_HOME_TILE_API_MAIN_COLUMNS_COUNT = "columns_count";
    public static final String KEY_HOME_TILE_API_MAIN_BACKGROUND_IMAGE = "background_image";
    /**
     * The main background color key is "main_homescreen_background_color", while the per-tile key
     * further down is just "background_color"; the two must not be swapped.
     */
    public static final String KEY_HOME_TILE_API_MAIN_BACKGROUND_COLOR = "main_homescreen_background_color";
    public static final String KEY_HOME_TILE_API_ID = "id";
    public static final String KEY_HOME_TILE_API_CHAIN_ID = "chain_id";
    public static final String KEY_HOME_TILE_API_TILE_ORDER = "tile_order";
    public static final String KEY_HOME_TILE_API_TILE_TYPE = "tile_type";
    public static final String KEY_HOME_TILE_API_TILE_WIDTH = "tile_width";
    public static final String KEY_HOME_TILE_API_TILE_HEIGHT = "tile_height";
    public static final String KEY_HOME_TILE_API_SOCIAL_SHARE_TEXT = "social_share_text";
    public static final String KEY_HOME_TILE_API_SOCIAL_SHARE_URL = "social_share_url";
    public static final String KEY_HOME_TILE_API_ON_TAP_URL = "on_tap_url";
    public static final String KEY_HOME_TILE_API_TILE_MARGIN = "tiles_margin";
    public static final String KEY_HOME_TILE_API_ANDROID_PACKAGE_NAME = "android_package_name";
    public static final String KEY_HOME_TILE_API_TILE_ICON_URL = "tile_icon_url";
    public static final String KEY_HOME_TILE_API_TILE_ICON_USE_DEFAULT = "tile_icon_use_default";
    public static final String KEY_HOME_TILE_API_TILE_ICON_LEFT = "tile_icon_left";
    public static final String KEY_HOME_TILE_API_TILE_ICON_TOP = "tile_icon_top";
    public static final String KEY_HOME_TILE_API_TILE_ICON_WIDTH = "tile_icon_width";
    public static final String KEY_HOME_TILE_API_TILE_ICON_HEIGHT = "tile_icon_height";
    public static final String KEY_HOME_TILE_API_TILE_ICON_HEIGHT_IN_TILE = "tile_icon_height_in_tile";
    public static final String KEY_HOME_TILE_API_BACKGROUND_IMAGE_URL = "background_image_url";
    public static final String KEY_HOME_TILE_API_BACKGROUND_COLOR = "background_color";
    public static final String KEY_HOME_TILE_API_TITLE_ENABLED = "title_enabled";
    public static final String KEY_HOME_TILE_API_TITLE_TEXT = "title_text";
    public static final String KEY_HOME_TILE_API_TITLE_FONT_FAMILY = "title_font_family";
    public static final String KEY_HOME_TILE_API_TITLE_FONT_SIZE = "title_font_size";
    public static final String KEY_HOME_TILE_API_TITLE_FONT_COLOR = "title_font_color";
    public static final String KEY_HOME_TILE_API_TITLE_TEXT_ALIGN = "title_text_align";
    public static final String KEY_HOME_TILE_API_TITLE_MARGIN = "title_margin";
    public static final String KEY_HOME_TILE_API_TITLE_BACKGROUND_COLOR = "title_background_color";
    public static final String KEY_HOME_TILE_API_TITLE_PADDING = "title_padding";
    public static final String KEY_HOME_TILE_API_TITLE_FONT_WEIGHT = "title_font_weight";
    /**
     * The title, middle and footer groups share the same ten suffixes (enabled, text, font family,
     * size, color, align, margin, background color, padding, weight), so a new section field has
     * to be added to all three.
     */
    public static final String KEY_HOME_TILE_API_MIDDLE_ENABLED = "middle_enabled";
    public static final String KEY_HOME_TILE_API_MIDDLE_TEXT = "middle_text";
    public static final String KEY_HOME_TILE_API_MIDDLE_FONT_FAMILY = "middle_font_family";
    public static final String KEY_HOME_TILE_API_MIDDLE_FONT_SIZE = "middle_font_size";
    public static final String KEY_HOME_TILE_API_MIDDLE_FONT_COLOR = "middle_font_color";
    public static final String KEY_HOME_TILE_API_MIDDLE_TEXT_ALIGN = "middle_text_align";
    public static final String KEY_HOME_TILE_API_MIDDLE_MARGIN = "middle_margin";
    public static final String KEY_HOME_TILE_API_MIDDLE_BACKGROUND_COLOR = "middle_background_color";
    public static final String KEY_HOME_TILE_API_MIDDLE_PADDING = "middle_padding";
    public static final String KEY_HOME_TILE_API_MIDDLE_FONT_WEIGHT = "middle_font_weight";
    public static final String KEY_HOME_TILE_API_FOOTER_ENABLED = "footer_enabled";
    public static final String KEY_HOME_TILE_API_FOOTER_TEXT = "footer_text";
    public static final String KEY_HOME_TILE_API_FOOTER_FONT_FAMILY = "footer_font_family";
    public static final String KEY_HOME_TILE_API_FOOTER_FONT_SIZE = "footer_font_size";
    public static final String KEY_HOME_TILE_API_FOOTER_FONT_COLOR = "footer_font_color";
    public static final String KEY_HOME_TILE_API_FOOTER_TEXT_ALIGN = "footer_text_align";
    public static final String KEY_HOME_TILE_API_FOOTER_MARGIN = "footer_margin";
    public static final String KEY_HOME_TILE_API_FOOTER_BACKGROUND_COLOR = "footer_background_color";
    public static final String KEY_HOME_TILE_API_FOOTER_PADDING = "footer_padding";
    public static final String KEY_HOME_TILE_API_FOOTER_FONT_WEIGHT = "footer_font_weight";
    public static final String KEY_HOME_TILE_API_BORDER_ENABLED = "border_enabled";
    public static final String KEY_HOME_TILE_API_BORDER_COLOR = "border_color";
    public static final String KEY_HOME_TILE_API_BORDER_WIDTH = "border_width";
    public static final String KEY_HOME_TILE_API_BORDER_RADIUS = "border_radius";
    public static final String KEY_HOME_TILE_API_ROW_NUMBER = "row_number";
    public static final String KEY_HOME_TILE_API_COLUMN_NUMBER = "col_number";
    /**
     * Keys naming where SSO values go for a weblink tile: a query parameter or a header, each with
     * a name and a value template.
     */
    public static final String KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_TYPE = "sso_weblink_auth_type";
    public static final String KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_PARAM_NAME = "sso_weblink_auth_param_name";
    public static final String KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_PARAM_VALUE_TEMPLATE = "sso_weblink_auth_param_value_template";
    public static final String KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_HEADER_NAME = "sso_weblink_auth_header_name";
    public static final String KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_HEADER_VALUE_TEMPLATE = "sso_weblink_auth_header_value_template";
    public static final String KEY_HOME_TILE_API_SELF_ACCOUNT_URL = "self_account_url";
    public static final String KEY_HOME_TILE_API_WEBLINK_URL = "weblink_url";
    public static final String KEY_HOME_TILE_API_PAGES = "pages";
    public static final String KEY_HOME_TILE_API_SHOW_IN_MENU = "show_in_menu";
    public static final String KEY_HOME_TILE_API_DEEPLINK_URL = "deep_link_uri";
    /**
     * Fully qualified class names held as plain strings; the compiler does not check them, so
     * moving or renaming those activities needs these values changed by hand. SCHEDULE_CLASS_NAME
     * and SCHEDULES_ACTIVITY hold the same string.
     */
    public static final String HOME_CLASS_NAME = "com.syterel.com.android.migym.features.home.activities.HomeActivity";
    public static final String SCHEDULE_CLASS_NAME = "com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity";
    public static final String SCHEDULES_ACTIVITY = "com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity";
    /**
     * String forms of the two button styles; the int forms just below use 1 for with slots and 2
     * for without.
     */
    public static final String CLASS_BUTTON_STYLE_BOOK_IT_WITH_SLOTS = "bookit_with_slots";
    public static final String CLASS_BUTTON_STYLE_BOOK_IT_WITHOUT_SLOTS = "bookit_without_slots";

    public static final int BOOK_IT_WITH_SLOTS = 1;
    public static final int BOOK_IT_WITHOUT_SLOTS = 2;
    /**
     * A literal word, not a null reference; since equals is case-sensitive, "null" or "NULL" will
     * not match it.
     */
    public static final String NULL_STRING = "Null";
    public static final String EMPTY_STRING = "";
    public static final String SINGLE_SPACE = " ";
    public static final String NAVIGATE_TO_HOME_TILES_ENABLED = "navigate_to_home_tiles_enabled";
    public static final String WEBLINK_SEND_TO_FULL_BROWSER = "weblink_send_to_full_browser";
    /**
     * Text forms of zero and false, compared as strings rather than parsed.
     */
    public static final String ZERO_STRING = "0";
    public static final String FALSE = "false";
    public static final String FIRST_TIME = "FIRST_TIME";
    /**
     * Process-wide flags that start false; whoever sets one to true is the one that must set it
     * back, or later checks will keep seeing it as running or showing.
     */
    public static boolean isUpdateSubscriptionTaskRunning = false;
    public static boolean isChainGymsAsyncRunning = false;
    public static boolean is404ErrorActivityShowing = false;
    public static final String NO_PUSH = "noPush";
    public static String key = "";
    /**
     * Example: 2500 m * 0.001 = 2.5 km.
     */
    public static final double KMS = 0.001;   // 0.001 to convert Meters to Kilo meters
    /**
     * Larger map zoom numbers show a closer view, so 16.0 is much nearer than the default 7.0.
     */
    public static final float MAP_DEFAULT_ZOOM_LEVEL = 7.0f;
    public static final float MAP_MODERATE_ZOOM_LEVEL = 16.0f;
    public static final int UPDATE_APP_LAUNCH_COUNT = 2;
    public static final int APP_LAUNCH_COUNT = 5;
    public static final int ASK_ME_LATER_COUNT = -15;
    public static boolean isReservationsList = false;
    public static boolean isReadSchedulesAsyncRunning = false;
    /**
     * Example: 2.5 km * 0.621 = 1.5525 miles.
     */
    public static final double MILES_PER_KILOMETER = 0.621;
    public static final int ZERO = 0;
    public static final int ONE = 1;
    /**
     * Request code for an activity result; it must differ from any other code checked by the same
     * receiver, or results get mixed up.
     */
    public static final int EMAIL_REQ_CODE = 10;
    public static final String REGISTER_USER = "REGISTER_USER";
    public static final String FINISH = "FINISH";


    /**
     * Three schedule views; code that stores or compares ordinals depends on this order, so add
     * new values at the end.
     */
    public enum ScheduleCategory {
        BY_DATE,
        MY_SCHEDULE,
        SUBCATEGORY
    }

    //Holds booked or cancelled Classes
    public static final Map<String, Event> bookedOrCancelledClassList = new HashMap<>();
    /**
     * dateDefault starts equal to DEFAULT_DATE and is non-final, so comparing it with DEFAULT_DATE
     * tells whether it has been changed.
     */
    public static final String DEFAULT_DATE = "2007-10-10";
    public static String dateDefault = DEFAULT_DATE;
    /**
     * Starts at 0 and is non-final; code that tracks a maximum must compare before assigning, or a
     * shorter image would overwrite a taller one.
     */
    public static int tallestHomeScreenImage = 0;
    /**
     * Kept as two separate fields, starting null and empty; anything that sets the fragment has to
     * set its name too, or the two will disagree.
     */
    public static Fragment currentFragment = null;
    public static String currentFragmentName = "";
}
