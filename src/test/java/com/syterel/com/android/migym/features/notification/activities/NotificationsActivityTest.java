/*
 * Drives the notifications screen under Robolectric. The test starts the app and waits until the
 * stored unread count for the selected gym reaches 3. It then opens the screen from the drawer and
 * checks that the count is cleared and that three rows are listed, each with its new-item icon
 * visible. After a little over five seconds the icons must be invisible and the newest id stored
 * as last seen, and a refresh must redraw every row still without icons. resetApp runs first so
 * stored preferences from earlier tests do not leak in.
 */
package com.syterel.com.android.migym.features.notification.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    @Before
    public void forgetTheLastTest() {
        StartFlow.resetApp();
    }

    @Test
    public void listsTheNotifications_marksTheNewOnes_thenRemembersThemAsSeen() {
        ScreenFlow app = ScreenFlow.startApp();
        String gymId = Preferences.getSelectedGymIDFromPreference(RuntimeEnvironment.getApplication());
        // The unread count is kept per gym, so the id read just above is the key; the test goes on
        // only once the three notifications are counted.
        StubServer.idleUntil(() -> Preferences.getNotificationsCount(RuntimeEnvironment.getApplication(), gymId) == 3);

        NotificationsActivity notifications = app.openFromDrawer(R.id.nav_notifications, NotificationsActivity.class);
        // Opening the screen clears the count at once, before the list has even been filled.
        assertEquals(0, Preferences.getNotificationsCount(notifications, gymId));
        RecyclerView list = notifications.findViewById(R.id.notifications_recycler_view);
        StubServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Forces a measure and layout so the RecyclerView attaches its row views; getChildAt only
        // returns rows that have been laid out.
        layout(list);

        // Newest first: the gym's two and the chain-wide one
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            messages.add(text(list.getChildAt(i), R.id.notification_text));
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.notification_icon_image_view).getVisibility());
        }
        assertEquals("Extra HIIT Express class added this week.", messages.get(0));
        // Only rows 0 and 2 are checked by text; row 1 is only required to show its icon.
        assertEquals("Holiday opening hours are now on the website.", messages.get(2));
        assertEquals(false, text(list.getChildAt(0), R.id.notification_date).isEmpty());

        // After five seconds the marks go and the newest id is the last seen one
        StartFlow.idleFor(5100);
        // 5100 rather than 5000 leaves slack so the delayed hide is already due when the clock
        // advances; only row 0 is checked here.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.notification_icon_image_view).getVisibility());
        // 103 is the id of row 0, the newest notification.
        assertEquals(103, Preferences.getLastSeenNotificationID(notifications, gymId));

        // Rows bound afresh after the refresh must also hide the icon, so the seen state has to
        // outlive the first row views.
        notifications.refreshScreen();
        layout(list);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.INVISIBLE, list.getChildAt(i).findViewById(R.id.notification_icon_image_view).getVisibility());
        }
    }

    /**
     * Measures with EXACTLY specs of 1080 by 1920 and lays out at that size, giving room for all
     * three rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
