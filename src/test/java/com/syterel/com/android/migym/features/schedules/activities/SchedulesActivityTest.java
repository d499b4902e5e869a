/*
 * Tests the schedules screen opened at gym 2001. The tests cover the by-date list's day headers,
 * the configured tab titles, jumping the week strip to the last class day and paging between tabs.
 * They also cover the activities tab's grouping, search with and without matches, the time filter,
 * and the week index under a Monday-first locale. openSchedules resets the app, starts the home
 * screen, drains the activity starts queued so far and opens Schedules from the navigation menu.
 * openNext then takes the next started intent, checks its target class and builds that activity
 * from it. Other helpers read the by-date fragment's adapter and event titles, read the tab
 * titles, and click a view by its text by climbing to the nearest clickable ancestor.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.home.activities.HomeScreen;
import com.syterel.com.android.migym.features.schedules.adapter.DaySelectViewPagerAdapter;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.fragment.ScheduleByDateFragment;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class SchedulesActivityTest {

    public static final String GYM = "2001";

    @Test
    public void theScheduleShowsTheWeekByDayAndTheConfiguredTabs() {
        SchedulesActivity schedules = openSchedules();
        EventByDateRecyclerAdapter days = dateTab(schedules);

        // The first ten characters of a start date are its day; a row must be a date header
        // exactly when its day differs from the row before. Because previousDay starts empty, row
        // 0 is always expected to be a header.
        String previousDay = "";
        for (int i = 0; i < days.getItemCount(); i++) {
            String day = days.getItem(i).getStartDate().substring(0, 10);
            boolean newDay = !day.equals(previousDay);
            assertEquals("row " + i, newDay ? EventByDateRecyclerAdapter.VIEW_TYPE_DATE_HEADER : EventByDateRecyclerAdapter.VIEW_TYPE_EVENT, days.getItemViewType(i));
            previousDay = day;
        }
        List<String> tabs = tabTitles(schedules);
        assertEquals(schedules.getString(R.string.schedule_by_date), tabs.get(0));
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList("Yoga", "Cardio", "Studio A", "Maya Lin", "Tom Reyes")));

        ViewPager week = schedules.findViewById(R.id.schedule_by_date_day_select_pager);
        Event lastClass = days.getItem(days.getItemCount() - 1);
        // Characters 8 to 10 are the day of the month; parsing them drops a leading zero, so "07"
        // is looked for as "7".
        String lastDay = String.valueOf(Integer.parseInt(lastClass.getStartDate().substring(8, 10)));
        // The pager jumps straight to its last week without a scroll, and the wait then holds
        // until that page shows the day.
        week.setCurrentItem(week.getAdapter().getCount() - 1, false);
        StubServer.idleUntil(() -> findText(week, lastDay) != null);
        clickViewWithText(week, lastDay);
        // The selected date is formatted in the default locale as yyyy-MM-dd so it can be compared
        // with the class's date prefix.
        assertEquals(lastClass.getStartDate().substring(0, 10),
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(ScheduleController.getCurrentlySelectedScheduleDate())));

        ViewPager tabPages = schedules.findViewById(R.id.schedule_viewpager); // the tabs' pages, as a swipe moves them
        // Tab pages follow the order of the tab titles, so the index of "Yoga" in the titles is
        // also its page index.
        tabPages.setCurrentItem(tabs.indexOf("Yoga"), false);
        StubServer.idleUntil(() -> dateTab(schedules) != null);
        assertEquals(new TreeSet<>(Arrays.asList("Hatha Yoga", "Vinyasa Flow")), classTitles(dateTab(schedules)));

        tabPages.setCurrentItem(0, false); // back to Date, whose page was let go
        StubServer.idleUntil(() -> dateTab(schedules) != null);
        // The pager is looked up again in the current fragment's view because the Date page was
        // rebuilt; the earlier reference would point at the old view.
        ViewPager weekAgain = schedules.getCurrentScheduleFragment().getView().findViewById(R.id.schedule_by_date_day_select_pager);
        StubServer.idleUntil(() -> weekAgain.getChildCount() > 0);
        assertEquals(View.VISIBLE, weekAgain.getVisibility());
    }

    @Test
    public void anActivitiesTabGroupsTheClassesByCategory() {
        SchedulesActivity schedules = openSchedules(ScheduleController.ACTIVITIES_TAB);
        List<String> tabs = tabTitles(schedules);
        ((TabLayout) schedules.findViewById(R.id.schedule_tab_layout)).getTabAt(tabs.indexOf(schedules.getString(R.string.schedule_by_activity))).select();
        StubServer.idleUntil(() -> {
            RecyclerView groups = schedules.getCurrentScheduleFragment().getView().findViewById(R.id.schedule_by_category_recycler_view);
            // With the activities-tab setting, the classes are expected to fall into exactly 5
            // groups.
            return groups.getAdapter() != null && groups.getAdapter().getItemCount() == 5;
        });
    }

    @Test
    public void aSearchShowsTheMatchingClassesAndOneWithoutMatchesIsClearedWithAMessage() {
        SchedulesActivity schedules = openSchedules();
        EditText search = schedules.findViewById(R.id.search_filter_input_text_view);

        search.setText("vinyasa");
        // Sending IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubServer.idleUntil(() -> classTitles(dateTab(schedules)).equals(new TreeSet<>(Arrays.asList("Vinyasa Flow"))));

        search.setText("zumba");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows a dialog and brings back the full list, so the wait needs
        // both the dialog and more than one title.
        StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && classTitles(dateTab(schedules)).size() > 1);
        assertEquals(schedules.getString(R.string.schedule_filter_none_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", search.getText().toString());
    }

    @Test
    public void theTimeFilterKeepsTheClassesOfTheChosenHours() {
        SchedulesActivity schedules = openSchedules();
        schedules.findViewById(R.id.toolbar_time_filter_layout).performClick();
        // The click starts the filter through an intent. The test builds the filter from that
        // intent and then delivers the filter's result code to the schedules screen by hand with
        // receiveResult.
        Intent filterIntent = StartFlow.nextStartedIntent();
        TimeFilterActivity filter = Robolectric.buildActivity(TimeFilterActivity.class, filterIntent).setup().get();

        RecyclerView slots = filter.findViewById(R.id.time_filter_recycler_view);
        slots.measure(0, 0);
        slots.layout(0, 0, 1000, 3000);
        // The slot label is converted the same way the filter screen shows it, so the text search
        // can match it.
        String sevenToEight = DateTimeUtil.getConvertedDisplayTimeForTimeFilter("07:00 - 08:00", filter);
        clickViewWithText(slots, sevenToEight);
        clickViewWithText(filter.getWindow().getDecorView(), filter.getString(R.string.done));
        assertTrue(filter.isFinishing());
        shadowOf(schedules).receiveResult(filterIntent, shadowOf(filter).getResultCode(), null);

        StubServer.idleUntil(() -> dateTab(schedules) != null
                && classTitles(dateTab(schedules)).equals(new TreeSet<>(Arrays.asList("Hatha Yoga"))));
        // One chosen slot shows a filter count of "1".
        assertEquals("1", ((TextView) schedules.findViewById(R.id.time_filter_count_text)).getText().toString());
    }

    @Test
    public void theWeekStripsWeeksStartOnSundayWhereTheLocaleStartsThemOnMonday() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Calendar firstClass = Calendar.getInstance();
            // Example: on a Friday (day 6), 4 - 6 - 14 = -16 days lands on the Wednesday two weeks
            // back. DAY_OF_WEEK numbering does not change with the locale, even though GERMANY
            // starts weeks on Monday.
            firstClass.add(Calendar.DATE, Calendar.WEDNESDAY - firstClass.get(Calendar.DAY_OF_WEEK) - 14); // midweek, two weeks ago
            DaySelectViewPagerAdapter weeks = new DaySelectViewPagerAdapter(Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager(),
                    firstClass.getTime(), new Date(), RuntimeEnvironment.getApplication());
            // Index 2 from a class two weeks back means the weeks are counted from Sunday,
            // whatever the German locale's first day of the week.
            assertEquals(2, weeks.getCurrentWeekIndex());
        } finally {
            // The default locale is restored even when the assertion fails, so later tests run
            // under the original locale.
            Locale.setDefault(locale);
        }
    }

    /** The app started at gym 2001 (Greenwood Downtown), then Schedules from the drawer. */
    public static SchedulesActivity openSchedules() {
        return openSchedules(null);
    }

    /** As above, with the gym's activities organised as given (null: as the club portal says). */
    static SchedulesActivity openSchedules(String activitiesOrganization) {
        StartFlow.resetApp();
        // Tab 0 is chosen before the screen opens, so Schedules starts on the by-date tab that
        // dateTab reads.
        new ScheduleController().setCurrentlyOpenedScheduledTab(0);
        HomeActivity home = HomeScreen.start(GYM);
        StartFlow.settle(); // the configuration refresh of the home screen would replace the organisation set below
        Injection.provideMiGymRepository(home).clearTimeFiltersList(GYM);
        // Drains every activity start queued so far, so openNext receives the Schedules intent and
        // not an earlier one.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the start opened before
        }
        if (activitiesOrganization != null) {
            GymConfig.getInstance().setScheduleActivitiesCategorization(activitiesOrganization);
        }
        home.onNavMenuItemClickListener(R.id.nav_schedules);
        SchedulesActivity schedules = openNext(SchedulesActivity.class);
        // The screen is returned only once the by-date fragment has an adapter.
        StubServer.idleUntil(() -> dateTab(schedules) != null);
        return schedules;
    }

    public static <T extends Activity> T openNext(Class<T> screen) {
        Intent intent = StartFlow.nextStartedIntent();
        // Fails the test when the next started screen is not the expected class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static EventByDateRecyclerAdapter dateTab(SchedulesActivity schedules) {
        // The cast assumes the current fragment is the by-date one; it may return null before that
        // fragment has its adapter.
        return ((ScheduleByDateFragment) schedules.getCurrentScheduleFragment()).getAdapter();
    }

    public static TreeSet<String> classTitles(EventByDateRecyclerAdapter adapter) {
        TreeSet<String> titles = new TreeSet<>();
        // A null adapter gives an empty set, so polls can call this before the list exists. The
        // TreeSet sorts the titles and removes repeats, so comparisons ignore order and
        // duplicates.
        for (Event event : adapter == null ? new ArrayList<Event>() : adapter.getEventList()) {
            titles.add(event.getTitle());
        }
        return titles;
    }

    static List<String> tabTitles(SchedulesActivity schedules) {
        TabLayout tabLayout = schedules.findViewById(R.id.schedule_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Line breaks are removed so a title shown on two lines compares as one string.
            titles.add(tabLayout.getTabAt(i).getText().toString().replace("\n", ""));
        }
        return titles;
    }

    // Clicks the clickable view that holds the text
    static void clickViewWithText(View root, String text) {
        View found = findText(root, text);
        // When the text sits in a view that is not clickable, the search climbs its parents until
        // one is; finding nothing fails the test with the text named.
        while (found != null && !found.isClickable()) {
            found = (View) found.getParent();
        }
        if (found == null) {
            throw new AssertionError("no clickable view with text " + text);
        }
        found.performClick();
    }

    private static View findText(View view, String text) {
        // Unlike the text search in the favourites test, this one does not check visibility, so
        // hidden views can match too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
