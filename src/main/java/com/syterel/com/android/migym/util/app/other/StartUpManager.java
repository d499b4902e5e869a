/*
 * Copies chain and location settings into the shared GymConfig at start-up. It reads a string map
 * that the repository returns for the gym ID saved in preferences, and falls back to plist-loaded
 * values or fixed defaults where entries are missing. selectAppSettingsFromPlist loads the plist
 * and records the chain name and aggregate-app flag in preferences. readGymConfigurationsFromPlist
 * then loads the plist again only for a non-aggregate app with no stored features, and runs the
 * chain-level pass of readGymConfigFromPreference; passing true to that method runs its other
 * pass, which sets location features such as booking and schedule layout. Color entries arrive as
 * decimal integer strings and are normalized to opaque colors, and several steps read values
 * stored earlier in the same pass, so their order matters.
 */
package com.syterel.com.android.migym.util.app.other;

import android.content.Context;
import android.graphics.Color;

import com.amazonaws.regions.Regions;
import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.app.plist.XMLPropertyListConfiguration;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The exceptions caught in this class are handed to recordException, inherited from BaseUtil.
 */
public class StartUpManager extends BaseUtil {

	/**
	 * Held weakly so this object does not keep the Context alive; each use calls get() again, and
	 * get() returns null once the Context has been collected.
	 */
	private final WeakReference<Context> context;
	/**
	 * Every read and write in this class goes through this instance; both plist methods fetch it
	 * again from GymConfig.getInstance() after loading the plist.
	 */
	private GymConfig miGymConfig;

	/**
	 * Keys into the map returned by Repository.getOfflineChainFeatures;
	 * readGymConfigFromPreference copies each present entry into GymConfig, and a key's absence
	 * selects the default written for it there.
	 */
	public static final String CHAIN_NAME = "chain_name";
	public static final String ADMIN_NOTIFICATION_ENABLED = "admin_notification_enabled";
	public static final String FEEDBACK_ENABLED = "feedback_enabled";
	public static final String PROMOTION_NAME = "promotion_name";
	public static final String PROMOTION_ENABLED = "promotion_enabled";
	public static final String DEFAULT_SCREEN = "default_screen";
	public static final String WAIT_LIST_ENABLED = "waitlist_enabled";
	public static final String FEEDBACK_FLOW = "feedback_flow_enabled";
	public static final String LOGIN_FLOW_ENABLED = "login_flow_enabled_on_download";
	public static final String BARCODE_ENABLED = "barcode_enabled";
	public static final String CANCELLATION_ENABLED = "cancellation_enabled";
	public static final String EVENT_END_TIME_STYLE = "event_end_time_style";
	public static final String LOGIN_ENABLED = "login_enabled";
	/**
	 * When this key is absent, the class button style falls back to
	 * CLASS_BUTTON_STYLE_CALENDAR_ICON.
	 */
	private static final String CLASS_BUTTON_STYLE = "class_button_style";
	public static final String CLASS_BUTTON_STYLE_CALENDAR_ICON = "calendar_icons";
	public static final String SHOW_INSTRUCTOR_BIO = "show_instructor_bio";
	public static final String BOOKING_ENABLED = "booking_enabled";
	public static final String SHOW_CLASS_SLOTS = "show_class_slots";
	public static final String MY_ACCOUNT_ENABLED = "my_account_enabled";
	public static final String ANDROID_PAY_ENABLED = "android_pay_enabled";
	public static final String MY_SCHEDULE_ENABLED = "my_schedules_enabled";
	public static final String CHANGE_LOCATION_ENABLED = "change_location_button_shown";
	public static final String NEWS_INFO_ENABLED = "news_info_enabled";

	public static final String ITUNES_APP_NAME = "itunes_app_name";
	public static final String BRAND_INFO = "brand";
	public static final String ORGANIZATION_INFO = "organization";
	/**
	 * NAME, TITLE, TYPE and ID are field names inside the brand and organization JSON strings, not
	 * map keys: the brand supplies ID, TITLE and TYPE, and the organization supplies ID and NAME.
	 */
	public static final String NAME = "name";
	public static final String TITLE = "title";
	public static final String TYPE = "type";
	public static final String ID = "id";
	public static final String CHAIN_ID = "chain_id";
	public static final String NAVIGATE_TO_HOME_TILES_ENABLED = "navigate_to_home_tiles_enabled";
	public static final String TELL_A_FRIEND_ENABLED = "tell_a_friend_enabled";
	public static final String YOUTUBE_ENABLED = "youtube_enabled";
	public static final String PRIVACY_POLICY_ENABLED = "privacy_policy_enabled";
	public static final String BARCODE_TYPE = "barcode_type";
	public static final String PRIVACY_POLICY = "privacy_policy";
	public static final String TELL_A_FRIEND_COPY = "tell_a_friend_copy";
	public static final String AUTOMATIC_MEMBERSHIP_CARD_ENABLED = "automatic_membership_cards_enabled";
	public static final String CC_FEEDBACK_EMAIL = "cc_feedback_email";
	public static final String TRIAL_PASS_ENABLED = "trial_pass_enabled";
	public static final String BOOK_IT_ENABLED = "bookit_enabled";
	public static final String SCHEDULE_TAB_BY_DATE = "show_schedule_tab_by_date";
	public static final String SCHEDULE_ACTIVITIES_CATEGORIZATION = "schedule_categories_organization";
	public static final String SCHEDULE_RESOURCES_CATEGORIZATION = "schedule_resources_organization";
	public static final String SCHEDULE_INSTRUCTORS_CATEGORIZATION = "schedule_instructors_organization";
	public static final String SHOW_TIME_FILTERS_IN_SCHEDULE = "show_time_filters_in_schedule";
	public static final String SCHEDULES_ENABLED = "scheduling_enabled";

	public static final String CONTACTS_HOURS_ENABLED = "contacts_hours_enabled";
	public static final String SETTING_SCHEDULE_HOME_ENABLED = "setting_schedule_home_enabled";
	/**
	 * Color entries such as this one hold a decimal integer string, parsed with Integer.parseInt
	 * and rendered through ZERO_PADDED_HEX_FORMAT before Color.parseColor.
	 */
	public static final String BRAND_COLOR = "brand_color";
	/**
	 * Compared with equals("true"), so only that exact lowercase text turns the override on; any
	 * other present value, such as "TRUE", turns it off.
	 */
	public static final String TEXT_COLOR_OVERRIDES_DEFAULT_STYLES = "text_color_overrides_default_styles";
	public static final String BUTTON_COLOR_OVERRIDES_DEFAULT_STYLES = "button_color_overrides_default_styles";
	public static final String PRIMARY_BUTTON_BACKGROUND = "primary_button_background_color";
	public static final String PRIMARY_BUTTON_FOREGROUND = "primary_button_foreground_color";
	public static final String SECONDARY_BUTTON_BACKGROUND = "secondary_button_background_color";
	public static final String SECONDARY_BUTTON_FOREGROUND = "secondary_button_foreground_color";
	public static final String THEME_PRIMARY_COLOR = "theme_primary_color";
	public static final String THEME_SECONDARY_COLOR = "theme_secondary_color";
	public static final String THEME_TERTIARY_COLOR = "theme_tertiary_color";
	public static final String THEME_TEXT_COLOR = "theme_text_color";
	public static final String ICON_TINT_COLOR = "icon_tint_color";
	public static final String DYNAMIC_LAUNCH_SCREEN_IMAGE_URL = "dynamic_launch_screen_image_url";
	public static final String DYNAMIC_LAUNCH_SCREEN_ENABLED = "dynamic_launch_screen_enabled";
	public static final String LOGO_TILE_IMAGE_URL = "logo_tile_image_url";
	public static final String LOGO_TILE_TARGET = "logo_tile_target";
	public static final String LOGO_FILE_URL = "logo_file_url";

