/*
 * Robolectric test that opens Feedback from the drawer and calls sendFeedback with bad input, then
 * good input. Without a type, or with an empty text, the screen shows an alert and no email intent
 * is produced. With type 3 and a text, the email intent carries the gym's feedback address, a CC
 * list, a subject naming the gym and the type, and the text.
 */
package com.syterel.com.android.migym.features.feedback.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackIsSentByEmailOnlyWithATypeAndAText() {
        FeedbackActivity feedback = ScreenFlow.startApp().openFromDrawer(R.id.nav_feedback, FeedbackActivity.class);
        Spinner type = feedback.findViewById(R.id.spinner_feedback_type);
        EditText text = feedback.findViewById(R.id.feedback_text);

        // the placeholder row is no type: refused, and so is an empty text
        text.setText("The showers are cold");
        feedback.sendFeedback();
        assertEquals(feedback.getString(R.string.feedback_select_type), alertMessage());
        // Position 3 is the mobile-app type, as the subject check below shows.
        type.setSelection(3);
        text.setText("");
        feedback.sendFeedback();
        assertEquals(feedback.getString(R.string.feedback_enter_data), alertMessage());
        // Null here means neither refused attempt produced an email intent.
        assertNull(ScreenFlow.lastEmailIntent());

        text.setText("The app is great");
        feedback.sendFeedback();
        Intent email = ScreenFlow.lastEmailIntent();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertArrayEquals(new String[]{"feedback@greenwood.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The CC extra is a single string joining the gym's address and the app's feedback address
        // with a comma, not two entries.
        assertArrayEquals(new String[]{"feedback@greenwood.example," + feedback.getString(R.string.migym_feedback_email_address)},
                email.getStringArrayExtra(Intent.EXTRA_CC));
        String subject = email.getStringExtra(Intent.EXTRA_SUBJECT);
        // The subject carries the gym name and the chosen type inside double brackets.
        assertTrue(subject, subject.contains("Greenwood Fitness Downtown ((for: " + feedback.getString(R.string.feedback_spinner_the_mobile_app) + "))"));
        // Only the start is checked: the body begins with the typed text.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("The app is great"));
    }

    /**
     * Dismisses the dialog after reading it, so the next refusal's alert is the latest one.
     */
    private static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return message;
    }
}
