/*
 * Plain JUnit checks of two static rules: when a full class offers its wait list, and how
 * time-filter slots are made from start times and applied to an event.
 */
package com.syterel.com.android.migym.features.schedules.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.helper.EventHelper;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class ScheduleControllerTest {

    /**
     * One hour in milliseconds, used to place booking windows before or after now.
     */
    private static final long HOUR = 3_600_000L;

    @Test
    public void theWaitListIsOfferedForAFullClassWhileItsBookingWindowIsOpen() {
        long now = System.currentTimeMillis();
        // Bounds of 0 and 0 pass, and a window that contains now passes. A window that has ended,
        // a start after now with an end of 0, a first argument of 3, false, or the status
        // AVAILABLE each fail.
        assertTrue(ScheduleController.isEventWaitListAvailable(0, 0, 0, true, "WAITLIST_AVAILABLE"));
        assertTrue(ScheduleController.isEventWaitListAvailable(0, now - HOUR, now + HOUR, true, "WAITLISTED"));
        assertFalse(ScheduleController.isEventWaitListAvailable(0, now - 2 * HOUR, now - HOUR, true, "WAITLIST_AVAILABLE"));
        assertFalse(ScheduleController.isEventWaitListAvailable(0, now + HOUR, 0, true, "WAITLIST_AVAILABLE"));
        assertFalse(ScheduleController.isEventWaitListAvailable(3, 0, 0, true, "WAITLIST_AVAILABLE"));
        assertFalse(ScheduleController.isEventWaitListAvailable(0, 0, 0, false, "WAITLIST_AVAILABLE"));
        assertFalse(ScheduleController.isEventWaitListAvailable(0, 0, 0, true, "AVAILABLE"));
    }

    @Test
    public void timeSlotsAreTheClassesStartHoursAndAClassPassesWhenItsHourIsChosen() {
        // One slot per distinct start hour, sorted: the starts 18:30, 07:30 and 07:00 give "07:00
        // - 08:00" and "18:00 - 19:00", with both 07 starts sharing one slot.
        assertEquals(Arrays.asList("07:00 - 08:00", "18:00 - 19:00"),
                EventHelper.getAllTimeFiltersList(Arrays.asList("2030-01-01 18:30", "2030-01-01 07:30", "2030-01-02 07:00")));

        Event event = new Event();
        event.setStartDateInDb("2030-01-01 07:30");
        ScheduleController controller = new ScheduleController();
        // The event's start hour is matched against the chosen hours as two-digit strings; with
        // the first argument false, the event passes even with no hours chosen.
        assertTrue(controller.isTimFilterCheckPassed(true, event, Collections.singletonList("07")));
        assertFalse(controller.isTimFilterCheckPassed(true, event, Collections.singletonList("18")));
        assertTrue(controller.isTimFilterCheckPassed(false, event, Collections.emptyList()));
    }
}
