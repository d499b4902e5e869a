/*
 * Exercises the promotions pager opened from the drawer. The pager must hold two promotions. The
 * first is a refer-a-friend offer whose button opens a share dialog, and the message typed there
 * is joined by a newline to the promotion's link and sent through a chooser that wraps an
 * ACTION_SEND Intent. On the second page the same text and button views show a call offer, and its
 * button starts a dial Intent with the gym's number.
 */
package com.syterel.com.android.migym.features.promotions.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionsActivityTest {

    @Before
    public void forgetTheLastTest() {
        StartFlow.resetApp();
    }

    @Test
    public void listsTheCurrentPromotions_andSharesOneWithAMessage() {
        PromotionsActivity promotions = ScreenFlow.startApp().openFromDrawer(R.id.nav_promotions, PromotionsActivity.class);
        ViewPager pager = promotions.findViewById(R.id.viewpager_layout);
        StubServer.idleUntil(() -> pager.getAdapter().getCount() == 2);   // the ended one is not shown

        // These two views are read again after the page change below, so the lookups must resolve
        // to the views of the page on screen.
        TextView text = promotions.findViewById(R.id.promotion_text);
        TextView action = promotions.findViewById(R.id.promotion_target_button);
        assertEquals("Bring a friend for free this month", text.getText().toString());
        assertEquals(promotions.getString(R.string.share_promotion_refer), action.getText().toString());

        action.performClick();
        // Advances 100 ms so the dialog shown on click is in the fragment manager; without it
        // findFragmentByTag could return null.
        StartFlow.idleFor(100);
        DialogFragment dialog = (DialogFragment) promotions.getSupportFragmentManager().findFragmentByTag("PromotionShareDialogFragment");
        assertEquals(promotions.getString(R.string.dialog_promotion_refer_title),
                ((TextView) dialog.requireView().findViewById(R.id.dialog_promotion_share_title)).getText().toString());
        ((EditText) dialog.requireView().findViewById(R.id.dialog_promotion_share_field)).setText("Join me!");
        // Continue builds the shared text from the field's contents.
        dialog.requireView().findViewById(R.id.dialog_promotion_share_continue_button).performClick();

        Intent chooser = StartFlow.nextStartedIntent();
        // The started Intent is a chooser, and the real share Intent sits in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The typed text, a newline, then the promotion's link.
        assertEquals("Join me!\nhttp://greenwood.example/share/bring-a-friend", share.getStringExtra(Intent.EXTRA_TEXT));

        // Page 1 is the second promotion; its button starts a dial Intent with a tel: URI instead
        // of a chooser.
        pager.setCurrentItem(1);
        assertEquals("20% off personal training packages", text.getText().toString());
        assertEquals(promotions.getString(R.string.promotion_call_button), action.getText().toString());
        action.performClick();
        Intent call = StartFlow.nextStartedIntent();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:503-555-0101", call.getDataString());
    }
}
