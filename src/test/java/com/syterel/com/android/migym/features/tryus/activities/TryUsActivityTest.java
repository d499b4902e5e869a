/*
 * Checks the Try Us form reached from the drawer: a submit with a field left empty shows the
 * required-fields alert and sends nothing. Once all three fields are filled, a submit opens an
 * email to the trial address with the phone number in its body and stores one free trial pass for
 * gym 2001. A second submit for the same location is refused with the already-exists alert.
 */
package com.syterel.com.android.migym.features.tryus.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.syterel.com.android.migym.data.local.room.entity.FreeTrialPass;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TryUsActivityTest {

    @Test
    public void aFreeTrialPassIsRequestedOnlyWithEveryField() {
        TryUsActivity tryUs = ScreenFlow.startApp().openFromDrawer(R.id.nav_try_us, TryUsActivity.class);
        ((EditText) tryUs.findViewById(R.id.edit_text_first_name)).setText("Dana");
        ((EditText) tryUs.findViewById(R.id.edit_text_last_name)).setText("Lee");

        tryUs.findViewById(R.id.migym_button_submit).performClick();
        // The message is read from the latest alert dialog, so this only holds if submitting
        // showed a new alert.
        assertEquals(tryUs.getString(R.string.required_fields_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No email intent may exist while the phone number is missing.
        assertNull(ScreenFlow.lastEmailIntent());

        ((EditText) tryUs.findViewById(R.id.edit_text_phone_number)).setText("503-555-0142");
        tryUs.findViewById(R.id.migym_button_submit).performClick();

        Intent email = ScreenFlow.lastEmailIntent();
        assertArrayEquals(new String[]{"trial@greenwood.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("503-555-0142"));
        // The pass is read back from the repository's database for gym 2001; exactly one must
        // exist.
        List<FreeTrialPass> passes = Injection.provideMiGymRepository(tryUs).getFreeTrialPassesFromDb("2001");
        assertEquals(1, passes.size());
        // The stored name is first and last name joined by one space: "Dana" and "Lee" give "Dana
        // Lee".
        assertEquals("Dana Lee", passes.get(0).getNameOfUser());
        assertEquals("503-555-0142", passes.get(0).getPhoneNumberOfUser());

        // one pass a location
        tryUs.findViewById(R.id.migym_button_submit).performClick();
        // The third submit reuses the same filled form, so the only reason for refusal is the pass
        // already stored.
        assertEquals(tryUs.getString(R.string.trial_pass_already_exist_alert_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
