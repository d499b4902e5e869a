/*
 * Turns the login API's JSON into a LoginModel and stores or wipes the per-gym login data held in
 * Preferences; whether login is offered comes from GymConfig's location-feature flag.
 * generateLoginModelAndSaveLoginData never returns null: a parse failure becomes an error model,
 * and a model with no token is marked as an error too. Token and credentials are written only for
 * a non-empty token, so a failed login leaves earlier saved data as it was.
 */
package com.syterel.com.android.migym.util.app.login;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.util.BaseUtil;

public class LoginUtil extends BaseUtil {

    private LoginUtil() {
        throw new IllegalStateException("Login Utility class");
    }

    /**
     * Reads the login API's answer. On success the token and the login name/password are saved for the gym;
     * an answer without a token is an error response.
     */
    public static LoginModel generateLoginModelAndSaveLoginData(Context context, String json, String applicationId,
                                                                String emailId, String password) {
        LoginModel loginModel = null;
        // A parse failure is recorded and leaves the model null, which the next step turns into an
        // error model instead of letting the exception reach the caller.
        try {
            loginModel = LoginModel.create(json);
        } catch (Exception e) {
            recordException(e);
        }
        if (loginModel == null) {
            loginModel = new LoginModel();
            loginModel.setErrorResponse(true);
        }
        String authToken = loginModel.getUserAuthToken();
        // Example: an answer that parses but carries an empty token is flagged as an error here,
        // so callers need only check isErrorResponse().
        if (loginModel.isErrorResponse() || authToken == null || authToken.isEmpty()) {
            loginModel.setErrorResponse(true);
        } else {
            Preferences.saveAuthToken(context, applicationId, authToken);
            Preferences.savEZFacilityUserToPreference(applicationId, context, emailId, password);
        }
        return loginModel;
    }

    public static void clearLoginData(Context context, String gymId) {
        // The token is overwritten with an empty string rather than removed.
        Preferences.saveAuthToken(context, gymId, "");
        Preferences.clearEZFacilityUserFromPreference(gymId, context);
    }

    public static boolean isLoginEnabledForLocation() {
        return GymConfig.getInstance().isLocationFeatureLoginEnabled();
    }
}
