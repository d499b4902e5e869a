/*
 * Drives the class reservation screen, starting from the schedule list. Each test opens Schedules
 * with the imported helper and often logs in through ScreenFlow first. openDetails then finds the
 * first bookable class of a title starting more than two hours ahead, taps its row and builds the
 * ReservationBaseActivity it starts. The step the screen is on is read from
 * GymConstants.currentFragmentName, and the tests wait on it after taps. Server state is read back
 * through the app's own services: downloadEvent for free slots and calendarEntries for the
 * member's portal calendar.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.service.BookClassService;
import com.syterel.com.android.migym.features.schedules.service.EventsService;
import com.syterel.com.android.migym.features.schedules.service.GetEventsFromCalendarService;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import static com.syterel.com.android.migym.features.schedules.activities.SchedulesActivityTest.GYM;
import static com.syterel.com.android.migym.features.schedules.activities.SchedulesActivityTest.dateTab;
import static com.syterel.com.android.migym.features.schedules.activities.SchedulesActivityTest.openNext;
import static com.syterel.com.android.migym.features.schedules.activities.SchedulesActivityTest.openSchedules;

@RunWith(RobolectricTestRunner.class)
public class ClassDetailsFragmentTest {

    @Test
    public void aRowOpensTheClassDetails() {
        SchedulesActivity schedules = openSchedules();
        ReservationBaseActivity details = openDetails(schedules, "Hatha Yoga");

        assertEquals("Hatha Yoga", text(details, R.id.text_view_class_name));
        assertEquals("Maya Lin", text(details, R.id.text_view_instructor_name));
        // The tapped row's unique id is stored as the selected event in preferences.
        assertEquals(Preferences.getSelectedEventIDFromPreference(details), upcoming(schedules, "Hatha Yoga").getUniqueId());
        // Nobody is logged in, so login is offered.
        assertEquals(View.VISIBLE, details.findViewById(R.id.button_login).getVisibility());
    }

    @Test
    public void theMemberLogsInAfterAWrongPasswordAndLogsOut() {
        ReservationBaseActivity details = openDetails(openSchedules(), "Hatha Yoga");
        details.findViewById(R.id.button_login).performClick();
        // Login opens as a fragment inside the same activity, tracked by its name.
        StubServer.idleUntil(() -> "LoginFragment".equals(GymConstants.currentFragmentName));

        logIn(details, "alice@example.com", "wrong");
        // A failed login shows an alert and leaves the member logged out for this gym.
        StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(AuthTokenHelper.isUserLoggedIn(details, GYM));

        details.findViewById(R.id.change_password_textview).performClick();
        // The reset page is a WebView added to the layout, so the wait is for that view to exist.
        StubServer.idleUntil(() -> details.findViewById(R.id.webView_reset_password) != null);
        WebView page = details.findViewById(R.id.webView_reset_password);
        assertEquals("http://greenwood.example/account/forgot-password", shadowOf(page).getLastLoadedUrl());
        // Going back returns to the login form, so the second logIn fills the same fields.
        details.findViewById(R.id.btn_mindbody_class_desc_goback).performClick();

        logIn(details, "alice@example.com", "secret1");
        // Success returns to the details with booking offered.
        StubServer.idleUntil(() -> "ClassDetailsFragment".equals(GymConstants.currentFragmentName)
                && details.findViewById(R.id.button_book_it).getVisibility() == View.VISIBLE);
        assertTrue(AuthTokenHelper.isUserLoggedIn(details, GYM));

        details.findViewById(R.id.layout_logout).performClick();
        // The logout takes effect only after some processing, so the check waits; the login button
        // then shows again.
        StubServer.idleUntil(() -> !AuthTokenHelper.isUserLoggedIn(details, GYM));
        assertEquals(View.VISIBLE, details.findViewById(R.id.button_login).getVisibility());
    }

    @Test
    public void reservingAFreeClassConfirmsItAndTakesTheSlot() {
        SchedulesActivity schedules = openSchedules();
        // Captured before booking, so its slot count is the count before the reservation.
        Event hatha = upcoming(schedules, "Hatha Yoga");
        // Logging in before the screen opens means the details start in the logged-in state.
        logInAtTheGym("alice@example.com", "secret1");
        ReservationBaseActivity details = openDetails(schedules, "Hatha Yoga");

        details.findViewById(R.id.button_book_it).performClick();
        StubServer.idleUntil(() -> "ConfirmReservationFragment".equals(GymConstants.currentFragmentName));
        // The confirmation shows one slot fewer: with 5 available before, it reads "4 " followed
        // by the spots-left string.
        assertEquals((hatha.getSlotsAvailable() - 1) + " " + details.getString(R.string.mindbody_class_details_spots_left),
                text(details, R.id.booking_success_spots_remain));
        Repository repository = Injection.provideMiGymRepository(details);
        // The local copy of the event is marked scheduled.
        assertEquals("scheduled", repository.getSelectedEventFromDb(hatha.getUniqueId()).getEventBookingStatus());

        // Reloading the schedule from the server shows that the slot is also taken there.
        assertEquals(hatha.getSlotsAvailable() - 1, downloadEvent(details, hatha).getSlotsAvailable());
    }

    @Test
    public void aPackageClassIsBookedWithAChosenPackage() {
        SchedulesActivity schedules = openSchedules();
        logInAtTheGym("alice@example.com", "secret1");
        // This class needs a package, so booking goes through the package list first.
        ReservationBaseActivity details = openDetails(schedules, "Barbell Strength");

        details.findViewById(R.id.button_book_it).performClick();
        StubServer.idleUntil(() -> "PackageDetailsFragment".equals(GymConstants.currentFragmentName));
        RecyclerView packages = details.findViewById(R.id.packages_recycler_view);
        // Forces layout so getChildAt(0) exists; two packages must be offered.
        packages.measure(0, 0);
        packages.layout(0, 0, 1000, 2000);
        assertEquals(2, packages.getAdapter().getItemCount());
        assertEquals("10-class pass", ((TextView) packages.getChildAt(0).findViewById(R.id.package_name)).getText().toString());

        // Tapping a package's main layout books the class with that package.
        packages.getChildAt(0).findViewById(R.id.package_details_main_layout).performClick();
        StubServer.idleUntil(() -> "ConfirmReservationFragment".equals(GymConstants.currentFragmentName));
        assertEquals("Barbell Strength", text(details, R.id.booking_success_header_text_view));
    }

    @Test
    public void aMemberWithoutMembershipIsSentToTheGymsWebSite() {
        SchedulesActivity schedules = openSchedules();
        // This member has no membership for the class.
        logInAtTheGym("bob@example.com", "secret2");
        ReservationBaseActivity details = openDetails(schedules, "Spin Power");

        details.findViewById(R.id.button_book_it).performClick();
        StubServer.idleUntil(() -> "MembershipRequiredMessageFragment".equals(GymConstants.currentFragmentName));
        assertEquals("Spin Power", text(details, R.id.text_purchase_message_class_name));

        details.findViewById(R.id.btn_purchase_message_website).performClick();
        // The web site opens in a dialog fragment tagged "dialog"; its WebView is in the dialog's
        // window, not the activity's.
        StubServer.idleUntil(() -> details.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment website = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("dialog");
        WebView page = website.getDialog().findViewById(R.id.webView_reserve_web);
        assertEquals("http://greenwood.example/downtown/classes/spin/book", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aMemberJoinsAndLeavesTheWaitListOfAFullClass() {
        SchedulesActivity schedules = openSchedules();
        logInAtTheGym("alice@example.com", "secret1");
        ReservationBaseActivity details = openDetails(schedules, "HIIT Express");
        // The wait-list button appears only after the class state loads, hence the wait before
        // tapping.
        StubServer.idleUntil(() -> details.findViewById(R.id.button_add_to_waitlist).getVisibility() == View.VISIBLE);

        details.findViewById(R.id.button_add_to_waitlist).performClick();
        StubServer.idleUntil(() -> details.findViewById(R.id.button_remove_from_waitlist).getVisibility() == View.VISIBLE);
        Repository repository = Injection.provideMiGymRepository(details);
        // The selected event id in preferences is the key for reading the class back from the
        // database.
        String hiit = Preferences.getSelectedEventIDFromPreference(details);
        assertEquals("WAITLISTED", repository.getSelectedEventFromDb(hiit).getEventBookingStatus());

        details.findViewById(R.id.button_remove_from_waitlist).performClick();
        StubServer.idleUntil(() -> details.findViewById(R.id.button_add_to_waitlist).getVisibility() == View.VISIBLE);
        // Leaving restores WAITLIST_AVAILABLE, so joining is offered again.
        assertEquals("WAITLIST_AVAILABLE", repository.getSelectedEventFromDb(hiit).getEventBookingStatus());
    }

    @Test
    public void theBookedClassGoesToBothCalendarsAndCancellingFreesTheSlotAndTheCalendarEntry() {
        SchedulesActivity schedules = openSchedules();
        Event hatha = upcoming(schedules, "Hatha Yoga");
        logInAtTheGym("alice@example.com", "secret1");
        // The class is booked through the service directly, so the details open already showing
        // cancel.
        book(schedules, hatha);
        ReservationBaseActivity details = openDetails(schedules, "Hatha Yoga");
        StubServer.idleUntil(() -> details.findViewById(R.id.button_cancel_booking).getVisibility() == View.VISIBLE);

        details.findViewById(R.id.button_add_to_calendar).performClick();
        // The device calendar gets an ACTION_INSERT Intent, and the portal calendar must then list
        // the class's unique id.
        Intent calendar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Hatha Yoga", calendar.getStringExtra(CalendarContract.Events.TITLE));
        StubServer.idleUntil(() -> calendarEntries(details).contains(hatha.getUniqueId()));

        details.findViewById(R.id.button_cancel_booking).performClick();
        // Cancelling offers booking again, the server's slot count returns to its earlier value,
        // and the portal entry goes away.
        StubServer.idleUntil(() -> details.findViewById(R.id.button_book_it).getVisibility() == View.VISIBLE);
        assertEquals(hatha.getSlotsAvailable(), downloadEvent(details, hatha).getSlotsAvailable());
        StubServer.idleUntil(() -> !calendarEntries(details).contains(hatha.getUniqueId()));
    }

    @Test
    public void theShareButtonSharesTheClass() {
        ReservationBaseActivity details = openDetails(openSchedules(), "Hatha Yoga");
        TextView shareButton = details.findViewById(R.id.positive_button);
        assertEquals(details.getString(R.string.share), shareButton.getText().toString());

        shareButton.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Accepts the share Intent either wrapped in a chooser or started directly.
        Intent share = Intent.ACTION_CHOOSER.equals(chooser.getAction()) ? chooser.getParcelableExtra(Intent.EXTRA_INTENT) : chooser;
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        // The message must name both the class and the gym.
        assertTrue(message, message.contains("Hatha Yoga") && message.contains("Greenwood Fitness Downtown"));
    }

    // The first class of that title that can still be booked
    static Event upcoming(SchedulesActivity schedules, String title) {
        EventByDateRecyclerAdapter adapter = dateTab(schedules);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Event event = adapter.getItem(i);
            // Only classes starting more than two hours (7,200,000 ms) from now count; for
            // example, one at now plus 90 minutes is skipped.
            if (title.equals(event.getTitle()) && event.isBookable() && event.getStartDateInMillis() > System.currentTimeMillis() + 2 * 3600_000L) {
                return event;
            }
        }
        // Fails the test when the schedule has no such class.
        throw new AssertionError("no upcoming " + title);
    }

    // Taps the class's row on the date tab, laid out on the screen, and opens the reservation screen it starts
    static ReservationBaseActivity openDetails(SchedulesActivity schedules, String title) {
        EventByDateRecyclerAdapter adapter = dateTab(schedules);
        Event event = upcoming(schedules, title);
        RecyclerView list = schedules.getCurrentScheduleFragment().getView().findViewById(R.id.schedule_by_date_recycler_view);
        int i = 0;
        // The same Event object can sit at a header row and at its event row, so the loop compares
        // by identity and also requires VIEW_TYPE_EVENT.
        while (adapter.getItem(i) != event || adapter.getItemViewType(i) != EventByDateRecyclerAdapter.VIEW_TYPE_EVENT) {
            i++;
        }
        final int position = i;
        // Scrolls first, since only rows in view get views, then waits for the layout manager to
        // place the row.
        list.scrollToPosition(position);
        StubServer.idleUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View rowView = list.getLayoutManager().findViewByPosition(position);
        // The row must have height and lie wholly inside the list, so the click lands on a row
        // that is actually shown.
        assertTrue(rowView.getHeight() > 0 && rowView.getTop() >= 0 && rowView.getBottom() <= list.getHeight());
        rowView.performClick();
        // The tap must start the reservation screen, which is built here from its Intent.
        ReservationBaseActivity details = openNext(ReservationBaseActivity.class);
        // Waits until the details fragment and its class-name view are in place.
        StubServer.idleUntil(() -> "ClassDetailsFragment".equals(GymConstants.currentFragmentName)
                && details.findViewById(R.id.text_view_class_name) != null);
        return details;
    }

    static void logIn(ReservationBaseActivity details, String email, String password) {
        ((EditText) details.findViewById(R.id.edit_username)).setText(email);
        ((EditText) details.findViewById(R.id.edit_password)).setText(password);
        // Submits the login form; the caller checks the outcome.
        details.findViewById(R.id.login_button).performClick();
    }

    static void logInAtTheGym(String email, String password) {
        // Logs in for the gym outside any screen, through the settings package's ScreenFlow.
        com.syterel.com.android.migym.features.settings.ScreenFlow.logIn(email, password);
    }

    static void book(Context context, Event event) {
        // A one-element array lets the lambda set a flag that the enclosing method reads.
        boolean[] booked = {false};
        BookClassService service = new BookClassService(context);
        // Any update from the observable counts as done, whether or not the booking succeeded.
        service.addObserver((observable, model) -> booked[0] = true);
        // Books by event id, not by the unique id used for local lookups.
        service.bookClass(event.getEventId(), GYM);
        StubServer.idleUntil(() -> booked[0]);
    }

    // The class as the server now lists it
    static Event downloadEvent(Context context, Event event) {
        // The flag is set before the call and the wait is for it to clear, so the wait cannot pass
        // before the download starts.
        GymConstants.isReadSchedulesAsyncRunning = true;
        new EventsService(context).getAllEventsFromAPI(Collections.singletonList(GYM), false);
        StubServer.idleUntil(() -> !GymConstants.isReadSchedulesAsyncRunning);
        // Read back by unique id from the refreshed database.
        Event downloaded = Injection.provideMiGymRepository(context).getSelectedEventFromDb(event.getUniqueId());
        assertNotNull(downloaded);
        return downloaded;
    }

    // The member's entries in the club portal calendar
    static String calendarEntries(Context context) {
        // Holds the observer's reply; null means no reply yet, and String.valueOf turns a null
        // reply into the text "null", which also ends the wait.
        String[] reply = {null};
        GetEventsFromCalendarService service = new GetEventsFromCalendarService(context);
        service.addObserver((observable, data) -> reply[0] = String.valueOf(data));
        // Sends the logged-in member's stored token for the gym.
        service.getEventsFromCalendarAPI(GYM, AuthTokenHelper.getAuthToken(context, GYM), "");
        StubServer.idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    static String text(ReservationBaseActivity activity, int id) {
        // Throws if the id is missing from the current layout or names a view that is not a
        // TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
