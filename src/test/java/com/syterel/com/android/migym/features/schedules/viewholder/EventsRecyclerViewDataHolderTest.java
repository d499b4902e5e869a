/*
 * Checks how one schedule row renders for different event states and button styles. Each row is
 * built through the adapter's row factory and bound with the shared GymConfig singleton, and then
 * its views are read back. The first test covers the booking button and the slots text under the
 * "bookit_with_slots" style. The second switches to "calendar_icons" and checks the canceled-title
 * handling.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The booking button of a class row follows the class's state and the gym's button style. */
@RunWith(RobolectricTestRunner.class)
public class EventsRecyclerViewDataHolderTest {

    private Activity activity;
    private GymConfig config;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        // GymConfig is a singleton, so the values set below carry over between tests. setUp sets
        // them again before each test, which undoes the style change made in the second test.
        config = GymConfig.getInstance();
        config.setLocationFeatureBookingEnabled(true);
        config.setLocationFeatureWaitListEnabled(true);
        config.setLocationFeatureShowClassSlots(true);
        config.setLocationFeatureEventEndTimeStyle("hidden");
        config.setClassButtonStyle("bookit_with_slots");
    }

    @Test
    public void theButtonShowsReserveReservedFullWaitListOrUnavailable() {
        View open = row(event("Hatha Yoga", "AVAILABLE", 9, 12));
        assertEquals(activity.getString(R.string.reserve), text(open, R.id.slots_layout_book_it_text));
        // The slots text wraps the available and total counts around the localized "of" string.
        // For 9 of 12 it reads "(9", then that string, then "12)".
        assertEquals("(9" + activity.getString(R.string.mindbody_class_details_of) + "12)", text(open, R.id.slots_layout_slots_text));
        assertEquals(View.VISIBLE, open.findViewById(R.id.slots_layout_slots_text).getVisibility());

        assertEquals(activity.getString(R.string.reserved), text(row(event("Hatha Yoga", "BOOKED", 8, 12)), R.id.slots_layout_book_it_text));
        // The status alone does not decide the label: an AVAILABLE event with 0 free slots shows
        // fully booked, not reserve.
        assertEquals(activity.getString(R.string.fully_booked), text(row(event("Hatha Yoga", "AVAILABLE", 0, 12)), R.id.slots_layout_book_it_text));

        View waitList = row(event("HIIT Express", "WAITLIST_AVAILABLE", 0, 2));
        // When the wait list is open, the button still shows fully booked, and the slots line
        // shows the wait-list text in place of the counts.
        assertEquals(activity.getString(R.string.fully_booked), text(waitList, R.id.slots_layout_book_it_text));
        assertEquals(activity.getString(R.string.wait_list_available), text(waitList, R.id.slots_layout_slots_text));
        assertEquals(activity.getString(R.string.on_wait_list), text(row(event("HIIT Express", "WAITLISTED", 0, 2)), R.id.slots_layout_book_it_text));

        Event closed = event("Hatha Yoga", "UNBOOKABLE", 5, 12);
        // Clearing the bookable flag is what turns this event into the unavailable case.
        closed.setBookable(false);
        assertEquals(activity.getString(R.string.unavailable), text(row(closed), R.id.slots_layout_book_it_text));
    }

    @Test
    public void withCalendarIconsTheRowOffersTheCalendarAndACanceledClassIsStruckThrough() {
        config.setClassButtonStyle("calendar_icons");
        View calendarRow = row(event("Hatha Yoga", "AVAILABLE", 9, 12));
        // With calendar_icons the calendar status view is shown and the slots status view is
        // hidden, so only one of the two layouts is visible.
        assertEquals(View.VISIBLE, calendarRow.findViewById(R.id.calendar_layout_event_status).getVisibility());
        assertEquals(View.GONE, calendarRow.findViewById(R.id.slots_layout_event_status).getVisibility());

        // The title carries the controller's canceled prefix. The row shows the title without it,
        // struck through, with the canceled text in a separate view.
        View canceled = row(event(ScheduleController.EVENT_CANCELED_TEXT + "Hatha Yoga", "AVAILABLE", 9, 12));
        TextView name = canceled.findViewById(R.id.event_name_text_view);
        assertEquals("Hatha Yoga", name.getText().toString());
        assertEquals(1, ((Spannable) name.getText()).getSpans(0, name.length(), StrikethroughSpan.class).length);
        assertEquals(activity.getString(R.string.schedule_canceled_text), text(canceled, R.id.updated_event_text_view));
    }

    private View row(Event event) {
        EventsRecyclerViewDataHolder holder = EventByDateRecyclerAdapter.createEventRowHolder(new FrameLayout(activity), activity);
        // The button style is derived from config on every call, so a style set on config before
        // row() changes the layout that gets bound.
        holder.setupEventListRow(event, config, false, ScheduleController.getButtonStyleFromConfig(config), false);
        return holder.itemView;
    }

    private static Event event(String title, String status, int slotsAvailable, int slotsTotal) {
        // The start is 86,400,000 ms, or 24 hours, from now, so the event always lies in the
        // future.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 86_400_000L));
        Event event = new Event();
        event.setUniqueId("e1_2001");
        event.setEventId("e1");
        event.setGymId("2001");
        event.setTitle(title);
        event.setInstructorName("Maya Lin");
        event.setResourceName("Studio A");
        event.setStartDate(start);
        event.setStartDateInDb(start);
        event.setEndDateInDb(start);
        // substring(11) skips the ten-character date and the space of the "yyyy-MM-dd HH:mm"
        // pattern, leaving only "HH:mm".
        event.setStartTime(start.substring(11));
        event.setTimezoneId("");
        event.setEventBookingStatus(status);
        event.setSlotsAvailable(slotsAvailable);
        event.setSlotsTotal(slotsTotal);
        event.setBookable(true);
        event.setReserveUrl("");
        return event;
    }

    private static String text(View row, int id) {
        // Throws a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
