/*
 * Drives the SSO web-link tile on the home screen of gym 2001 and checks the page its dialog loads
 * and the Authorization header sent with it. The first test follows one member from logged out,
 * through the login page and a newly generated token, to a second click that reuses the stored
 * token. The second test seeds a stored token the tile does not accept and expects it to be
 * cleared and the login page to open. Both helpers read the latest dialog's web view, so they only
 * make sense after the tile has shown its dialog.
 */
package com.syterel.com.android.migym.features.ssoweblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.home.activities.HomeScreen;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile.TileType;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.migym.memberme.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;

/** The SSO web-link tile of the stub's chain screen: "My account", token in the header "Authorization: Bearer {token}". */
@RunWith(RobolectricTestRunner.class)
public class SsoWebLinkTileBuilderTest {

    /**
     * JUnit runs this after every test, including one that failed, so the next test does not start
     * with this one's tiles.
     */
    @After
    public void stopTiles() {
        HomeScreen.stopTiles();
    }

    @Test
    public void theTileAsksForALoginThenGetsATokenAndOpensThePageWithIt() {
        // The gym id 2001 is the same key the login, the logged-in check and the token prefix
        // below use.
        HomeActivity home = HomeScreen.start("2001");

        // not logged in: the login page, and back to the tile when it succeeds
        HomeScreen.tile(home, TileType.SSO_WEB_LINK).performClick();
        // With no login stored, the click must start the login screen instead of opening the page.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(ReservationBaseActivity.class.getName(), login.getComponent().getClassName());
        // The callback is ignored; success is detected by polling for the stored login instead.
        Injection.provideMiGymRepository(home).loginUser(new WeakReference<>(home), (o, result) -> { },
                "2001", "alice@example.com", "secret1", true, false);
        StartFlow.waitUntil(() -> AuthTokenHelper.isUserLoggedIn(home, "2001"));
        // Hands the login screen's success back to the home activity, which lets the tile carry on
        // from where it asked for the login.
        shadowOf(home).receiveResult(login, Activity.RESULT_OK, null);

        // no token yet: one is generated and the page opens with it
        StartFlow.waitUntil(() -> webPage() != null);
        String authorization = openedPageHeader(ShadowDialog.getLatestDialog());
        // Only the prefix is compared, since it carries the gym id 2001 while the rest of the
        // token is not fixed; the header itself is passed as the failure message.
        assertTrue(authorization, authorization.startsWith("Bearer sso-m-1-2001-"));

        // with the stored token: the page opens at once with the same token
        ShadowDialog.getLatestDialog().dismiss();
        HomeScreen.tile(home, TileType.SSO_WEB_LINK).performClick();
        // No wait is needed here: with the token already stored, the page must open during the
        // click, with the same header as before.
        assertEquals(authorization, openedPageHeader(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void aRefusedLoginIsClearedAndTheLoginPageOpens() {
        HomeActivity home = HomeScreen.start("2001");
        // Seeds a token for gym 2001 that the tile does not accept.
        Preferences.saveAuthToken(home, "2001", "expired-token");

        HomeScreen.tile(home, TileType.SSO_WEB_LINK).performClick();

        Intent login = StartFlow.nextStartedIntent();
        assertEquals(ReservationBaseActivity.class.getName(), login.getComponent().getClassName());
        // The refused token must be gone, so the member counts as logged out for that gym.
        assertFalse(AuthTokenHelper.isUserLoggedIn(home, "2001"));
    }

    /**
     * Returns null while no dialog exists or the latest one is dismissed, so a wait cannot be met
     * by a dialog that has already closed.
     */
    private static WebView webPage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.webView_tile_dialog);
    }

    /**
     * Checks that the dialog loaded the account page, then returns the Authorization header sent
     * with that load, or null if none was sent.
     */
    private static String openedPageHeader(Dialog dialog) {
        WebView webView = dialog.findViewById(R.id.webView_tile_dialog);
        assertEquals("http://greenwood.example/account", shadowOf(webView).getLastLoadedUrl());
        return shadowOf(webView).getLastAdditionalHttpHeaders().get("Authorization");
    }
}
