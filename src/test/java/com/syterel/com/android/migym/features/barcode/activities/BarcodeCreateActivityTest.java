package com.syterel.com.android.migym.features.barcode.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.barcode.MembershipCards;
import com.syterel.com.android.migym.features.barcode.sync.MembershipCardSyncStatus;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BarcodeCreateActivityTest {

    @Before
    public void forgetTheLastTest() {
        StartFlow.resetApp();
    }

    @Test
    public void addTwoCards_pageBetweenThem_removeOne_andTheServerFollows() {
        MembershipCards.onThisDevice();
        BarcodeCreateActivity screen = ScreenFlow.startApp().openFromDrawer(R.id.nav_membership_card, BarcodeCreateActivity.class);
        // Waits for the sync to reach COMPLETED before any card is added, so the sync cannot run
        // alongside the additions.
        StubServer.idleUntil(() -> MembershipCardSyncStatus.COMPLETED.equals(Preferences.getMembershipCardSyncStatus(screen)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.barcode_top_layout).getVisibility());

        screen.findViewById(R.id.add_bar_code_button).performClick();
        // Add with both fields empty shows the barcode_valid_no message and stores nothing.
        assertEquals(screen.getString(R.string.barcode_valid_no), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(Collections.emptyList(), MembershipCards.inDatabase());

        addCard(screen, "11111", "Main card");
        // Pressed before entering the second card, as a member does when adding more than one.
        screen.findViewById(R.id.check_in_multiple_button).performClick();
        addCard(screen, "22222", "Pool card");

        ViewPager pager = screen.findViewById(R.id.barcode_viewpager);
        // After the second add, the pager holds two pages and shows the last one ("2" of "2").
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("2", text(screen, R.id.barcode_current_page_number));
        assertEquals("2", text(screen, R.id.barcode_max_page_number));
        pager.setCurrentItem(0);
        // ViewPager builds its page views during measure and layout. A fixed 1080×1500 pass makes
        // page 0's title view reachable through findViewById.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1500);
        assertEquals("1", text(screen, R.id.barcode_current_page_number));
        assertEquals("Main card", ((TextView) pager.findViewById(R.id.text_view_barcode_title)).getText().toString());
        // Upload to the server is asynchronous, so this polls until both numbers are there.
        StubServer.idleUntil(() -> MembershipCards.onServer().size() == 2);

        screen.findViewById(R.id.remove_multiple_bar_code).performClick();
        // Confirming removes the card on the current page, "11111", which leaves only "22222".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the removal reach the adapter and the database before the assertions below.
        StartFlow.idleFor(100);

        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(Collections.singletonList("22222"), MembershipCards.inDatabase());
        StubServer.idleUntil(() -> MembershipCards.onServer().equals(Collections.singletonList("22222")));
    }

    @Test
    public void aNumberAlreadyAdded_isRefused() {
        MembershipCards.onThisDevice();
        BarcodeCreateActivity screen = ScreenFlow.startApp().openFromDrawer(R.id.nav_membership_card, BarcodeCreateActivity.class);
        addCard(screen, "11111", "Main card");
        screen.findViewById(R.id.check_in_multiple_button).performClick();
        // The same number under a different name is refused. The database keeps a single "11111".
        addCard(screen, "11111", "Again");

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.barcode_exist), shadowOf(alert).getMessage().toString());
        assertEquals(Arrays.asList("11111"), MembershipCards.inDatabase());
    }

    private static void addCard(BarcodeCreateActivity screen, String number, String name) {
        ((EditText) screen.findViewById(R.id.bar_code_text)).setText(number);
        ((EditText) screen.findViewById(R.id.bar_code_text_name)).setText(name);
        screen.findViewById(R.id.add_bar_code_button).performClick();
    }

    private static String text(BarcodeCreateActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