	/**
	 * Applied to a value masked with 0x00FFFFFF: the mask drops the alpha byte and %06X pads to
	 * six upper-case hex digits, so 255 gives "#0000FF" and -16711936 (0xFF00FF00) gives
	 * "#00FF00". Color.parseColor reads a six-digit string as fully opaque, so every color built
	 * this way has alpha 0xFF.
	 */
	private static final String ZERO_PADDED_HEX_FORMAT = "#%06X";

	//AWS
	public static final String AWS_COGNITO_POOL_ID = "aws_cognito_identity_pool";
	/**
	 * Its value is split on ':' by setupAwsConfigurationData to derive the SNS topic prefix and
	 * region.
	 */
	public static final String AWS_MOBILE_HUB_APPLICATION_ARN_ANDROID = "aws_mobilehub_application_arn_android";
	public static final String FIRE_BASE_SENDER_ID = "firebase_sender_id";

	//Loyalty Fields Related to AndroidPay
	public static final String ANDROID_PAY_ISSUER_NAME = "android_pay_issuer_name";
	public static final String ANDROID_PAY_PROGRAM_NAME = "android_pay_program_name";
	public static final String ANDROID_PAY_ISSUER_ID = "android_pay_issuer_id";
	public static final String LOYALTY_CLASS_ID = "android_pay_loyalty_class_id";
	/**
	 * Compared case-sensitively with GymConfig.getSelectApp() in selectAppSettingsFromPlist to set
	 * the aggregate-app preference.
	 */
	public static final String AGGREGATE_APP = "AggregateApp";

	/**
	 * Only stores references; nothing is read until one of the public read methods runs.
	 */
	public StartUpManager(final Context mContext) {
		context = new WeakReference<>(mContext);
		miGymConfig = GymConfig.getInstance();
	}

	/**
	 * Fallback for the home tile icon color when the map has no icon tint entry. It copies the
	 * theme text color, so it must run after that color is set. -1 counts as unset and is stored
	 * as is; opaque white is also -1 as an int, so a white text color takes the else branch and
	 * stores the same value.
	 */
	private void setHomeTileIconColor() {
		int aIntIconTintColor = miGymConfig.getThemeTextColor();
		if (aIntIconTintColor != -1) {
			// Masking and reparsing forces full opacity: a text color of 0x80FFFFFF becomes
			// "#FFFFFF" and parses back to -1.
			String iconTintColorString = String.format(ZERO_PADDED_HEX_FORMAT, aIntIconTintColor & 0x00FFFFFF);
			miGymConfig.setHomeTileDefaultIconColor(Color.parseColor(iconTintColorString));
		} else {
			miGymConfig.setHomeTileDefaultIconColor(-1);
		}

	}

	/**
	 * Fallback for the icon tint when the map has none. Like setHomeTileIconColor it copies the
	 * theme text color rather than any tint value, and it skips the primary-color swap that the
	 * map path applies.
	 */
	private void setIconTintColor() {
		int aIntIconTintColor = miGymConfig.getThemeTextColor();
		if (aIntIconTintColor != -1) {
			String iconTintColorString = String.format(ZERO_PADDED_HEX_FORMAT, aIntIconTintColor & 0x00FFFFFF);
			miGymConfig.icon_tint_color(Color.parseColor(iconTintColorString));
		} else {
			miGymConfig.icon_tint_color(-1);
		}
	}

	/**
	 * Fallback when the map lacks the logo tile key: the plist URL is used if it is non-null and
	 * non-empty, otherwise an empty string is stored, so this path never stores null.
	 */
	private void setLogoTileImageURL() {
		if ((miGymConfig.getLogoTileURLFromPlist() != null) && !miGymConfig.getLogoTileURLFromPlist().isEmpty())
			miGymConfig.setLogoTileImageURL(miGymConfig.getLogoTileURLFromPlist());
		else miGymConfig.setLogoTileImageURL("");
	}

	/**
	 * Fallback for the theme primary color. The plist background color is a hex string without
	 * '#', so one is prepended; a missing or empty value uses rgb(48,48,48), which formats as
	 * "#303030". Color.parseColor throws IllegalArgumentException on a malformed string.
	 */
	private void setPrimaryColor() {
		if (miGymConfig.getBackgroundColor() != null && !miGymConfig.getBackgroundColor().isEmpty()) {
			String primaryColorString = "#" + miGymConfig.getBackgroundColor();
			miGymConfig.theme_primary_color(Color.parseColor(primaryColorString));
		} else {
			String defaultPrimaryColorStr = String.format(ZERO_PADDED_HEX_FORMAT, Color.rgb(48, 48, 48) & 0x00FFFFFF);
			miGymConfig.theme_primary_color(Color.parseColor(defaultPrimaryColorStr));
		}
		// Set on both paths, so after this call the primary-color flag is true whichever source
		// supplied the color.
		miGymConfig.setPrimaryColor(true);
	}

	/**
	 * Unlike the primary and tertiary fallbacks this has no default: when the config's secondary
	 * color is -1, neither the color nor the secondary flag is written, so both keep earlier
	 * values.
	 */
	private void setSecondaryColor() {
		int aIntThemeSecondaryColor = miGymConfig.getThemeSecondaryColor();
		if (aIntThemeSecondaryColor != -1) {
			String themeSecondaryColor = String.format(ZERO_PADDED_HEX_FORMAT, aIntThemeSecondaryColor & 0x00FFFFFF);
			miGymConfig.theme_secondary_color(Color.parseColor(themeSecondaryColor));
			miGymConfig.setSecondaryColor(true);
		}
	}

	/**
	 * Fallback for the tertiary color; without a stored value it uses rgb(108,108,108), which
	 * formats as "#6C6C6C". The tertiary flag is set on both paths.
	 */
	private void setTertiaryColor() {
		int aIntThemeTertiaryColor = miGymConfig.getThemeTertiaryColor();
		if (aIntThemeTertiaryColor != -1) {
			String themeTertiaryColor = String.format(ZERO_PADDED_HEX_FORMAT, aIntThemeTertiaryColor & 0x00FFFFFF);
			miGymConfig.theme_tertiary_color(Color.parseColor(themeTertiaryColor));
		} else {
			String defaultTertiaryColorStr = String.format(ZERO_PADDED_HEX_FORMAT, Color.rgb(108, 108, 108) & 0x00FFFFFF);
			miGymConfig.theme_tertiary_color(Color.parseColor(defaultTertiaryColorStr));
		}
		miGymConfig.setTertiaryColor(true);
	}

