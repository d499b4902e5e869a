package com.syterel.com.android.migym.util.app.version;

/**
 * The app's version and the club-portal API version it talks to (shown in the drawer and the feedback e-mail).
 */
public class VersionHelper {

    static final int APP_VERSION_CODE = 1;
    static final String APP_VERSION_NAME = "1.0";
    static final String API_VERSION = "2.5";

    private VersionHelper() {
        throw new IllegalStateException("Version Utility class");
    }

    public static int getAppVersionCode() {
        return APP_VERSION_CODE;
    }

    public static String getAppVersionCodeAsString() {
        return String.valueOf(APP_VERSION_CODE);
    }

    public static String getAppVersionName() {
        return APP_VERSION_NAME;
    }

    public static String getFormattedApplicationVersion() {
        return "Version " + APP_VERSION_NAME + " (" + APP_VERSION_CODE + ")";
    }

    public static String getFormattedApiVersion() {
        return "API v" + API_VERSION;
    }
}
