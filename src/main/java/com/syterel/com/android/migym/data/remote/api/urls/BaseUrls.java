/*
 * Holds the API hosts and path templates, and resolves the address requests start from. Each path
 * begins with '/' and has %s slots that String.format fills. getBaseUrl strips trailing slashes,
 * so joining its result to a formatted path gives exactly one slash at the join. For example, gym
 * "7" with PHONES gives "<base>/gyms/7/phones".
 */
package com.syterel.com.android.migym.data.remote.api.urls;

/**
 * The club-portal hosts and the paths of its API, in one place.
 * BaseUrl is set by ToggleProductionQAController to the production or the QA host; the system property
 * migym.base.url, when set (runs and tests against the stubs/ server), replaces it.
 */
public class BaseUrls {

    public static final String PRODUCTION_BASE_URL = "https://api.clubportal.example/v2.5";
    public static final String QA_BASE_URL = "https://api-test.clubportal.example/v2.5";
    public static final String BASE_URL_PROPERTY = "migym.base.url";

    /**
     * This field is public and mutable. getBaseUrl reads it on every call, so a change applies to
     * the next address built, unless migym.base.url is set.
     */
    public static String BaseUrl = PRODUCTION_BASE_URL;

    // Chain and locations
    public static final String CHAIN_FEATURES = "/chains/%s/features";
    public static final String CHAIN_GYMS = "/chains/%s/gyms";
    /**
     * SEARCH_CHAIN_GYMS, NOTIFICATION_RESPONSES, EVENTS, MEMBER_PROFILE and MEMBER_CONTACT_INFO
     * have no slots and need no String.format arguments.
     */
    public static final String SEARCH_CHAIN_GYMS = "/chains/search";
    public static final String LOCATION_CONFIG = "/gyms/%s/config";
    public static final String APPLICATION = "/applications/%s";

    // Device sessions
    public static final String DEVICE_SESSIONS = "/gyms/%s/device_sessions";
    public static final String DEVICE_SESSION_SUBSCRIPTION = "/gyms/%s/device_sessions/subscription";
    public static final String DEVICE_SESSION_ENTRY = "/gyms/%s/device_sessions/entry";

    // Gym content
    public static final String HOME_SCREENS = "/gyms/%s/home_screens";
    public static final String HOME_SCREEN_IMAGES = "/gyms/%s/home_screen_images";
    public static final String PHONES = "/gyms/%s/phones";
    public static final String EVENT_CATEGORIES = "/gyms/%s/event_categories";
    public static final String NEWS_CATEGORIES = "/gyms/%s/news_categories";
    /**
     * Two slots, the gym first and the category second, in the order String.format fills them.
     */
    public static final String NEWS_PAGES = "/gyms/%s/news_categories/%s/pages";
    public static final String ARTICLES = "/gyms/%s/pages";
    public static final String PROMOTIONS = "/gyms/%s/promotions";
    public static final String NOTIFICATIONS = "/gyms/%s/notifications";
    public static final String NOTIFICATION_RESPONSES = "/notifications/responses";
    public static final String BOOKABLE_SERVICES = "/gyms/%s/bookable_services";
    public static final String CONTACT_INFO_SCHEMA = "/gyms/%s/contact_info_schema";
    public static final String ACCOUNT_URLS = "/gyms/%s/account_urls";

    // Classes, bookings, wait list, calendar
    public static final String EVENTS = "/events";
    /**
     * EVENT, BOOKING, WAIT_LIST and WAIT_LIST_PACKAGES take the gym id first and the event id
     * second.
     */
    public static final String EVENT = "/gyms/%s/events/%s";
    public static final String BOOKINGS = "/gyms/%s/bookings";
    public static final String BOOKING = "/gyms/%s/events/%s/booking";
    public static final String WAIT_LIST = "/gyms/%s/events/%s/waitlist";
    public static final String WAIT_LIST_PACKAGES = "/gyms/%s/events/%s/waitlist/packages";
    /**
     * The gym comes first, then the calendar. CALENDAR_EVENT needs only the calendar event id.
     */
    public static final String CALENDAR_EVENTS = "/gyms/%s/calendars/%s/events";
    public static final String CALENDAR_EVENT = "/calendar_events/%s";

    // Member
    public static final String LOGIN = "/gyms/%s/login";
    public static final String LOGOUT = "/gyms/%s/logout";
    public static final String MEMBER_PROFILE = "/members/me";
    public static final String MEMBER_CONTACT_INFO = "/members/me/contact_info";
    public static final String MEMBER_CONTACT_INFO_FIELD = "/members/me/contact_info/%s";
    public static final String SSO_TOKEN = "/gyms/%s/sso_token";
    public static final String WALLET_JWT = "/gyms/%s/wallet_jwt";

    // Membership cards (kept per chain and device)
    public static final String MEMBERSHIP_CARDS = "/chains/%s/devices/%s/membership_cards";
    /**
     * Three slots: chain, device, then card. MEMBERSHIP_CARDS takes only the first two.
     */
    public static final String MEMBERSHIP_CARD = "/chains/%s/devices/%s/membership_cards/%s";

    private BaseUrls() {
        throw new IllegalStateException("BaseUrls Utility class");
    }

    /**
     * The address requests go to: migym.base.url when set, else BaseUrl; without a trailing slash.
     */
    public static String getBaseUrl() {
        // The property is read on each call, so setting it at run time switches the host without
        // touching BaseUrl.
        String override = System.getProperty(BASE_URL_PROPERTY);
        // A blank property counts as unset. A value with spaces around it is trimmed, so " x/ "
        // resolves to "x".
        String baseUrl = override != null && !override.trim().isEmpty() ? override.trim() : BaseUrl;
        // A loop instead of a single check, so every trailing slash is removed: "x//" becomes "x".
        while (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        return baseUrl;
    }
}