	/**
	 * A plist hex string (without '#') wins; otherwise the three stored components go through
	 * Color.rgb, which gives an opaque color, e.g. 255, 128, 0 gives 0xFFFF8000.
	 */
	private void setTheBrandColor() {
		if ((miGymConfig.getBrandColorFromPlist() != null) && (!miGymConfig.getBrandColorFromPlist().isEmpty())) {
			String backgroundColorHex = "#" + miGymConfig.getBrandColorFromPlist();
			miGymConfig.setBrandColor(Color.parseColor(backgroundColorHex));
		} else {
			int red = miGymConfig.getBrandColorRed();
			int green = miGymConfig.getBrandColorGreen();
			int blue = miGymConfig.getBrandColorBlue();
			miGymConfig.setBrandColor(Color.rgb(red, green, blue));
		}
	}

	/**
	 * Fallback when the map has no text color: opaque white, which as an int is -1, the value the
	 * icon fallbacks treat as unset.
	 */
	private void setThemeTextColor() {
		miGymConfig.theme_text_color(Color.WHITE);
	}

	/**
	 * Stores the ARN, then derives two values from its colon-separated parts. For
	 * "a:b:c:eu-west-1:d:e" the topic prefix is "a:b:c:eu-west-1:d:" and the region name is
	 * "eu-west-1".
	 */
	private void setupAwsConfigurationData(final String _awsMobileHubApplicationArnAndroid, final GymConfig _miGymConfig) {
		_miGymConfig.setAwsMobileHubARNAndroid(_awsMobileHubApplicationArnAndroid);

		// lastIndexOf(":") + 1 keeps everything up to and including the last colon; with no colon,
		// lastIndexOf returns -1, so the prefix is the empty string.
		final String awsSNSTopicPrefix = _awsMobileHubApplicationArnAndroid.substring(0, _awsMobileHubApplicationArnAndroid.lastIndexOf(":") + 1);
		_miGymConfig.setAwsSnsTopicPrefix(awsSNSTopicPrefix);

		final String[] arnComponents = _awsMobileHubApplicationArnAndroid.split(":");
		// Index 3 is the fourth part; an ARN with fewer than four parts falls back to "us-west-2".
		// Regions.fromName throws IllegalArgumentException for a name it does not know.
		final String region = arnComponents.length > 3 ? arnComponents[3] : "us-west-2";
		final Regions awsSNSRegion = Regions.fromName(region);
		_miGymConfig.setAwsSnsRegion(awsSNSRegion);
	}

	/**
	 * Writes both launch-screen settings to GymConfig and then to Preferences, reading each back
	 * from the config so the saved preference follows what the config returns. Absent keys store
	 * "" and false, which overwrite any earlier saved values.
	 */
	private void setupDynamicLaunchScreenData(final Map<String, String> _miGymInfo, final Context _context) {
		if (_miGymInfo.containsKey(DYNAMIC_LAUNCH_SCREEN_IMAGE_URL)) {
			miGymConfig.setDynamicLaunchScreenImageUrl(Utilities.getString(_miGymInfo.get(DYNAMIC_LAUNCH_SCREEN_IMAGE_URL), DYNAMIC_LAUNCH_SCREEN_IMAGE_URL, miGymConfig));
		} else {
			miGymConfig.setDynamicLaunchScreenImageUrl("");
		}

		Preferences.saveDynamicLaunchScreenImageUrl(miGymConfig.getDynamicLaunchScreenImageUrl(), _context);

		if (_miGymInfo.containsKey(DYNAMIC_LAUNCH_SCREEN_ENABLED)) {
			miGymConfig.setIsDynamicLaunchScreenEnabled(Utilities.getBoolean(_miGymInfo.get(DYNAMIC_LAUNCH_SCREEN_ENABLED), DYNAMIC_LAUNCH_SCREEN_ENABLED, miGymConfig));
		} else {
			miGymConfig.setIsDynamicLaunchScreenEnabled(false);
		}

		Preferences.setIsDynamicLaunchScreenEnabled(miGymConfig.isDynamicLaunchScreenEnabled(), _context);
	}

