/*
 * Robolectric tests of the My Bookings screen, opened from the drawer after logging in through
 * ScreenFlow. One test books two Hatha Yoga classes through BookClassService out of date order and
 * checks that the list shows them sorted by date. The other logs out through LogoutService, so
 * opening the bookings shows the login fragment instead, then feeds failure JSON straight to the
 * fragment's BookingDescriptionHandler and checks the toast and alert that follow. Each service
 * call is awaited through an observer flag or a static flag polled with StubServer.idleUntil.
 */
package com.syterel.com.android.migym.features.mybooking.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.service.BookClassService;
import com.syterel.com.android.migym.features.schedules.service.EventsService;
import com.syterel.com.android.migym.features.schedules.service.LogoutService;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookingsFragmentTest {

    /**
     * The single gym used for logging in, for the events and for the bookings.
     */
    private static final String GYM = "2001";

    @Test
    public void myBookingsListsTheBookedClassesByDate() {
        ScreenFlow app = ScreenFlow.startApp();
        ScreenFlow.logIn("alice@example.com", "secret1");
        Context context = app.flow.current();
        List<Event> hatha = upcomingHathaClasses(context);
        // The third class is booked before the second, so a correct order in the list can only
        // come from sorting by date.
        book(context, hatha.get(2));
        book(context, hatha.get(1));

        ReservationBaseActivity bookings = app.openFromDrawer(R.id.nav_my_bookings, ReservationBaseActivity.class);
        RecyclerView list = bookings.findViewById(R.id.booking_recycler_view);
        // The adapter is attached and filled in the background, so this waits until both booked
        // rows are there.
        StubServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // The title is the bookings string followed by the count in parentheses.
        assertTrue(StartFlow.visibleTexts(bookings).contains(bookings.getString(R.string.bookings) + " (2)"));
        // Measuring and laying out makes the RecyclerView create row views; getChildAt returns
        // nothing useful before that.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The earlier class, at index 1, must be the first row even though it was booked second.
        assertEquals(DateTimeUtil.getBookingDate(hatha.get(1).getStartDate()), rowDate(list, 0));
        assertEquals(DateTimeUtil.getBookingDate(hatha.get(2).getStartDate()), rowDate(list, 1));
    }

    @Test
    public void anExpiredLoginLeadsToTheLoginScreenAndOtherFailuresAreReported() {
        ScreenFlow app = ScreenFlow.startApp();
        ScreenFlow.logIn("alice@example.com", "secret1");
        Context context = app.flow.current();
        // A one-element array, so the observer lambda can set the flag.
        boolean[] loggedOut = {false};
        LogoutService logout = new LogoutService(context, GYM);
        logout.addObserver((observable, data) -> loggedOut[0] = true);
        logout.logoutUser("");
        StubServer.idleUntil(() -> loggedOut[0]);

        ReservationBaseActivity bookings = app.openFromDrawer(R.id.nav_my_bookings, ReservationBaseActivity.class);
        StubServer.idleUntil(() -> bookings.getSupportFragmentManager().findFragmentByTag("LoginFragment") != null);
        // Once logged out, the stored user name for the gym is empty.
        assertEquals("", Preferences.getEZFacilityUserName(context, GYM));

        BookingsFragment fragment = bookingsFragment(bookings);
        // BookingDescriptionHandler is an inner class, so it is created on the fragment instance.
        // update gets a null observable and raw JSON, and the CONNECTION_TIMEOUT status code leads
        // to the connection-timeout toast.
        fragment.new BookingDescriptionHandler().update(null, "{\"API_RESPONSE_FAILED\":true,\"status_code\":\"CONNECTION_TIMEOUT\"}");
        assertEquals(bookings.getString(R.string.mindbody_message_connection_timout),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view_toast_message)).getText().toString());

        // A failure with only a status message and no status code leads to the generic
        // server-error alert instead.
        fragment.new BookingDescriptionHandler().update(null, "{\"API_RESPONSE_FAILED\":true,\"status_message\":\"Service unavailable\"}");
        assertEquals(bookings.getString(R.string.server_error),
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Checks each top-level fragment's child fragments first, then the fragment itself. If nothing
     * is found it throws AssertionError.
     */
    private static BookingsFragment bookingsFragment(ReservationBaseActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof BookingsFragment) return (BookingsFragment) child;
            }
            if (fragment instanceof BookingsFragment) return (BookingsFragment) fragment;
        }
        throw new AssertionError("no bookings page");
    }

    // The gym's classes as the schedule downloads them; the Hatha Yoga ones that can still be booked, by date
    private static List<Event> upcomingHathaClasses(Context context) {
        Repository repository = Injection.provideMiGymRepository(context);
        // The flag is set before the call, so the wait below lasts until the service clears it.
        // Left false, the wait would end at once.
        GymConstants.isReadSchedulesAsyncRunning = true;
        new EventsService(context).getAllEventsFromAPI(Collections.singletonList(GYM), false);
        StubServer.idleUntil(() -> !GymConstants.isReadSchedulesAsyncRunning);
        List<Event> hatha = new ArrayList<>();
        for (Event event : repository.getAllEventsFromDb(GYM)) {
            if (event.getTitle().equals("Hatha Yoga") && event.isBookable()) hatha.add(event);
        }
        // Sorted by start time ascending, so index 1 and index 2 are the second and third earliest
        // bookable classes.
        hatha.sort((a, b) -> Long.compare(a.getStartDateInMillis(), b.getStartDateInMillis()));
        return hatha;
    }

    private static void book(Context context, Event event) {
        boolean[] booked = {false};
        BookClassService service = new BookClassService(context);
        service.addObserver((observable, model) -> booked[0] = true);
        service.bookClass(event.getEventId(), GYM);
        StubServer.idleUntil(() -> booked[0]);
    }

    /**
     * Row index equals adapter position only while the first row sits at the top of the laid-out
     * list.
     */
    private static String rowDate(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.event_date_text_view)).getText().toString();
    }
}
