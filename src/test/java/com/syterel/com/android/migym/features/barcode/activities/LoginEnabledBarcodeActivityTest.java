/*
 * Robolectric tests of the login-gated membership card screen, driven through ScreenFlow against
 * the stub server with app state reset before each test. openCard switches on automatic membership
 * cards and sets the Google Pay flag in the shared GymConfig instance, then opens the screen from
 * the drawer. The tests cover the login panel and its round trip through the login screen, bob's
 * temporary card, the placeholder for a member with no membership number, and the Google Pay
 * button's wallet intent. Card data arrives from the server, so each test waits for a layout to
 * become visible before checking it.
 */
package com.syterel.com.android.migym.features.barcode.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.externallibraries.google.pay.util.GooglePayUtility;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginEnabledBarcodeActivityTest {

    @Before
    public void forgetTheLastTest() {
        // Clears the login and settings left by the previous test, since GymConfig is a shared
        // instance.
        StartFlow.resetApp();
    }

    // A gym whose members log in for their card (and may save it to Google Pay)
    private static LoginEnabledBarcodeActivity openCard(ScreenFlow app, boolean googlePayEnabled) {
        // The flags are set before the screen is opened from the drawer.
        GymConfig.getInstance().setAutomaticMembershipCardEnabled(true);
        GymConfig.getInstance().setAndroidPayEnabled(googlePayEnabled);
        return app.openFromDrawer(R.id.nav_membership_card, LoginEnabledBarcodeActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void notLoggedIn_showsTheLoginPanel_andTheCardAfterLoggingIn() {
        ScreenFlow app = ScreenFlow.startApp();
        LoginEnabledBarcodeActivity card = openCard(app, false);
        assertEquals(View.VISIBLE, card.findViewById(R.id.member_card_login_layout).getVisibility());
        // The login panel names the account after the gym, "Downtown" in the stub data.
        assertEquals("Use your Downtown account", text(card, R.id.member_card_login_account));

        card.findViewById(R.id.member_card_login).performClick();
        // The intent the login click started, checked before the login screen is built from it.
        Intent login = StartFlow.nextStartedIntent();
        assertEquals(ReservationBaseActivity.class.getName(), login.getComponent().getClassName());
        // The default of false makes a missing extra fail the check.
        assertTrue(login.getBooleanExtra("finishOnBackNavigation", false));

        // The member logs in on the login screen, which then closes with RESULT_OK
        ReservationBaseActivity loginScreen = Robolectric.buildActivity(ReservationBaseActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.edit_username)).setText("alice@example.com");
        ((EditText) loginScreen.findViewById(R.id.edit_password)).setText("secret1");
        loginScreen.findViewById(R.id.login_button).performClick();
        // The login screen finishes once the login succeeds, so the wait ends there.
        StubServer.idleUntil(loginScreen::isFinishing);
        // The card screen and the login screen were built separately, so the login screen's result
        // code is handed back to the card screen by hand, with the login intent as the request.
        shadowOf(card).receiveResult(login, shadowOf(loginScreen).getResultCode(), null);
        StubServer.idleUntil(() -> card.findViewById(R.id.member_card_display_layout_with_user_image).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, card.findViewById(R.id.member_card_login_layout).getVisibility());
        assertEquals("Alice's card", text(card, R.id.member_card_user_name));
        assertEquals("GF-000123", text(card, R.id.member_card_user_card_name));
        assertNotNull(((ImageView) card.findViewById(R.id.member_card_barcode_view)).getDrawable());
        // Google Pay was turned off in openCard, so its button stays hidden.
        assertEquals(View.GONE, card.findViewById(R.id.android_pay_button).getVisibility());
    }

    @Test
    public void temporaryCard_fetchesTheProfileFirst() {
        ScreenFlow app = ScreenFlow.startApp();
        // Bob logs in before the card opens, so no login panel is shown.
        ScreenFlow.logIn("bob@example.com", "secret2");
        LoginEnabledBarcodeActivity card = openCard(app, false);
        // Bob's temporary card uses the layout without a user image.
        StubServer.idleUntil(() -> card.findViewById(R.id.member_card_display_layout_without_user_image).getVisibility() == View.VISIBLE);

        assertEquals("Bob's card", text(card, R.id.member_card_user_name_without_user_image));
        assertEquals("GF-T-7788", text(card, R.id.member_card_user_card_name_without_user_image));
    }

    @Test
    public void noMembershipNumber_showsThePlaceholder() {
        ScreenFlow app = ScreenFlow.startApp();
        ScreenFlow.logIn("dana@example.com", "secret4");
        LoginEnabledBarcodeActivity card = openCard(app, false);
        StubServer.idleUntil(() -> card.findViewById(R.id.placeholder_layout).getVisibility() == View.VISIBLE);

        // The placeholder text doubles as the failure message, so a mismatch shows what was shown.
        assertTrue(text(card, R.id.placeholder_text), text(card, R.id.placeholder_text).contains("Greenwood Fitness Downtown"));
        assertEquals(View.GONE, card.findViewById(R.id.member_card_display_layout_without_user_image).getVisibility());
    }

    @Test
    public void saveToGooglePay_handsTheJwtFromTheServerToTheWallet() {
        ScreenFlow app = ScreenFlow.startApp();
        ScreenFlow.logIn("alice@example.com", "secret1");
        LoginEnabledBarcodeActivity card = openCard(app, true);
        View googlePay = card.findViewById(R.id.android_pay_button);
        StubServer.idleUntil(() -> card.findViewById(R.id.member_card_display_layout_with_user_image).getVisibility() == View.VISIBLE);
        // With the flag on and alice logged in, the button shows once her card has loaded.
        assertEquals(View.VISIBLE, googlePay.getVisibility());

        googlePay.performClick();
        Intent wallet = StartFlow.nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
        // The JWT is everything after the save URL prefix in the intent's data.
        String jwt = wallet.getDataString().substring(GooglePayUtility.GOOGLE_PAY_SAVE_URL.length());
        assertTrue(wallet.getDataString(), wallet.getDataString().startsWith(GooglePayUtility.GOOGLE_PAY_SAVE_URL));
        // The difference in length after removing the dots counts them: a JWT has three
        // dot-separated parts, so "a.b.c" has length 5, then 3, giving 2.
        assertEquals(jwt, 2, jwt.length() - jwt.replace(".", "").length());
    }
}
