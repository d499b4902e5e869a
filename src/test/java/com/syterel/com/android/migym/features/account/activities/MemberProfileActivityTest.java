/*
 * Drives the member profile screen from login to logout under Robolectric. It checks the header
 * values, checks the contact rows built from the schema, saves one edited field, clears every
 * field and logs out through the confirmation dialog. The contact layout holds two kinds of child:
 * TextView group titles, and LinearLayout rows whose first child is the label and whose second is
 * an EditText. The helpers rely on that shape. Each StubServer.idleUntil call is given a condition
 * on the views, so the assertions that follow read the screen only after the replies have reached
 * it.
 */
package com.syterel.com.android.migym.features.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.membercontactinfo.service.MemberContactInfoService;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemberProfileActivityTest {

    @Test
    public void showsTheSchemasContactRowsSavesAFilledFieldAndLogsOut() {
        ScreenFlow app = ScreenFlow.startApp();
        ScreenFlow.logIn("bob@example.com", "secret2");
        MemberProfileActivity profile = app.openFromDrawer(R.id.user_header, MemberProfileActivity.class);
        LinearLayout contactInfo = profile.findViewById(R.id.contact_info_details_layout);
        // The contact layout gets its children only after the reply arrives, so waiting for the
        // first child keeps the assertions below from reading an empty list.
        StubServer.idleUntil(() -> contactInfo.getChildCount() > 0);

        assertEquals("Bob Nguyen", text(profile, R.id.tv_name_value));
        assertEquals("GF-T-7788", text(profile, R.id.tv_membership_number_value));
        assertEquals("Class pass", text(profile, R.id.tv_membership_type_value));
        // the schema's groups and labels, with the one field bob has
        assertEquals(Arrays.asList("Contact", "Phone: 503-555-0177", "Address: ", "City: ", "Emergency", "Emergency contact: "), rows(contactInfo));

        // The EditText instance is kept so the wait after the save can tell when the rows have
        // been rebuilt.
        EditText city = field(contactInfo, "City");
        city.setText("Portland");
        profile.findViewById(R.id.button_update).performClick();
        // After the save the rows are built again with new EditText objects, so a City field that
        // is no longer this same instance shows that the refresh has happened.
        StubServer.idleUntil(() -> field(contactInfo, "City") != city);
        assertEquals("Portland", field(contactInfo, "City").getText().toString());
        // The server value comes from a separate fetch, not from the screen; checking phone as
        // well shows that saving City left the field that was not edited in place.
        assertEquals("Portland", contactFieldOnServer(profile, "city"));
        assertEquals("503-555-0177", contactFieldOnServer(profile, "phone"));

        profile.findViewById(R.id.button_delete).performClick();
        // The delete clears the fields asynchronously, so the wait lasts until both filled fields
        // read empty.
        StubServer.idleUntil(() -> field(contactInfo, "Phone").getText().length() == 0 && field(contactInfo, "City").getText().length() == 0);
        // Any late reply that refilled a row would then show up in the assertion below instead of
        // after it.
        StartFlow.idleFor(500); // the replies still on their way
        assertEquals(Arrays.asList("Contact", "Phone: ", "Address: ", "City: ", "Emergency", "Emergency contact: "), rows(contactInfo));

        profile.findViewById(R.id.layout_logout).performClick();
        // Logout asks for confirmation in an AlertDialog, and only its positive button completes
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.next(HomeActivity.class);
        // The login check uses the same selected gym id that the token lookups in this test use.
        assertFalse(AuthTokenHelper.isUserLoggedIn(profile, Preferences.getSelectedGymIDFromPreference(profile)));
    }

    // The group titles, and "label: value" of each row
    private static List<String> rows(LinearLayout contactInfo) {
        // A child that is not a TextView is cast to LinearLayout. For example, the title "Contact"
        // gives "Contact", and a "City" row with an empty EditText gives "City: ".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < contactInfo.getChildCount(); i++) {
            View child = contactInfo.getChildAt(i);
            if (child instanceof TextView) {
                rows.add(((TextView) child).getText().toString());
            } else {
                LinearLayout row = (LinearLayout) child;
                rows.add(((TextView) row.getChildAt(0)).getText() + ": " + ((EditText) row.getChildAt(1)).getText());
            }
        }
        return rows;
    }

    /**
     * Finds the row whose label text equals the given label exactly; group titles are skipped
     * because they are not LinearLayouts. The first match wins, and no match fails the test with
     * the label named.
     */
    private static EditText field(LinearLayout contactInfo, String label) {
        for (int i = 0; i < contactInfo.getChildCount(); i++) {
            View child = contactInfo.getChildAt(i);
            if (child instanceof LinearLayout && label.equals(((TextView) ((LinearLayout) child).getChildAt(0)).getText().toString())) {
                return (EditText) ((LinearLayout) child).getChildAt(1);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Reads the shown text of a TextView on the profile screen by id.
     */
    private static String text(MemberProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    // Reads the member's contact info from the server again, as a new visit of the profile would
    @SuppressWarnings("unchecked")
    private static String contactFieldOnServer(Context context, String fieldId) {
        // The observer appends whatever list the service sends, cast without a check, which is why
        // unchecked warnings are suppressed.
        List<MemberContactInfo> result = new ArrayList<>();
        MemberContactInfoService service = new MemberContactInfoService(context, Injection.provideMiGymRepository(context));
        service.addObserver((observable, data) -> result.addAll((List<MemberContactInfo>) data));
        service.getMemberContactInfo(AuthTokenHelper.getAuthToken(context, Preferences.getSelectedGymIDFromPreference(context)));
        // The wait ends once the first non-empty reply has been added; an empty reply would leave
        // it waiting.
        StubServer.idleUntil(() -> !result.isEmpty());
        // Returns the value of the first entry whose field id matches, or null when the member has
        // no such field.
        for (MemberContactInfo info : result) {
            if (fieldId.equals(info.getFieldId())) {
                return info.getFieldValue();
            }
        }
        return null;
    }
}