	/**
	 * Each of the two colors takes the map value only when the override flag is on and the entry
	 * is non-null and non-empty; otherwise MiGymColorUtil supplies it. readGymConfigFromPreference
	 * stores the flag and the brand and theme colors before calling this.
	 */
	private void setupMainButtonColorSchemes(final Map<String, String> _miGymInfo, final GymConfig _miGymConfig) {
		if (_miGymConfig.isButtonColorOverrideDefaultStyles() && _miGymInfo.containsKey(PRIMARY_BUTTON_BACKGROUND) && _miGymInfo.get(PRIMARY_BUTTON_BACKGROUND) != null && !_miGymInfo.get(PRIMARY_BUTTON_BACKGROUND).isEmpty()) {
			// A non-numeric entry makes Integer.parseInt throw NumberFormatException, which is not
			// caught in this class's preference pass and reaches the caller.
			int colorValue = Integer.parseInt(_miGymInfo.get(PRIMARY_BUTTON_BACKGROUND));
			String buttonBackgroundColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
			_miGymConfig.setPrimaryButtonBackground(Color.parseColor(buttonBackgroundColor));
		} else {
			_miGymConfig.setPrimaryButtonBackground(MiGymColorUtil.brandColor());
		}

		if (_miGymConfig.isButtonColorOverrideDefaultStyles() && _miGymInfo.containsKey(PRIMARY_BUTTON_FOREGROUND) && _miGymInfo.get(PRIMARY_BUTTON_FOREGROUND) != null && !_miGymInfo.get(PRIMARY_BUTTON_FOREGROUND).isEmpty()) {
			int colorValue = Integer.parseInt(_miGymInfo.get(PRIMARY_BUTTON_FOREGROUND));
			String textColorString = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
			_miGymConfig.setPrimaryButtonForeground(Color.parseColor(textColorString));
		} else {
			_miGymConfig.setPrimaryButtonForeground(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
		}
	}

	/**
	 * Each color has three levels: the override entry when the flag is on, then a theme entry from
	 * the map, then a fixed default.
	 */
	private void setupSecondaryButtonColorSchemes(final Map<String, String> _miGymInfo, final GymConfig _miGymConfig) {
		if (_miGymConfig.isButtonColorOverrideDefaultStyles() && _miGymInfo.containsKey(SECONDARY_BUTTON_BACKGROUND) && _miGymInfo.get(SECONDARY_BUTTON_BACKGROUND) != null && !_miGymInfo.get(SECONDARY_BUTTON_BACKGROUND).isEmpty()) {
			final int colorValue = Integer.parseInt(_miGymInfo.get(SECONDARY_BUTTON_BACKGROUND));
			final String secondaryButtonColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
			_miGymConfig.setSecondaryButtonBackground(Color.parseColor(secondaryButtonColor));
		} else if (_miGymInfo.containsKey(THEME_SECONDARY_COLOR) && _miGymInfo.get(THEME_SECONDARY_COLOR) != null && !_miGymInfo.get(THEME_SECONDARY_COLOR).isEmpty()) {
			final int primaryButtonColorValue = Integer.parseInt(_miGymInfo.get(THEME_SECONDARY_COLOR));
			final String primaryButtonColor = String.format(ZERO_PADDED_HEX_FORMAT, primaryButtonColorValue & 0x00FFFFFF);
			_miGymConfig.setSecondaryButtonBackground(Color.parseColor(primaryButtonColor));
		} else {
			// 0x51 in each channel gives the opaque color "#515151".
			_miGymConfig.setSecondaryButtonBackground(Color.rgb(0x51, 0x51, 0x51));
		}

		if (_miGymConfig.isButtonColorOverrideDefaultStyles() && _miGymInfo.containsKey(SECONDARY_BUTTON_FOREGROUND) && _miGymInfo.get(SECONDARY_BUTTON_FOREGROUND) != null && !_miGymInfo.get(SECONDARY_BUTTON_FOREGROUND).isEmpty()) {
			int colorValue = Integer.parseInt(_miGymInfo.get(SECONDARY_BUTTON_FOREGROUND));
			String buttonForegroundColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
			_miGymConfig.setSecondaryButtonForeground(Color.parseColor(buttonForegroundColor));
		} else if (_miGymInfo.containsKey(THEME_TEXT_COLOR) && _miGymInfo.get(THEME_TEXT_COLOR) != null && !_miGymInfo.get(THEME_TEXT_COLOR).isEmpty()) {
			final int primaryButtonColorValue = Integer.parseInt(_miGymInfo.get(THEME_TEXT_COLOR));
			final String primaryButtonColor = String.format(ZERO_PADDED_HEX_FORMAT, primaryButtonColorValue & 0x00FFFFFF);
			_miGymConfig.setSecondaryButtonForeground(Color.parseColor(primaryButtonColor));
		} else {
			_miGymConfig.setSecondaryButtonForeground(Color.WHITE);
		}
	}

	/**
	 * Read all the Gym Config data from preference.
	 * Each value is needed to have default value as some of the keys and it's value is not available in XML.
	 */
	@SuppressWarnings("nullness")
	public void readGymConfigFromPreference(final boolean isPlistReadCompleted) {

		// The Context is read from the weak reference once here for the repository and the gym ID;
		// later steps call context.get() again.
		final Context mContext = context.get();
		final Repository repository = Injection.provideMiGymRepository(mContext);

		String currentSelectedGymID = Preferences.getSelectedGymIDFromPreference(mContext);

		// The gym ID saved in preferences selects which stored features are returned; both passes
		// below read this one map.
		final Map<String, String> miGymInfo = repository.getOfflineChainFeatures(currentSelectedGymID);

		// Location pass. Most absent keys become false or "", but the event end time style becomes
		// "hidden" and the class button style becomes CLASS_BUTTON_STYLE_CALENDAR_ICON.
		if (isPlistReadCompleted) {
			// Needs both the key and a non-null string from Utilities.getString; a present key
			// whose value yields null disables My Account the same way an absent key does.
			if (miGymInfo.containsKey(MY_ACCOUNT_ENABLED) && Utilities.getString(miGymInfo.get(MY_ACCOUNT_ENABLED), MY_ACCOUNT_ENABLED, miGymConfig) != null) {
				miGymConfig.setMyAccountEnabled(Utilities.getBoolean(miGymInfo.get(MY_ACCOUNT_ENABLED), MY_ACCOUNT_ENABLED, miGymConfig));
			} else {
				miGymConfig.setMyAccountEnabled(false);
			}
			if (miGymInfo.containsKey(EVENT_END_TIME_STYLE) && Utilities.getString(miGymInfo.get(EVENT_END_TIME_STYLE), EVENT_END_TIME_STYLE, miGymConfig) != null) {
				miGymConfig.setLocationFeatureEventEndTimeStyle(Utilities.getString(miGymInfo.get(EVENT_END_TIME_STYLE), EVENT_END_TIME_STYLE, miGymConfig));
			} else {
				miGymConfig.setLocationFeatureEventEndTimeStyle("hidden");
			}
			if (miGymInfo.containsKey(SHOW_INSTRUCTOR_BIO)) {
				miGymConfig.setShowInstructorBio(Utilities.getBoolean(miGymInfo.get(SHOW_INSTRUCTOR_BIO), SHOW_INSTRUCTOR_BIO, miGymConfig));
			} else {
				miGymConfig.setShowInstructorBio(false);
			}
			if (miGymInfo.containsKey(CLASS_BUTTON_STYLE)) {
				miGymConfig.setClassButtonStyle(Utilities.getString(miGymInfo.get(CLASS_BUTTON_STYLE), CLASS_BUTTON_STYLE, miGymConfig));
			} else {
				miGymConfig.setClassButtonStyle(CLASS_BUTTON_STYLE_CALENDAR_ICON);
			}
			if (miGymInfo.containsKey(MY_SCHEDULE_ENABLED)) {
				miGymConfig.setMyScheduleEnabled(Utilities.getBoolean(miGymInfo.get(MY_SCHEDULE_ENABLED), MY_SCHEDULE_ENABLED, miGymConfig));
			} else {
				miGymConfig.setMyScheduleEnabled(false);
			}

			if (miGymInfo.containsKey(CHANGE_LOCATION_ENABLED)) {
				miGymConfig.setChangeLocationEnabled(Utilities.getBoolean(miGymInfo.get(CHANGE_LOCATION_ENABLED), CHANGE_LOCATION_ENABLED, miGymConfig));
			} else {
				miGymConfig.setChangeLocationEnabled(false);
			}

			if (miGymInfo.containsKey(SCHEDULE_TAB_BY_DATE)) {
				miGymConfig.setScheduleTabByDateEnabled(Utilities.getBoolean(miGymInfo.get(SCHEDULE_TAB_BY_DATE), SCHEDULE_TAB_BY_DATE, miGymConfig));
			} else {
				miGymConfig.setScheduleTabByDateEnabled(false);
			}

			if (miGymInfo.containsKey(SCHEDULE_ACTIVITIES_CATEGORIZATION)) {
				miGymConfig.setScheduleActivitiesCategorization(Utilities.getString(miGymInfo.get(SCHEDULE_ACTIVITIES_CATEGORIZATION), SCHEDULE_ACTIVITIES_CATEGORIZATION, miGymConfig));
			} else {
				miGymConfig.setScheduleActivitiesCategorization("");
			}

			if (miGymInfo.containsKey(SCHEDULE_RESOURCES_CATEGORIZATION)) {
				miGymConfig.setScheduleResourcesCategorization(Utilities.getString(miGymInfo.get(SCHEDULE_RESOURCES_CATEGORIZATION), SCHEDULE_RESOURCES_CATEGORIZATION, miGymConfig));
			} else {
				miGymConfig.setScheduleResourcesCategorization("");
			}

			if (miGymInfo.containsKey(SCHEDULE_INSTRUCTORS_CATEGORIZATION)) {
				miGymConfig.setScheduleInstructorsCategorization(Utilities.getString(miGymInfo.get(SCHEDULE_INSTRUCTORS_CATEGORIZATION), SCHEDULE_INSTRUCTORS_CATEGORIZATION, miGymConfig));
			} else {
				miGymConfig.setScheduleInstructorsCategorization("");
			}

			if (miGymInfo.containsKey(LOGIN_ENABLED)) {
				miGymConfig.setLocationFeatureLoginEnabled(Utilities.getBoolean(miGymInfo.get(LOGIN_ENABLED), LOGIN_ENABLED, miGymConfig));
			} else {
				miGymConfig.setLocationFeatureLoginEnabled(false);
			}
			if (miGymInfo.containsKey(BOOKING_ENABLED)) {
				miGymConfig.setLocationFeatureBookingEnabled(Utilities.getBoolean(miGymInfo.get(BOOKING_ENABLED), BOOKING_ENABLED, miGymConfig));
			} else {
				miGymConfig.setLocationFeatureBookingEnabled(false);
			}
			if (miGymInfo.containsKey(WAIT_LIST_ENABLED)) {
				miGymConfig.setLocationFeatureWaitListEnabled(Utilities.getBoolean(miGymInfo.get(WAIT_LIST_ENABLED), WAIT_LIST_ENABLED, miGymConfig));
			} else {
				miGymConfig.setLocationFeatureWaitListEnabled(false);
			}
			if (miGymInfo.containsKey(CANCELLATION_ENABLED)) {
				miGymConfig.setLocationFeatureCancellationEnabled(Utilities.getBoolean(miGymInfo.get(CANCELLATION_ENABLED), CANCELLATION_ENABLED, miGymConfig));
			} else {
				miGymConfig.setLocationFeatureCancellationEnabled(false);
			}
			if (miGymInfo.containsKey(SHOW_CLASS_SLOTS)) {
				miGymConfig.setLocationFeatureShowClassSlots(Utilities.getBoolean(miGymInfo.get(SHOW_CLASS_SLOTS), SHOW_CLASS_SLOTS, miGymConfig));
			} else {
				miGymConfig.setLocationFeatureShowClassSlots(false);
			}

			if (miGymInfo.containsKey(SHOW_TIME_FILTERS_IN_SCHEDULE)) {
				miGymConfig.setTimeFilterEnabled(Utilities.getBoolean(miGymInfo.get(SHOW_TIME_FILTERS_IN_SCHEDULE), SHOW_TIME_FILTERS_IN_SCHEDULE, miGymConfig));
			} else {
				miGymConfig.setTimeFilterEnabled(false);
			}
		} else {
			// Chain-level pass. Keys handled with no else branch leave the shared config's earlier
			// value when absent: this pool ID, the chain ID, the Firebase sender ID and the four
			// loyalty fields.
			if (miGymInfo.containsKey(AWS_COGNITO_POOL_ID)) {
				miGymConfig.setAwsCognitoIdentityPool(Utilities.getString(miGymInfo.get(AWS_COGNITO_POOL_ID), AWS_COGNITO_POOL_ID, miGymConfig));
			}
			if (miGymInfo.containsKey(ITUNES_APP_NAME)) {
				miGymConfig.setItunes_app_name(Utilities.getString(miGymInfo.get(ITUNES_APP_NAME), ITUNES_APP_NAME, miGymConfig));
			} else {
				// Unlike most entries, the app name and the tile logo URL store null, not "", when
				// absent.
				miGymConfig.setItunes_app_name(null);
			}
			if (miGymInfo.containsKey(LOGO_FILE_URL)) {
				miGymConfig.setTileLogoURL(Utilities.getString(miGymInfo.get(LOGO_FILE_URL), LOGO_FILE_URL, miGymConfig));
			} else {
				miGymConfig.setTileLogoURL(null);
			}
			if (miGymInfo.containsKey(NEWS_INFO_ENABLED)) {
				miGymConfig.setNewsInfoEnabled(Utilities.getBoolean(miGymInfo.get(NEWS_INFO_ENABLED), NEWS_INFO_ENABLED, miGymConfig));
			} else {
				miGymConfig.setNewsInfoEnabled(false);
			}
			if (miGymInfo.containsKey(NAVIGATE_TO_HOME_TILES_ENABLED)) {
				miGymConfig.setNavigateToHomeTilesEnabled(Utilities.getBoolean(miGymInfo.get(NAVIGATE_TO_HOME_TILES_ENABLED), NAVIGATE_TO_HOME_TILES_ENABLED, miGymConfig));
			} else {
				miGymConfig.setNavigateToHomeTilesEnabled(false);
			}
			if (miGymInfo.containsKey("weblink_send_to_full_browser")) {
				miGymConfig.setWebLinkSendToFullBrowser(Utilities.getBoolean(miGymInfo.get("weblink_send_to_full_browser"), "weblink_send_to_full_browser", miGymConfig));
			} else {
				miGymConfig.setWebLinkSendToFullBrowser(false);
			}
			// The brand entry is a JSON string. A null, empty or "null" (any case) value clears
			// all three brand fields, and so does an absent key.
			final String brand = Utilities.getString(miGymInfo.get(BRAND_INFO), BRAND_INFO, miGymConfig);
			if (miGymInfo.containsKey(BRAND_INFO) && (brand != null) && !(brand.equalsIgnoreCase("Null")) && !(brand.isEmpty())) {

				String branID = "";
				String branName = "";
				String branType = "";
				JSONObject jsonObject;
				// If a JSONException occurs, fields read before it keep their values and the rest
				// stay empty; whatever was read is still stored below.
				try {
					jsonObject = JsonUtil.getNewJsonObject(brand);
					branID = JsonUtil.getStringFromJson(jsonObject, ID);
					branName = JsonUtil.getStringFromJson(jsonObject, TITLE);
					branType = JsonUtil.getStringFromJson(jsonObject, TYPE);
				} catch (JSONException _e) {
					recordException(_e);
				}
				miGymConfig.setBrandID(branID);
				miGymConfig.setBrandName(branName);
				miGymConfig.setBrandType(branType);

			} else {
				miGymConfig.setBrandID("");
				miGymConfig.setBrandName("");
				miGymConfig.setBrandType("");
			}

			// Same filter as the brand, but the organization JSON supplies ID and NAME instead of
			// TITLE and TYPE.
			final String orgField = Utilities.getString(miGymInfo.get(ORGANIZATION_INFO), ORGANIZATION_INFO, miGymConfig);
			if (miGymInfo.containsKey(ORGANIZATION_INFO) && (orgField != null) && !(orgField.equalsIgnoreCase("Null")) && !(orgField.isEmpty())) {
				String organizationID = "";
				String organizationName = "";
				try {
					final JSONObject organizationJSON = JsonUtil.getNewJsonObject(orgField);
					organizationID = JsonUtil.getStringFromJson(organizationJSON, ID);
					organizationName = JsonUtil.getStringFromJson(organizationJSON, NAME);
				} catch (JSONException _e) {
					recordException(_e);
				}
				miGymConfig.setOrganizationID(organizationID);
				miGymConfig.setOrganizationName(organizationName);

			} else {
				miGymConfig.setOrganizationID("");
				miGymConfig.setOrganizationName("");

			}
			if (miGymInfo.containsKey(TELL_A_FRIEND_ENABLED)) {
				miGymConfig.setTellAFriendEnabled(Utilities.getBoolean(miGymInfo.get(TELL_A_FRIEND_ENABLED), TELL_A_FRIEND_ENABLED, miGymConfig));
			} else {
				miGymConfig.setTellAFriendEnabled(false);
			}
			if (miGymInfo.containsKey(TELL_A_FRIEND_COPY)) {
				final String _text = Utilities.getString(miGymInfo.get(TELL_A_FRIEND_COPY), TELL_A_FRIEND_COPY, miGymConfig);
				// Turns each literal backslash-n pair into a real newline, so the stored text
				// Join\nus becomes two lines.
				miGymConfig.setTellAFriendCopy(_text.replace("\\n", "\n"));
			} else {
				miGymConfig.setTellAFriendCopy("");
			}
			if (miGymInfo.containsKey(AUTOMATIC_MEMBERSHIP_CARD_ENABLED)) {
				miGymConfig.setAutomaticMembershipCardEnabled(Utilities.getBoolean(miGymInfo.get(AUTOMATIC_MEMBERSHIP_CARD_ENABLED), AUTOMATIC_MEMBERSHIP_CARD_ENABLED, miGymConfig));
			} else {
				miGymConfig.setAutomaticMembershipCardEnabled(false);
			}
			if (miGymInfo.containsKey(CC_FEEDBACK_EMAIL)) {
				miGymConfig.setCcFeedbackEmail(Utilities.getString(miGymInfo.get(CC_FEEDBACK_EMAIL), CC_FEEDBACK_EMAIL, miGymConfig));
			} else {
				miGymConfig.setCcFeedbackEmail("");
			}
			if (miGymInfo.containsKey(PRIVACY_POLICY_ENABLED)) {
				miGymConfig.setPrivacyPolicyEnabled(Utilities.getBoolean(miGymInfo.get(PRIVACY_POLICY_ENABLED), PRIVACY_POLICY_ENABLED, miGymConfig));
			} else {
				miGymConfig.setPrivacyPolicyEnabled(false);
			}
			if (miGymInfo.containsKey(PRIVACY_POLICY) && (Utilities.getString(miGymInfo.get(PRIVACY_POLICY), PRIVACY_POLICY, miGymConfig) != null)) {
				miGymConfig.setPrivacyPolicy(Utilities.getString(miGymInfo.get(PRIVACY_POLICY), PRIVACY_POLICY, miGymConfig));
			} else {
				miGymConfig.setPrivacyPolicy("");
			}
			if (miGymInfo.containsKey(BARCODE_TYPE)) {
				miGymConfig.barcode_type(Utilities.getString(miGymInfo.get(BARCODE_TYPE), BARCODE_TYPE, miGymConfig));
			} else {
				miGymConfig.barcode_type("");
			}

			if (miGymInfo.containsKey(ADMIN_NOTIFICATION_ENABLED)) {
				miGymConfig.admin_notification_enabled(Utilities.getBoolean(miGymInfo.get(ADMIN_NOTIFICATION_ENABLED), ADMIN_NOTIFICATION_ENABLED, miGymConfig));
			} else {
				miGymConfig.admin_notification_enabled(false);
			}

			if (miGymInfo.containsKey(FEEDBACK_ENABLED)) {
				miGymConfig.feedback_enabled(Utilities.getBoolean(miGymInfo.get(FEEDBACK_ENABLED), FEEDBACK_ENABLED, miGymConfig));
			} else {
				miGymConfig.feedback_enabled(false);
			}

			if (miGymInfo.containsKey(FEEDBACK_FLOW)) {
				miGymConfig.feedback_flow_enabled(Utilities.getBoolean(miGymInfo.get(FEEDBACK_FLOW), FEEDBACK_FLOW, miGymConfig));
			} else {
				miGymConfig.feedback_flow_enabled(false);
			}

			if (miGymInfo.containsKey(PROMOTION_NAME)) {
				miGymConfig.promotion_name(Utilities.getString(miGymInfo.get(PROMOTION_NAME), PROMOTION_NAME, miGymConfig));
			} else {
				miGymConfig.promotion_name("");
			}

			if (miGymInfo.containsKey(DEFAULT_SCREEN)) {
				// Trimmed, then saved to Preferences only when present; an absent key sets "Home"
				// in the config but leaves any saved preference as it was.
				final String defaultScreenName = Utilities.getString(miGymInfo.get(DEFAULT_SCREEN), DEFAULT_SCREEN, miGymConfig).trim();
				miGymConfig.default_screen(defaultScreenName);
				Preferences.saveDefaultScreenFromAdmin(context.get(), defaultScreenName);
			} else {
				miGymConfig.default_screen("Home");

			}

			if (miGymInfo.containsKey(CHAIN_NAME)) {
				miGymConfig.chain_name(Utilities.getString(miGymInfo.get(CHAIN_NAME), CHAIN_NAME, miGymConfig));
			} else {
				miGymConfig.chain_name("");
			}

			if (miGymInfo.containsKey(CHAIN_ID)) {
				miGymConfig.chain_ID(Utilities.getString(miGymInfo.get(CHAIN_ID), CHAIN_ID, miGymConfig));
			}

			if (miGymInfo.containsKey(SETTING_SCHEDULE_HOME_ENABLED)) {
				miGymConfig.setting_schedule_home_enabled(Utilities.getBoolean(miGymInfo.get(SETTING_SCHEDULE_HOME_ENABLED), SETTING_SCHEDULE_HOME_ENABLED, miGymConfig));
			} else {
				miGymConfig.setting_schedule_home_enabled(false);
			}

			if (miGymInfo.containsKey(CONTACTS_HOURS_ENABLED)) {
				miGymConfig.contacts_hours_enabled(Utilities.getBoolean(miGymInfo.get(CONTACTS_HOURS_ENABLED), CONTACTS_HOURS_ENABLED, miGymConfig));
			} else {
				miGymConfig.contacts_hours_enabled(false);
			}

			// A map brand color wins; otherwise setTheBrandColor uses the plist hex string or the
			// stored RGB components.
			if (miGymInfo.containsKey(BRAND_COLOR) && (miGymInfo.get(BRAND_COLOR) != null) && !miGymInfo.get(BRAND_COLOR).isEmpty()) {
				int colorValue = Integer.parseInt(miGymInfo.get(BRAND_COLOR));
				String brandColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
				miGymConfig.setBrandColor(Color.parseColor(brandColor));
			} else {
				setTheBrandColor();
			}

			// Runs after the brand color is settled on either path, so the launch-screen toolbar
			// gets this pass's value.
			Preferences.setDynamicLaunchScreenToolbarColor(context.get(), miGymConfig.getBrandColor());

			// Starts from the config's current value, so an absent key keeps it; a present value
			// enables the override only when it is exactly "true".
			boolean textColorOverrideDefaults = miGymConfig.isTextColorOverridesDefaultStyles();

			if (miGymInfo.containsKey(TEXT_COLOR_OVERRIDES_DEFAULT_STYLES)) {
				textColorOverrideDefaults = miGymInfo.get(TEXT_COLOR_OVERRIDES_DEFAULT_STYLES).equals("true");
			}

			miGymConfig.text_color_overrides_default_styles(textColorOverrideDefaults);

			// The flag is set before the color here, and setPrimaryColor sets it too, so both
			// branches leave it true.
			if (miGymInfo.containsKey(THEME_PRIMARY_COLOR) && (miGymInfo.get(THEME_PRIMARY_COLOR) != null) && !miGymInfo.get(THEME_PRIMARY_COLOR).isEmpty()) {
				miGymConfig.setPrimaryColor(true);
				int colorValue = Integer.parseInt(miGymInfo.get(THEME_PRIMARY_COLOR));
				String primaryColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
				miGymConfig.theme_primary_color(Color.parseColor(primaryColor));
			} else {
				setPrimaryColor();
			}

			// Since both primary branches set the primary flag, the rgb(48,48,48) default here is
			// replaced by MiGymColorUtil.getBackgroundColor() whenever isPrimaryColor reports that
			// flag.
			int appSettingsBackgroundColor = Color.rgb(48, 48, 48);
			if (miGymConfig.isPrimaryColor()) {
				appSettingsBackgroundColor = MiGymColorUtil.getBackgroundColor();
			}
			Preferences.setSplashScreenDynamicBackgroundColor(context.get(), appSettingsBackgroundColor);

			// An absent entry defers to setSecondaryColor, which writes nothing when the config
			// holds -1.
			if (miGymInfo.containsKey(THEME_SECONDARY_COLOR) && (miGymInfo.get(THEME_SECONDARY_COLOR) != null) && !miGymInfo.get(THEME_SECONDARY_COLOR).isEmpty()) {
				miGymConfig.setSecondaryColor(true);
				int colorValue = Integer.parseInt(miGymInfo.get(THEME_SECONDARY_COLOR));
				String secondaryColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
				miGymConfig.theme_secondary_color(Color.parseColor(secondaryColor));
			} else {
				setSecondaryColor();
			}

			if (miGymInfo.containsKey(THEME_TERTIARY_COLOR) && (miGymInfo.get(THEME_TERTIARY_COLOR) != null) && !miGymInfo.get(THEME_TERTIARY_COLOR).isEmpty()) {
				miGymConfig.setTertiaryColor(true);
				int colorValue = Integer.parseInt(miGymInfo.get(THEME_TERTIARY_COLOR));
				String tertiaryColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
				miGymConfig.theme_tertiary_color(Color.parseColor(tertiaryColor));
			} else {
				setTertiaryColor();
			}

			// Must be set before the icon tint and home tile fallbacks below, which copy this
			// value.
			if (miGymInfo.containsKey(THEME_TEXT_COLOR) && (miGymInfo.get(THEME_TEXT_COLOR) != null) && !miGymInfo.get(THEME_TEXT_COLOR).isEmpty()) {
				int colorValue = Integer.parseInt(miGymInfo.get(THEME_TEXT_COLOR));
				String textColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
				miGymConfig.theme_text_color(Color.parseColor(textColor));
			} else {
				setThemeTextColor();
			}

			// A tint equal to the stored primary color is replaced by the brand color. Both sides
			// are opaque after parsing, so, for example, an entry of 3158064 gives "#303030",
			// which matches the default primary 0xFF303030 and yields the brand color.
			if (miGymInfo.containsKey(ICON_TINT_COLOR) && (miGymInfo.get(ICON_TINT_COLOR) != null) && !miGymInfo.get(ICON_TINT_COLOR).isEmpty()) {
				int colorValue = Integer.parseInt(miGymInfo.get(ICON_TINT_COLOR));
				String iconTintColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);
				int iconTintColorInt = Color.parseColor(iconTintColor);
				if (iconTintColorInt == miGymConfig.getThemePrimaryColor()) {

					miGymConfig.icon_tint_color(miGymConfig.getBrandColor());
				} else {
					miGymConfig.icon_tint_color(iconTintColorInt);
				}

			} else {
				setIconTintColor();
			}

			// Reads the same icon tint entry again but stores it for home tiles without the
			// primary-color swap, so the two stored colors can differ.
			if (miGymInfo.containsKey(ICON_TINT_COLOR) && (miGymInfo.get(ICON_TINT_COLOR) != null) && !miGymInfo.get(ICON_TINT_COLOR).isEmpty()) {
				int colorValue = Integer.parseInt(miGymInfo.get(ICON_TINT_COLOR));
				String homeTileIconColor = String.format(ZERO_PADDED_HEX_FORMAT, colorValue & 0x00FFFFFF);

				int homeTileIconColorInt = Color.parseColor(homeTileIconColor);
				miGymConfig.setHomeTileDefaultIconColor(homeTileIconColorInt);
			} else {
				setHomeTileIconColor();
			}

			// A present key is copied as given; only an absent key falls back to the plist URL.
			if (miGymInfo.containsKey(LOGO_TILE_IMAGE_URL)) {
				miGymConfig.setLogoTileImageURL(Utilities.getString(miGymInfo.get(LOGO_TILE_IMAGE_URL), LOGO_TILE_IMAGE_URL, miGymConfig));
			} else {
				setLogoTileImageURL();
			}

			if (miGymInfo.containsKey(LOGO_TILE_TARGET)) {
				miGymConfig.setLogoTileTarget(Utilities.getString(miGymInfo.get(LOGO_TILE_TARGET), LOGO_TILE_TARGET, miGymConfig));
			} else {
				miGymConfig.setLogoTileTarget("");
			}

			setupDynamicLaunchScreenData(miGymInfo, context.get());

			// An absent ARN sets it to "" but leaves any earlier SNS prefix and region in place.
			if (miGymInfo.containsKey(AWS_MOBILE_HUB_APPLICATION_ARN_ANDROID)) {
				setupAwsConfigurationData(Utilities.getString(miGymInfo.get(AWS_MOBILE_HUB_APPLICATION_ARN_ANDROID), AWS_MOBILE_HUB_APPLICATION_ARN_ANDROID, miGymConfig), miGymConfig);
			} else {
				miGymConfig.setAwsMobileHubARNAndroid("");
			}

			// Only a non-empty ID is stored; an absent or empty entry leaves the earlier value.
			if (miGymInfo.containsKey(FIRE_BASE_SENDER_ID) && !Utilities.getString(miGymInfo.get(FIRE_BASE_SENDER_ID), FIRE_BASE_SENDER_ID, miGymConfig).isEmpty()) {
				miGymConfig.setFirebaseSenderID(Utilities.getString(miGymInfo.get(FIRE_BASE_SENDER_ID), FIRE_BASE_SENDER_ID, miGymConfig));
			}

			if (miGymInfo.containsKey(SCHEDULES_ENABLED)) {
				miGymConfig.setLocationFeatureSchedulesEnabled(Utilities.getBoolean(miGymInfo.get(SCHEDULES_ENABLED), SCHEDULES_ENABLED, miGymConfig));
			} else {
				// Scheduling is the one flag in this pass that defaults to true.
				miGymConfig.setLocationFeatureSchedulesEnabled(true);
			}

			// A present key with an empty value changes nothing and skips the plist; an absent key
			// uses the plist value when it is non-empty. The next three loyalty fields follow the
			// same rule.
			if (miGymInfo.containsKey(LOYALTY_CLASS_ID)) {
				if (!Utilities.getString(miGymInfo.get(LOYALTY_CLASS_ID), LOYALTY_CLASS_ID, miGymConfig).isEmpty())
					miGymConfig.setLoyaltyClassId(Utilities.getString(miGymInfo.get(LOYALTY_CLASS_ID), LOYALTY_CLASS_ID, miGymConfig));
			} else if ((miGymConfig.getLoyaltyClassIdFromPlist() != null) && !miGymConfig.getLoyaltyClassIdFromPlist().isEmpty()) {
				miGymConfig.setLoyaltyClassId(miGymConfig.getLoyaltyClassIdFromPlist());
			}

			if (miGymInfo.containsKey(ANDROID_PAY_PROGRAM_NAME)) {
				if (!Utilities.getString(miGymInfo.get(ANDROID_PAY_PROGRAM_NAME), ANDROID_PAY_PROGRAM_NAME, miGymConfig).isEmpty())
					miGymConfig.setLoyaltyProgramName(Utilities.getString(miGymInfo.get(ANDROID_PAY_PROGRAM_NAME), ANDROID_PAY_PROGRAM_NAME, miGymConfig));
			} else if ((miGymConfig.getLoyaltyProgramNameFromPlist() != null) && !miGymConfig.getLoyaltyProgramNameFromPlist().isEmpty()) {
				miGymConfig.setLoyaltyProgramName(miGymConfig.getLoyaltyProgramNameFromPlist());
			}

			if (miGymInfo.containsKey(ANDROID_PAY_ISSUER_NAME)) {
				if (!Utilities.getString(miGymInfo.get(ANDROID_PAY_ISSUER_NAME), ANDROID_PAY_ISSUER_NAME, miGymConfig).isEmpty())
					miGymConfig.setLoyaltyIssuerName(Utilities.getString(miGymInfo.get(ANDROID_PAY_ISSUER_NAME), ANDROID_PAY_ISSUER_NAME, miGymConfig));
			} else if ((miGymConfig.getLoyaltyIssuerNameFromPlist() != null) && !miGymConfig.getLoyaltyIssuerNameFromPlist().isEmpty()) {
				miGymConfig.setLoyaltyIssuerName(miGymConfig.getLoyaltyIssuerNameFromPlist());
			}

			if (miGymInfo.containsKey(ANDROID_PAY_ISSUER_ID)) {
				if (!Utilities.getString(miGymInfo.get(ANDROID_PAY_ISSUER_ID), ANDROID_PAY_ISSUER_ID, miGymConfig).isEmpty())
					miGymConfig.setLoyaltyIssuerId(Utilities.getString(miGymInfo.get(ANDROID_PAY_ISSUER_ID), ANDROID_PAY_ISSUER_ID, miGymConfig));
			} else if ((miGymConfig.getLoyaltyIssuerIdFromPlist() != null) && !miGymConfig.getLoyaltyIssuerIdFromPlist().isEmpty()) {
				miGymConfig.setLoyaltyIssuerId(miGymConfig.getLoyaltyIssuerIdFromPlist());
			}

			if (miGymInfo.containsKey(ANDROID_PAY_ENABLED)) {
				miGymConfig.setAndroidPayEnabled(Utilities.getBoolean(miGymInfo.get(ANDROID_PAY_ENABLED), ANDROID_PAY_ENABLED, miGymConfig));
			} else {
				miGymConfig.setAndroidPayEnabled(false);
			}

			// Same rule as the text override. It must be stored before the two button scheme
			// calls, which read the flag from the config.
			boolean buttonColorOverrideDefaults = miGymConfig.isButtonColorOverrideDefaultStyles();
			if (miGymInfo.containsKey(BUTTON_COLOR_OVERRIDES_DEFAULT_STYLES)) {
				buttonColorOverrideDefaults = miGymInfo.get(BUTTON_COLOR_OVERRIDES_DEFAULT_STYLES).equals("true");
			}
			miGymConfig.setButtonColorOverrideDefaultStyles(buttonColorOverrideDefaults);

			setupMainButtonColorSchemes(miGymInfo, miGymConfig);
			setupSecondaryButtonColorSchemes(miGymInfo, miGymConfig);

			if (miGymInfo.containsKey(PROMOTION_ENABLED)) {
				miGymConfig.promotion_enabled(Utilities.getBoolean(miGymInfo.get(PROMOTION_ENABLED), PROMOTION_ENABLED, miGymConfig));
			} else {
				miGymConfig.promotion_enabled(false);
			}

			if (miGymInfo.containsKey(BARCODE_ENABLED)) {
				miGymConfig.barcode_enabled(Utilities.getBoolean(miGymInfo.get(BARCODE_ENABLED), BARCODE_ENABLED, miGymConfig));
			} else {
				miGymConfig.barcode_enabled(false);
			}

			if (miGymInfo.containsKey(YOUTUBE_ENABLED)) {
				miGymConfig.youtube_enabled(Utilities.getBoolean(miGymInfo.get(YOUTUBE_ENABLED), YOUTUBE_ENABLED, miGymConfig));
			} else {
				miGymConfig.youtube_enabled(false);
			}

			if (miGymInfo.containsKey(TRIAL_PASS_ENABLED)) {
				miGymConfig.trial_pass_enabled(Utilities.getBoolean(miGymInfo.get(TRIAL_PASS_ENABLED), TRIAL_PASS_ENABLED, miGymConfig));
			} else {
				miGymConfig.trial_pass_enabled(false);
			}

			if (miGymInfo.containsKey(BOOK_IT_ENABLED)) {
				miGymConfig.book_it_enabled(Utilities.getBoolean(miGymInfo.get(BOOK_IT_ENABLED), BOOK_IT_ENABLED, miGymConfig));
			} else {
				miGymConfig.book_it_enabled(false);
			}

		}

	}

