/*
 * Pages a schedule's date range by Sunday-started weeks, one DaySelectFragment per page. The page
 * count comes from the Sunday of the first date and the Sunday of the last. Each fragment calls
 * back into this adapter, which keeps a single selected day label across all pages and forwards
 * taps and the current-week index to the one registered DaySelectPagerInterface.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.schedules.fragment.DaySelectFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;

/**
 * The week strip: one {@link DaySelectFragment} per week from the first to the last class date. It reports
 * the week of today and each day the member taps.
 */
public class DaySelectViewPagerAdapter extends FragmentStatePagerAdapter implements DaySelectFragment.DaySelectInterface {

    public interface DaySelectPagerInterface {
        void didLocateCurrentWeekIndex(int index);

        void didSelectDate(Date date);
    }

    /**
     * 604,800,000 ms; all week arithmetic in millis below divides by this.
     */
    private static final long ONE_WEEK_IN_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private final Date startDate;
    private final Date endDate;
    private final Date firstWeekStart;
    private final int weekCount;
    private final Set<String> eventDays;
    /**
     * Optional; every callback checks it for null.
     */
    private DaySelectPagerInterface daySelectListener;
    /**
     * Label selected last, on whichever page; kept so it can be restyled when another day is
     * tapped.
     */
    private TextView selectedLabel;

    public DaySelectViewPagerAdapter(FragmentManager fragmentManager, Date startDate, Date endDate, Context context) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.startDate = startDate;
        // An end before the start is clamped to the start, so there is always at least one page.
        this.endDate = endDate.before(startDate) ? startDate : endDate;
        this.firstWeekStart = getWeekStart(startDate);
        // Weeks between the two Sundays, rounded to the nearest week by adding half a week so a
        // daylight-saving hour doesn't drop one, plus one for the first week. Example: Sundays
        // exactly two weeks apart give (2 + 0.5) / 1 = 2, so 3 pages.
        this.weekCount = (int) ((getWeekStart(this.endDate).getTime() - firstWeekStart.getTime() + ONE_WEEK_IN_MILLIS / 2) / ONE_WEEK_IN_MILLIS) + 1;
        // Read once here; later preference changes aren't seen by this adapter.
        this.eventDays = Preferences.getUniqueEventDateSetFromPreference(context);
    }

    // Sunday 00:00 of the date's week
    private static Date getWeekStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // First day of week is set before DAY_OF_WEEK so the field resolves to the Sunday on or
        // before the date: a Wednesday moves back three days, and a Sunday stays.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return calendar.getTime();
    }

    private Date getWeekStart(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstWeekStart);
        // Adding calendar days rather than millis keeps each page's start at local midnight across
        // daylight-saving changes.
        calendar.add(Calendar.DATE, 7 * position);
        return calendar.getTime();
    }

    public void setDaySelectListener(DaySelectPagerInterface daySelectListener) {
        this.daySelectListener = daySelectListener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Date seedDate;
        DaySelectFragment.DayRelation relation;
        // With a single week, position 0 is also the last page; this branch wins, so it is marked
        // STARTING_DATE.
        if (position == 0) {
            seedDate = startDate;
            relation = DaySelectFragment.DayRelation.STARTING_DATE;
        } else if (position == weekCount - 1) {
            seedDate = endDate;
            relation = DaySelectFragment.DayRelation.ENDING_DATE;
        } else {
            seedDate = getWeekStart(position);
            relation = DaySelectFragment.DayRelation.NO_START_NO_END;
        }
        Date weekStart = getWeekStart(position);
        Date today = new Date();
        // Half-open week: from Sunday 00:00 up to, but not including, the next Sunday 00:00.
        boolean isCurrentWeek = !today.before(weekStart) && today.getTime() < weekStart.getTime() + ONE_WEEK_IN_MILLIS;
        return DaySelectFragment.newInstance(seedDate, relation, this, eventDays, isCurrentWeek);
    }

    @Override
    public int getCount() {
        return weekCount;
    }

    public int getCurrentWeekIndex() {
        long sinceFirstWeek = new Date().getTime() - firstWeekStart.getTime();
        // Whole weeks since the first Sunday, clamped to the pages: a date before the range gives
        // 0, and one after it gives the last page.
        int index = (int) (sinceFirstWeek / ONE_WEEK_IN_MILLIS);
        return Math.max(0, Math.min(index, weekCount - 1));
    }

    @Override
    public void didSelectLabelForDate(TextView selectedDayLabel, Date date) {
        // Deselects the previous label only when a different one is tapped, so re-tapping the same
        // day keeps its style.
        if (selectedLabel != null && selectedLabel != selectedDayLabel) {
            DaySelectFragment.styleDeselectedLabel(selectedLabel);
        }
        selectedLabel = selectedDayLabel;
        if (daySelectListener != null) {
            daySelectListener.didSelectDate(date);
        }
    }

    @Override
    public void firstSelectedLabelForDate(TextView selectedDayLabel) {
        // Records the initial selection without restyling anything, and reports today's week index
        // from getCurrentWeekIndex rather than one from the calling fragment.
        selectedLabel = selectedDayLabel;
        if (daySelectListener != null) {
            daySelectListener.didLocateCurrentWeekIndex(getCurrentWeekIndex());
        }
    }
}
