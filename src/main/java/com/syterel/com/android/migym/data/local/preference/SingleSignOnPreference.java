package com.syterel.com.android.migym.data.local.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.syterel.com.android.migym.features.ssoweblink.model.SsoTokenDetails;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoWebLinkTile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * <h1>SingleSignOnPreference</h1>
 * <p>Stores single sign-on token details and SSO web link properties in shared preferences.</p>
 */
public class SingleSignOnPreference {

    //Utility class, not meant to be instantiated
    private SingleSignOnPreference() {
        throw new IllegalStateException("Utility class");
    }

    //Name of the shared preferences file
    private static final String PREF_NAME_SINGLE_SIGN_ON = "SingleSignOnPref";

    //Token used when none is stored
    public static final String DEFAULT_SINGLE_SIGN_ON_TOKEN = "unknown_single_sign_on_token";

    //Constants
    private static final String PREF_KEY_SINGLE_SIGN_ON_TOKEN = "SingleSignOnTokenPref";

    private static final String PREF_KEY_SSO_PROPERTIES = "SsoProperties";

    /**
     * This Method will deleting key from Shared Pref
     *
     * @param context Application context
     */
    public static void deleteSingleSignOnToken(Context context) {
        // The key includes the stored web link URL, so this removes only the token for the current
        // gym and URL. Tokens kept under other gyms or URLs, and the stored properties, stay.
        String ssoTokenPrefKey = getSsoTokenPrefKey(context);
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME_SINGLE_SIGN_ON, Context.MODE_PRIVATE);
        settings.edit().remove(PREF_KEY_SINGLE_SIGN_ON_TOKEN + ssoTokenPrefKey).apply();
    }

    /**
     * This Method Get Default SingleSignOnToken
     *
     * @return String
     */
    private static String getDefaultSsoToken() {
        // Used as the getString fallback, so a missing token reads back as details whose token is
        // DEFAULT_SINGLE_SIGN_ON_TOKEN rather than as null.
        SsoTokenDetails ssoTokenDetails = new SsoTokenDetails();
        ssoTokenDetails.setToken(DEFAULT_SINGLE_SIGN_ON_TOKEN);
        return new Gson().toJson(ssoTokenDetails);
    }

    /**
     * This Method Get SsoProperties
     *
     * @return the stored tile, or an empty one
     */
    public static SsoWebLinkTile getSSOWebLinkProperties(Context context, String gymId) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME_SINGLE_SIGN_ON, Context.MODE_PRIVATE);
        // Falls back to a serialised empty tile, so a gym with nothing saved still yields a tile
        // object.
        String SsoProperties = prefs.getString(PREF_KEY_SSO_PROPERTIES + gymId, new Gson().toJson(new SsoWebLinkTile()));
        return new GsonBuilder().create().fromJson(SsoProperties, SsoWebLinkTile.class);
    }

    /**
     * This Method Get SSOTokenDetails
     *
     * @param context Application context
     * @return the stored token details
     */
    public static SsoTokenDetails getSsoTokenDetails(Context context) {
        String ssoTokenPrefKey = getSsoTokenPrefKey(context);
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME_SINGLE_SIGN_ON, Context.MODE_PRIVATE);
        String SingleSignOnToken = prefs.getString(PREF_KEY_SINGLE_SIGN_ON_TOKEN + ssoTokenPrefKey, getDefaultSsoToken());
        return new GsonBuilder().create().fromJson(SingleSignOnToken, SsoTokenDetails.class);
    }

    /**
     * This Method Get TokenPreference Key
     *
     * @param context Application context
     * @return a key
     */
    private static String getSsoTokenPrefKey(Context context) {
        // The saved tile for the selected gym is read here, so saving new properties for that gym
        // changes the key and hides any token stored under the old one. A null URL joins as the
        // text null, so gym 12 with no URL gives 12_null.
        String gymId = Preferences.getSelectedGymIDFromPreference(context);
        String weblinkUrl = getSSOWebLinkProperties(context, gymId).getWeblinkUrl();
        return gymId + "_" + weblinkUrl;
    }

    /**
     * This Method will save SSOWebLinkProperties to shared preference.
     */
    public static void saveSSOWebLinkProperties(Context context, String gymId, SsoWebLinkTile ssoWebLinkTile) {
        // A null tile is stored as the JSON text null, which Gson reads back as null.
        String ssoProperties = new Gson().toJson(ssoWebLinkTile);

        SharedPreferences settings = context.getSharedPreferences(PREF_NAME_SINGLE_SIGN_ON, Context.MODE_PRIVATE);
        settings.edit()
                .putString(PREF_KEY_SSO_PROPERTIES + gymId, ssoProperties)
                .apply();
    }

    /**
     * This Method will save SSOTokenValue to shared preference.
     *
     * @param context           App context
     * @param ssoTokenDetails   sso Details
     */
    public static void setSsoTokenDetails(Context context, SsoTokenDetails ssoTokenDetails) {
        // A token that is null, empty or "null" in any letter case is not written, and the token
        // already stored stays in place.
        if (ssoTokenDetails != null && ssoTokenDetails.getToken() != null && !(ssoTokenDetails.getToken().equalsIgnoreCase("Null") || ssoTokenDetails.getToken().isEmpty())) {
            String ssoTokenPrefKey = getSsoTokenPrefKey(context);
            String tokenValue = new Gson().toJson(ssoTokenDetails);
            SharedPreferences settings = context.getSharedPreferences(PREF_NAME_SINGLE_SIGN_ON, Context.MODE_PRIVATE);
            settings.edit().putString(PREF_KEY_SINGLE_SIGN_ON_TOKEN + ssoTokenPrefKey, tokenValue).apply();
        }
    }
}
