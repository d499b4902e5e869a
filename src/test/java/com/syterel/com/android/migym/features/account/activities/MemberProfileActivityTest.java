package com.syterel.com.android.migym.features.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.membercontactinfo.service.MemberContactInfoService;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemberProfileActivityTest {

    @Test
    public void showsTheMemberSavesAnEditedContactFieldAndLogsOut() {
        ScreenFlow app = ScreenFlow.startApp();
        ScreenFlow.logIn("alice@example.com", "secret1");
        MemberProfileActivity profile = app.openFromDrawer(R.id.user_header, MemberProfileActivity.class);
        LinearLayout contactInfo = profile.findViewById(R.id.contact_info_details_layout);
        StubServer.idleUntil(() -> contactInfo.getChildCount() > 0);

        assertEquals("Alice Walker", text(profile, R.id.tv_name_value));
        assertEquals("GF-000123", text(profile, R.id.tv_membership_number_value));
        assertEquals("Premium", text(profile, R.id.tv_membership_type_value));

        LinearLayout phoneRow = (LinearLayout) contactInfo.getChildAt(0);
        assertEquals("phone", ((TextView) phoneRow.getChildAt(0)).getText().toString());
        ((EditText) phoneRow.getChildAt(1)).setText("503-555-0100");
        profile.findViewById(R.id.button_update).performClick();
        StubServer.idleUntil(() -> contactInfo.getChildAt(0) != phoneRow);
        assertEquals("503-555-0100", contactFieldOnServer(profile, "phone"));

        profile.findViewById(R.id.layout_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.next(HomeActivity.class);
        assertFalse(AuthTokenHelper.isUserLoggedIn(profile, Preferences.getSelectedGymIDFromPreference(profile)));
    }

    private static String text(MemberProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    // Reads the member's contact info from the server again, as a new visit of the profile would
    @SuppressWarnings("unchecked")
    private static String contactFieldOnServer(Context context, String fieldId) {
        List<MemberContactInfo> result = new ArrayList<>();
        MemberContactInfoService service = new MemberContactInfoService(context, Injection.provideMiGymRepository(context));
        service.addObserver((observable, data) -> result.addAll((List<MemberContactInfo>) data));
        service.getMemberContactInfo(AuthTokenHelper.getAuthToken(context, Preferences.getSelectedGymIDFromPreference(context)));
        StubServer.idleUntil(() -> !result.isEmpty());
        for (MemberContactInfo info : result) {
            if (fieldId.equals(info.getFieldId())) {
                return info.getFieldValue();
            }
        }
        return null;
    }
}
