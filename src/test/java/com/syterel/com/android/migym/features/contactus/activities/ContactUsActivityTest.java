/*
 * Robolectric test that opens Contact & Hours from the drawer and checks the gym's name, address,
 * hours, social icons and phone rows against StubServer data. It then taps the address, a phone
 * number and the email. Address and phone taps are read as the next started activities, and the
 * email through ScreenFlow.lastEmailIntent. The resetApp call before the test keeps earlier tests'
 * state out.
 */
package com.syterel.com.android.migym.features.contactus.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.migym.memberme.R;

import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Before
    public void forgetTheLastTest() {
        StartFlow.resetApp();
    }

    @Test
    public void showsTheGymsContacts_andOpensDirectionsDialerAndEmail() {
        ContactUsActivity contact = ScreenFlow.startApp().openFromDrawer(R.id.nav_contact_and_hours, ContactUsActivity.class);

        assertEquals("Greenwood Fitness Downtown", text(contact.findViewById(R.id.gym_name)));
        assertEquals("12 Market Street, Portland, OR 97201", text(contact.findViewById(R.id.address_text_overlay)));
        assertEquals("Mon-Fri 5:00-23:00, Sat-Sun 7:00-20:00", text(contact.findViewById(R.id.hours)));
        // Social icons are shown or hidden per gym: here YouTube is hidden and Facebook shown.
        assertEquals(View.GONE, contact.findViewById(R.id.youtube_image).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.facebook_image).getVisibility());

        // One row a department: "name: " and the number with its extension
        ViewGroup phones = contact.findViewById(R.id.phone_number_main_layout);
        // One row for each of three departments. Row 1 is personal training, with the label in
        // child 0 and the number in child 1.
        assertEquals(3, phones.getChildCount());
        ViewGroup training = (ViewGroup) phones.getChildAt(1);
        assertEquals("Personal training: ", text(training.getChildAt(0)));
        assertEquals("503-555-0101 ext. 12", text(training.getChildAt(1)));

        contact.findViewById(R.id.address_text_overlay).performClick();
        Intent directions = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The address becomes a Google navigation URI with spaces turned into plus signs: "12
        // Market Street" becomes "12+Market+Street".
        assertEquals("google.navigation:q=12+Market+Street,+Portland,+OR+97201", directions.getDataString());

        training.getChildAt(1).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The shown "503-555-0101 ext. 12" dials as "503-555-0101,12": the comma is a pause before
        // the extension. Uri.decode undoes the encoding of the scheme-specific part.
        assertEquals("503-555-0101,12", Uri.decode(dial.getData().getSchemeSpecificPart()));

        contact.findViewById(R.id.email_text).performClick();
        assertEquals("downtown@greenwood.example", ScreenFlow.lastEmailIntent().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * Assumes the view is a TextView; any other view fails with ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
