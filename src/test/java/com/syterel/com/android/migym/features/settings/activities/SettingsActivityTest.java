/*
 * Drives the settings screen of the running app. Each test starts the app against the stub through
 * ScreenFlow and opens Settings from the navigation drawer. The tests check that a chosen default
 * screen survives a new launch, that the privacy link opens the policy screen, and that the
 * personal-information request becomes an e-mail intent.
 */
package com.syterel.com.android.migym.features.settings.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void theChosenDefaultScreenIsShownAtTheNextStart() {
        ScreenFlow app = ScreenFlow.startApp();
        SettingsActivity settings = app.openFromDrawer(R.id.nav_settings, SettingsActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_send_feedback).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_privacy).getVisibility());
        assertEquals("Home", ((TextView) settings.findViewById(R.id.tv_default_screen)).getText().toString());

        settings.findViewById(R.id.tv_default_screen).performClick();
        SelectDefaultScreenActivity select = app.next(SelectDefaultScreenActivity.class);
        RecyclerView screens = select.findViewById(R.id.default_screen_recycler_view);
        // A RecyclerView creates no child rows until it is measured and laid out. Without these
        // two calls getChildCount would be 0, and clickRowWithText would throw.
        screens.measure(0, 0);
        screens.layout(0, 0, 1000, 2000);
        clickRowWithText(screens, "Favorites");
        // Picking a row makes the select screen start Settings again. The fresh SettingsActivity
        // reads the stored choice.
        settings = app.next(SettingsActivity.class);
        assertEquals("Favorites", ((TextView) settings.findViewById(R.id.tv_default_screen)).getText().toString());

        // This launch happens inside the same test, so StartFlow does not reset the app's
        // singletons or preferences. The stored default screen is therefore what decides where the
        // start ends.
        Activity first = StartFlow.launch().followToFirstScreen();
        assertTrue(first.getClass().getName(), first instanceof FavoritesEventListActivity);
    }

    @Test
    public void privacyPolicyShowsTheConfiguredText() {
        ScreenFlow app = ScreenFlow.startApp();
        SettingsActivity settings = app.openFromDrawer(R.id.nav_settings, SettingsActivity.class);
        TextView description = settings.findViewById(R.id.tv_settings_privacy_description);
        Spanned text = (Spanned) description.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Takes the first clickable span of the description. If the text has no link, this throws
        // an ArrayIndexOutOfBoundsException.
        links[0].onClick(description);

        PrivacyPolicyActivity privacy = app.next(PrivacyPolicyActivity.class);
        // The policy screen shows the configured value as plain text in this view.
        assertEquals("http://greenwood.example/privacy",
                ((TextView) privacy.findViewById(R.id.text_privacy_policy_details)).getText().toString());
    }

    @Test
    public void personalInformationRequestIsEmailedToTheGym() {
        SettingsActivity settings = ScreenFlow.startApp().openFromDrawer(R.id.nav_settings, SettingsActivity.class);
        settings.findViewById(R.id.tv_submit_personal_info).performClick();

        // lastEmailIntent drains every started activity and returns the intent inside the last
        // chooser. If no chooser was started it returns null, and the next line fails with a
        // NullPointerException.
        Intent email = ScreenFlow.lastEmailIntent();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertArrayEquals(new String[]{"feedback@greenwood.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(settings.getString(R.string.gdpr_personal_information_request), email.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the device-id label and its separator are checked, not the id value itself.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(settings.getString(R.string.gdpr_device_id) + ": "));
    }

    private static void clickRowWithText(RecyclerView list, String text) {
        // Only rows that are currently laid out are searched. A row beyond the 1000x2000 layout
        // would not be found and would end in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.text_view_item_name)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
