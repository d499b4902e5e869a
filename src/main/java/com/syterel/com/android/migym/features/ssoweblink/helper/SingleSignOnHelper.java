/*
 * `getSsoWebLinkTileWorkflow` applies its checks in a fixed order and returns at the first match.
 * Missing token details, a missing tile or a blank URL give `SHOW_ERROR_MESSAGE`. Otherwise, no
 * login for the selected gym gives `REDIRECT_TO_LOGIN_PAGE`, a usable token gives
 * `REDIRECT_TO_SSO_WEB_PAGE`, and anything else gives `GENERATE_NEW_SSO_TOKEN`. `isValidToken` is
 * static and public, so other code can test a token without an instance.
 */
package com.syterel.com.android.migym.features.ssoweblink.helper;

import android.app.Activity;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.preference.SingleSignOnPreference;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoTokenDetails;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoWebLinkTile;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;

/**
 * Decides what a tap on an SSO web-link tile does, from the login state, the tile's stored
 * properties and the stored single sign-on token.
 */
public class SingleSignOnHelper {

    /**
     * The four outcomes of a tile tap; the caller maps each to an action.
     */
    public enum SsoWebLinkTileWorkflow {
        REDIRECT_TO_SSO_WEB_PAGE, GENERATE_NEW_SSO_TOKEN, REDIRECT_TO_LOGIN_PAGE, SHOW_ERROR_MESSAGE
    }

    private final Activity activity;
    private final Repository repository;

    public SingleSignOnHelper(Activity activity) {
        this.activity = activity;
        this.repository = Injection.provideMiGymRepository(activity);
    }

    public SsoWebLinkTileWorkflow getSsoWebLinkTileWorkflow(SsoTokenDetails ssoTokenDetails) {
        SsoWebLinkTile ssoWebLinkTile = repository.getSsoWebLinkTileProperties(activity);
        // Checked before login, so a logged-out member with a broken tile sees an error rather
        // than the login page.
        if (ssoTokenDetails == null || ssoWebLinkTile == null || isBlank(ssoWebLinkTile.getWeblinkUrl())) {
            return SsoWebLinkTileWorkflow.SHOW_ERROR_MESSAGE;
        }
        // the token belongs to the member: without a login there is nothing to sign on with
        if (!AuthTokenHelper.isUserLoggedIn(activity, Preferences.getSelectedGymIDFromPreference(activity))) {
            return SsoWebLinkTileWorkflow.REDIRECT_TO_LOGIN_PAGE;
        }
        if (isValidToken(ssoTokenDetails.getToken())) {
            return SsoWebLinkTileWorkflow.REDIRECT_TO_SSO_WEB_PAGE;
        }
        return SsoWebLinkTileWorkflow.GENERATE_NEW_SSO_TOKEN;
    }

    /**
     * Examples: null, "", "  ", "NULL" and the preference's default token are all invalid, while
     * any other non-blank string is valid. The null check runs first, so `equalsIgnoreCase` is
     * never called on null.
     */
    public static boolean isValidToken(String token) {
        return !isBlank(token) && !token.equalsIgnoreCase("Null")
                && !token.equals(SingleSignOnPreference.DEFAULT_SINGLE_SIGN_ON_TOKEN);
    }

    /**
     * Whitespace-only counts as blank, for example "  " gives true.
     */
    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
