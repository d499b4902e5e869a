package com.syterel.com.android.migym.data.local.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <h1>DeviceSessionPreference</h1>
 * <p>Stores the device session id that the server gives at start, and the state of the push
 * subscription update sent for that session.</p>
 */
public class DeviceSessionPreference {

    //Utility class, not meant to be instantiated
    private DeviceSessionPreference() {
        throw new IllegalStateException("Utility class");
    }

    //Name of the shared preferences file
    private static final String PREF_NAME_DEVICE_SESSION = "DeviceSessionPref";

    //Constants
    private static final String PREF_KEY_DEVICE_SESSION_ID = "DeviceSessionId";
    private static final String PREF_KEY_SUBSCRIPTION_UPDATED = "SubscriptionUpdated";
    private static final String PREF_KEY_SUBSCRIPTION_UPDATE_IN_PROCESS = "SubscriptionUpdateInProcess";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(
                Preferences.getPreferenceNameBasedOnEnvironment(context, PREF_NAME_DEVICE_SESSION), Context.MODE_PRIVATE);
    }

    public static void setDeviceSessionId(String deviceSessionId, Context context) {
        getPreferences(context).edit().putString(PREF_KEY_DEVICE_SESSION_ID, deviceSessionId).apply();
    }

    public static String getDeviceSessionId(Context context) {
        return getPreferences(context).getString(PREF_KEY_DEVICE_SESSION_ID, "");
    }

    /**
     * Remembers that the subscription of this device session was sent for the given chain.
     */
    public static void setSubscriptionUpdated(Context context, String deviceSessionId, String chainName) {
        getPreferences(context).edit().putString(PREF_KEY_SUBSCRIPTION_UPDATED, deviceSessionId + "_" + chainName).apply();
    }

    public static void setSubscriptionUpdateProcessStatus(Context context, boolean isUpdating) {
        getPreferences(context).edit().putBoolean(PREF_KEY_SUBSCRIPTION_UPDATE_IN_PROCESS, isUpdating).apply();
    }
}
