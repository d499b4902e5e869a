/*
 * Checks how a login answer becomes saved login state for one gym id. A JSON answer with a token
 * saves that token and the user name under the gym id, readable both by explicit id and through
 * the selected gym. Clearing the gym's login data removes both. Refused, non-JSON or
 * failing-status answers produce an error model and leave the member logged out.
 */
package com.syterel.com.android.migym.util.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in keeps the member's token for the gym (booking, member card and profile use it); a refused
 * login or an unreadable answer keeps the member logged out; logging out forgets the token.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginUtilTest {

    /**
     * Robolectric's application context, so preferences are written to its in-memory storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aLoginAnswerWithATokenLogsTheMemberInForThatGym() {
        LoginModel loginModel = LoginUtil.generateLoginModelAndSaveLoginData(context,
                "{\"userAuthToken\":\"token-77\",\"statusCode\":\"200\"}", "77", "ann@example.com", "secret");

        assertFalse(loginModel.isErrorResponse());
        // The token is stored under gym "77" only; gym "78" stays logged out.
        assertEquals("token-77", AuthTokenHelper.getAuthToken(context, "77"));
        assertTrue(AuthTokenHelper.isUserLoggedIn(context, "77"));
        assertFalse(AuthTokenHelper.isUserLoggedIn(context, "78"));
        assertEquals("ann@example.com", Preferences.getEZFacilityUserName(context, "77"));

        // The calls without a gym id read the selected gym, so "77" must be selected first.
        Preferences.setSelectedGymIDInPreference(context, "77");
        assertEquals("token-77", AuthTokenHelper.getEncryptedAuthToken(context));
        assertTrue(AuthTokenHelper.isUserLoggedIn(context));

        LoginUtil.clearLoginData(context, "77");
        assertFalse(AuthTokenHelper.isUserLoggedIn(context, "77"));
        // After clearing, the user name reads back as an empty string rather than the old value.
        assertEquals("", Preferences.getEZFacilityUserName(context, "77"));
    }

    @Test
    public void refusedOrUnreadableAnswersAreErrorsAndSaveNothing() {
        LoginModel refused = LoginUtil.generateLoginModelAndSaveLoginData(context,
                "{\"isErrorResponse\":true,\"errorTitle\":\"Login failed\",\"errorMessage\":\"Wrong password\"}",
                "77", "ann@example.com", "wrong");
        assertTrue(refused.isErrorResponse());
        // The model carries the answer's error message to the caller.
        assertEquals("Wrong password", refused.getErrorMessage());

        // A body that is not JSON, and one whose status code is 500 with no token, are also
        // errors.
        assertTrue(LoginUtil.generateLoginModelAndSaveLoginData(context, "not json", "77", "a", "b").isErrorResponse());
        assertTrue(LoginUtil.generateLoginModelAndSaveLoginData(context, "{\"statusCode\":\"500\"}", "77", "a", "b").isErrorResponse());
        // None of the three answers may leave gym "77" logged in.
        assertFalse(AuthTokenHelper.isUserLoggedIn(context, "77"));
    }
}
