/*
 * Exercises the app's start from SplashScreenActivity against the stub portal. resetApp runs both
 * before and after each test, so a test starts as a new install and leaves no singletons,
 * receivers or Config.plist override behind. The tests cover the first start through the locations
 * list, a later start that reuses the last gym, the rate prompt on the fifth launch, an unknown
 * chain that never leaves the splash, and a failing /features request that still reaches the
 * locations screen.
 */
package com.syterel.com.android.migym.features.splashscreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

/**
 * The start of the single-chain app (Config.plist: Greenwood_Fitness, chain 1001 with two gyms) against the stub.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Tests write preferences into this application context before launching, so the splash screen
     * reads them on its start.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StartFlow.resetApp();
        StubServer.start();
    }

    @After
    public void tearDown() {
        StartFlow.resetApp();
    }

    @Test
    public void firstStartListsTheGymsAndThePickedGymOpensHome() {
        StartFlow flow = StartFlow.launch();
        // With no last gym stored, the splash sends the user to the locations screen.
        LocationActivity locations = flow.next(LocationActivity.class);
        RecyclerView list = locations.findViewById(R.id.locations_activity_recyclerView);
        // Looper time is advanced so the stub's gym list arrives and the adapter is filled.
        StartFlow.idleFor(100);
        assertEquals(2, list.getAdapter().getItemCount());

        // Position 1 is the second gym. findViewByPosition returns null if that row has not been
        // laid out.
        View row = list.getLayoutManager().findViewByPosition(1);
        String pickedName = ((TextView) row.findViewById(R.id.text_view_location_name)).getText().toString();
        row.findViewById(R.id.view_location_name_address_container).performClick();
        StartFlow.idleFor(100);
        // The row is looked up again by position after idling, rather than reusing row, so the
        // click reaches the view now bound there.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.linear_layout_select_layout).performClick();

        // Choosing a gym goes back through the splash, which then opens Home.
        flow.next(SplashScreenActivity.class);
        HomeActivity home = flow.next(HomeActivity.class);
        Gym selected = com.syterel.com.android.migym.data.repository.injection.Injection.provideMiGymRepository(home)
                .getSelectedGymFromDb(Preferences.getSelectedGymIDFromPreference(home));
        assertEquals(pickedName, selected.getName());
        // The picked gym is also saved as the last selected gym. The later-start test relies on
        // that value.
        assertEquals(selected.getId(), Preferences.getLastSelectedGymIDFromPreference(home));

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        StartFlow.idleFor(100); // a layout pass: the header sets its titles up from their widths
        View header = ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0);
        TextView title = header.findViewById(R.id.non_floating_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(home.getString(R.string.slider_mem_login_title), title.getText().toString());
        // A positive width shows that the layout pass of the previous idle actually ran on the
        // header.
        assertTrue(title.getWidth() > 0);
    }

    @Test
    public void laterStartOpensTheLastChosenGymsDefaultScreen() {
        // A stored last gym makes the start skip the locations list, open Home directly and select
        // that gym.
        Preferences.setLastSelectedGymIDToPreference(context, "2002");

        HomeActivity home = StartFlow.launch().next(HomeActivity.class);

        assertEquals("2002", Preferences.getSelectedGymIDFromPreference(home));
    }

    @Test
    public void ratePromptOnTheFifthLaunchThenAskMeLaterGoesOn() {
        Preferences.setLastSelectedGymIDToPreference(context, "2001");
        // The counter is set to 4 so that this launch is the fifth one.
        Preferences.setLaunchNumber(context, 4);
        StartFlow flow = StartFlow.launch();
        // The dialog appears asynchronously during the start, so the test polls for it instead of
        // reading it at once.
        StartFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith(context.getString(R.string.feedback_flow_content)));

        // After the neutral button the start continues to Home, as the next line requires.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        flow.next(HomeActivity.class);
    }

    @Test
    public void withoutGymsTheStartStaysOnTheSplash() throws Exception {
        StartFlow.useConfigPlist("<string>1001</string>", "<string>9999</string>"); // a chain the portal doesn't know
        // A one-element array lets the anonymous receiver record the broadcast from inside its
        // method.
        boolean[] gymsRead = new boolean[1];
        BroadcastHelper.registerLocalBroadcastReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                gymsRead[0] = true;
            }
        }, new IntentFilter("read_chain_gyms_async_task_finished"));

        StartFlow flow = StartFlow.launch();
        StartFlow.waitUntil(() -> gymsRead[0]);
        // Three seconds of looper time give any delayed navigation a chance to run before the test
        // asserts that no screen was started.
        StartFlow.idleFor(3000);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(flow.current().isFinishing());
    }

    @Test
    public void aFailedFeaturesCallDoesNotStopTheStart() throws Exception {
        String stubUrl = System.getProperty("migym.base.url");
        // Port 0 makes the system choose a free port. This server acts as a proxy in front of the
        // stub.
        HttpServer failingFeatures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failingFeatures.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            if (path.contains("/features")) {
                // A 500 status with length -1 sends no body, so every /features request fails.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            // substring(1) drops the path's leading slash before the path is appended to the
            // stub's base URL.
            HttpURLConnection connection = (HttpURLConnection) new URL(stubUrl + path.substring(1)).openConnection();
            connection.setRequestMethod(exchange.getRequestMethod());
            byte[] body = exchange.getRequestBody().readAllBytes();
            // A request body is copied only when one exists, and it is always sent as JSON.
            if (body.length > 0) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            byte[] reply;
            // Replies of 400 or more are read from the error stream. getErrorStream may be null,
            // which gives an empty reply.
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                reply = in == null ? new byte[0] : in.readAllBytes();
            }
            // For an empty reply the length is 0, which the JDK HttpServer treats as chunked
            // encoding, ended by the close.
            exchange.sendResponseHeaders(status, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        failingFeatures.start();
        // Pointing migym.base.url at the proxy routes the launch's requests through it.
        System.setProperty("migym.base.url", "http://127.0.0.1:" + failingFeatures.getAddress().getPort() + "/");
        try {
            // Reaching LocationActivity within the timeout is the whole assertion. next fails if
            // no screen, or another screen, is started.
            StartFlow.launch().next(LocationActivity.class);
        } finally {
            // The finally block stops the proxy and restores the stub URL even when the start
            // fails, so later tests talk to the stub directly.
            failingFeatures.stop(0);
            System.setProperty("migym.base.url", stubUrl);
        }
    }
}
