/*
 * Robolectric test that opens Book It services from the drawer and waits for StubServer's response
 * to fill the content layout. It then checks the listed services and their actions. Children of
 * the content layout are read as TextViews in order: the first names a service and the next three
 * are tapped as its call, email and web actions. Each action is checked through the intent it
 * starts.
 */
package com.syterel.com.android.migym.features.bookit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookItActivityTest {

    @Test
    public void listsTheServicesWithCallEmailAndWebActions() {
        BookItActivity bookIt = ScreenFlow.startApp().openFromDrawer(R.id.nav_book_it_services, BookItActivity.class);
        LinearLayout content = bookIt.findViewById(R.id.book_it_content_layout);
        // The list is filled after the server reply, so the test polls until a first child exists;
        // reading earlier would find an empty layout.
        StubServer.idleUntil(() -> content.getChildCount() > 0);

        List<String> texts = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            texts.add(((TextView) content.getChildAt(i)).getText().toString());
        }
        // The placeholder frame is hidden once content is in.
        assertEquals(View.GONE, bookIt.findViewById(R.id.book_it_page_placeholder_frame).getVisibility());
        assertEquals("Personal training session", texts.get(0));
        assertTrue(texts.toString(), texts.contains("Massage") && texts.contains("Tennis court"));

        // Child 1 is the first service's call action. ACTION_DIAL opens the dialer with the number
        // without placing the call.
        content.getChildAt(1).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:503-555-0101", call.getData().toString());

        content.getChildAt(2).performClick();
        // The email action is read from ScreenFlow.lastEmailIntent instead of the next started
        // activity.
        Intent email = ScreenFlow.lastEmailIntent();
        assertEquals("pt@greenwood.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        content.getChildAt(3).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://greenwood.example/book/personal-training", web.getData().toString());
    }
}