	/**
	 * Read the XML and set values in GymConfig
	 */
	public void readGymConfigurationsFromPlist() {

		// Any exception in the whole sequence, such as NumberFormatException or
		// IllegalArgumentException from color or region parsing, is recorded here; fields written
		// before the failure stay in GymConfig.
		try {

			final Repository repository = Injection.provideMiGymRepository(context.get());
			// Aggregate apps skip the plist here. Other apps read it only when the repository
			// returns a null or empty map for the selected gym. The aggregate flag is the one
			// selectAppSettingsFromPlist saves.
			if (!Preferences.isAggregateApp(context.get())) {
				final Map<String, String> miGymInfo = repository.getOfflineChainFeatures(Preferences.getSelectedGymIDFromPreference(context.get()));
				if ((miGymInfo == null) || miGymInfo.isEmpty()) {
					XMLPropertyListConfiguration.readPlist(context.get());
				}
			}
			// Fetched again after a possible plist read, then only the chain-level pass (false)
			// runs; the location pass is not started from here.
			miGymConfig = GymConfig.getInstance();
			if (miGymConfig != null) {
				readGymConfigFromPreference(false);
			}
		} catch (Exception _e) {
			recordException(_e);
		}
	}

	/**
	 * Set the app settings from XML (Feature Specific)
	 *
	 * @param context Pointer to calling context
	 */
	public void selectAppSettingsFromPlist(final Context context) {
		// Uses the Context passed in, not the weak field, and always reads the plist.
		// readGymConfigurationsFromPlist checks the aggregate flag saved here, so this call
		// decides whether that method loads the plist.
		try {
			XMLPropertyListConfiguration.readPlist(context);
			miGymConfig = GymConfig.getInstance();
			if (miGymConfig != null) {
				final String appName = miGymConfig.getSelectApp();
				Preferences.setCurrentChainName(context, miGymConfig.getCurrentChainName());
				// equals is case-sensitive; a null app name throws inside the try and is passed to
				// recordException.
				Preferences.setIsAggregateApp(context, appName.equals(AGGREGATE_APP));
			}
		} catch (Exception _e) {
			recordException(_e);
		}
	}
}
