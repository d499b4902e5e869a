/*
 * Robolectric tests that feed hand-built club-portal session JSON to
 * EventHelper.getEventListFromJson and check the Event list it returns for gym "2001". Session
 * dates come from the current clock, so one session falls a day ahead and another a day behind.
 * The session helper builds a session for tomorrow from an id, category and subcategory. The tests
 * cover id and date parsing, category casing, dropping of past or undated sessions, and favourite
 * marking from saved schedule preferences.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The schedule's classes as EventHelper reads them from the club portal's sessions. */
@RunWith(RobolectricTestRunner.class)
public class EventHelperScheduleTest {

    @Test
    public void upcomingSessionsAreReadWithTheirDatesAndPastOnesAreDropped() {
        Context context = RuntimeEnvironment.getApplication();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // 86_400_000L is one day in milliseconds; the "yyyy-MM-dd" text is joined below with
        // "T07:30:00" to form the ISO start and end times.
        String tomorrow = day.format(new Date(System.currentTimeMillis() + 86_400_000L));
        String yesterday = day.format(new Date(System.currentTimeMillis() - 86_400_000L));
        // The first session is tomorrow with an empty subcategory and nine free slots; the second
        // has only a past start date and must be dropped.
        String json = "{\"sessions\":["
                + "{\"event_id\":\"e1\",\"gym_id\":\"2001\",\"title\":\"Hatha Yoga\",\"category\":\"yoga\",\"subcategory\":\"\","
                + "\"start_date\":\"" + tomorrow + "T07:30:00\",\"end_date\":\"" + tomorrow + "T08:30:00\",\"slots_available\":9},"
                + "{\"event_id\":\"e2\",\"gym_id\":\"2001\",\"title\":\"Old\",\"start_date\":\"" + yesterday + "T07:30:00\"}]}";

        // The singleton list is the gym id list, matching each session's gym_id of "2001".
        List<Event> events = EventHelper.getEventListFromJson(json, context, Collections.singletonList("2001"));

        assertEquals(1, events.size());
        Event event = events.get(0);
        // The unique id joins event_id and gym_id with an underscore: "e1" and "2001" give
        // "e1_2001".
        assertEquals("e1_2001", event.getUniqueId());
        // "T07:30:00" is read into the "yyyy-MM-dd HH:mm" form, so the T becomes a space and the
        // seconds are dropped.
        assertEquals(tomorrow + " 07:30", event.getStartDate());
        assertEquals(tomorrow + " 08:30", event.getEndDateInDb());
        // The lower-case portal category "yoga" comes back capitalised as "Yoga".
        assertEquals("Yoga", event.getCategory());
        // An empty subcategory is replaced by the unknown_activity string resource.
        assertEquals(context.getString(R.string.unknown_activity), event.getSubcategory());
        assertEquals(9, event.getSlotsAvailable());
        // Parsing also saves the day of month of each kept session, with no leading zero: a day
        // text of "07" is parsed to 7 and checked as "7".
        assertTrue(Preferences.getUniqueEventDateSetFromPreference(context)
                .contains(String.valueOf(Integer.parseInt(tomorrow.substring(8)))));
    }

    @Test
    public void aSessionWithoutAStartDateIsSkippedAndTheRestAreRead() {
        // The first session has no start_date; the second is a complete session built by the
        // helper.
        String json = "{\"sessions\":[{\"event_id\":\"e0\",\"gym_id\":\"2001\",\"title\":\"No date\"},"
                + session("e1", "yoga", "Hatha") + "]}";

        List<Event> events = EventHelper.getEventListFromJson(json, RuntimeEnvironment.getApplication(), Collections.singletonList("2001"));

        assertEquals(1, events.size());
        assertEquals("e1_2001", events.get(0).getUniqueId());
    }

    @Test
    public void aFavouriteCategoryMatchesAllItsClassesAndAFavouriteClassTypeOnlyItsOwn() {
        Context context = RuntimeEnvironment.getApplication();
        // Saves "Yoga" as a whole favourite category and "Cardio\nSpin" as one category and
        // class-type pair, joined by a newline.
        Preferences.setMyScheduleObjects(context, Collections.singletonList("2001"), null, Arrays.asList("Yoga", "Cardio\nSpin"), false);
        String json = "{\"sessions\":[" + session("e1", "yoga", "Hatha") + "," + session("e2", "cardio", "Spin") + ","
                + session("e3", "cardio", "Rowing") + "]}";

        List<Event> events = EventHelper.getEventListFromJson(json, context, Collections.singletonList("2001"));

        // These checks rely on the list keeping the input order: e1 is favourite through its whole
        // category "Yoga".
        assertTrue(events.get(0).isFavorite());
        assertTrue(events.get(1).isFavorite());
        // e3 is Cardio but Rowing, and only the Cardio-Spin pair was saved, so it is not a
        // favourite.
        assertFalse(events.get(2).isFavorite());
    }

    private static String session(String id, String category, String subcategory) {
        // Recomputed on each call, so every helper session starts at 07:30 tomorrow.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 86_400_000L));
        return "{\"event_id\":\"" + id + "\",\"gym_id\":\"2001\",\"title\":\"" + id + "\",\"category\":\"" + category
                + "\",\"subcategory\":\"" + subcategory + "\",\"start_date\":\"" + tomorrow + "T07:30:00\"}";
    }
}
