/*
 * Draws one Sunday-to-Saturday row of day names and date numbers around a seed date, marks days
 * with events and reports taps to a listener. newInstance stores the seed, its relation, the
 * listener and the event-day set; onCreateView then reads theme colors, gathers the seven columns
 * in setupViews and fills dates in setDaysForWeek, in that order since each step reads what the
 * previous one set. Index 0 is Sunday in every list, matching Calendar.DAY_OF_WEEK minus one.
 * Colors and the event-day set are static, so the latest instance's values apply to all instances.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentDaySelectBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class DaySelectFragment extends Fragment implements View.OnClickListener {

    /**
     * Tags on the date labels that let the static deselect styling tell whether a label shows
     * today.
     */
    private static final String TAG_DATE_IS_TODAY = "tag_date_is_today";
    private static final String TAG_DATE_IS_NOT_TODAY = "tag_date_is_not_today";

    /**
     * STARTING_DATE disables the days before the seed, ENDING_DATE the days after it, and
     * NO_START_NO_END disables neither.
     */
    public enum DayRelation {
        STARTING_DATE, ENDING_DATE, NO_START_NO_END
    }

    public interface DaySelectInterface {
        /**
         * Called on a user tap with the tapped column's date label and that column's date.
         */
        void didSelectLabelForDate(TextView selectedDayLabel, Date date);

        /**
         * Called while the row is built, for a column that holds today's date.
         */
        void firstSelectedLabelForDate(TextView selectedDayLabel);
    }

    private static int appTextColor;
    private static int highLightedTextColor;
    private static int appTertiaryColor;
    private static int highlightColor = -1;
    /**
     * Day-of-month strings such as "7", with no padding; a day missing from the set loses its dot
     * and its tap handling.
     */
    private static Set<String> eventDateSet;
    private Date seedDate;
    private DayRelation seedRelation;
    /**
     * Seven dates indexed like the label lists; filled by setDaysForWeek and read by onClick.
     */
    private List<Date> dates;
    /**
     * The label currently drawn as selected, so the next selection can restore its plain style
     * first.
     */
    private TextView selectedDateLabel;
    /**
     * Starts from the newInstance argument and is forced to true once any column turns out to be
     * today.
     */
    private boolean isCurrentWeek;

    private List<TextView> dayLabels;
    private List<TextView> dateLabels;
    private List<TextView> monthLabels;
    private List<ImageView> eventDotImages;
    private DaySelectInterface listener;
    private FragmentDaySelectBinding binding;

    public static DaySelectFragment newInstance(Date seedDate, DayRelation seedRelation, DaySelectInterface listener, Set<String> eventDateSet, boolean isCurrentWeek) {
        DaySelectFragment fragment = new DaySelectFragment();
        fragment.setSeedDate(seedDate, seedRelation);
        fragment.setListener(listener);
        fragment.setEventDateSet(eventDateSet);
        fragment.isCurrentWeek = isCurrentWeek;

        return fragment;
    }

    /**
     * Shows a column as out of range: taps removed, date text in the tertiary color (text color at
     * 60% alpha), dot hidden.
     */
    private void disableDateIndex(int dateIndex) {
        TextView dayLabel    = dayLabels.get(dateIndex);
        TextView dateLabel   = dateLabels.get(dateIndex);
        ImageView eventDot   = eventDotImages.get(dateIndex);
        dayLabel.setOnClickListener(null);
        dateLabel.setOnClickListener(null);
        dayLabel.setTextColor(appTextColor);
        dateLabel.setTextColor(appTertiaryColor);
        eventDot.setVisibility(View.INVISIBLE);
    }

    /**
     * Also updates the month title for a Wednesday column; this method only hides the dot and
     * removes taps, it never restores them.
     */
    private void displayOrHideEventDotsView(Calendar calendar, int index) {
        ImageView eventDot = eventDotImages.get(index);
        String day = "" + calendar.get(Calendar.DAY_OF_MONTH);
        setupMonthTextView(calendar);
        if (!eventDateSet.contains(day)) {
            TextView dayLabel    = dayLabels.get(index);
            TextView dateLabel   = dateLabels.get(index);
            dayLabel.setOnClickListener(null);
            dateLabel.setOnClickListener(null);
            eventDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Compares calendar days by formatting both as yyyyMMdd, so two times on the same day, such as
     * 9:00 and 17:30, count as equal.
     */
    private boolean isToday(Date date, Date compareDate) {
        CharSequence currentDate = DateFormat.format("yyyyMMdd", compareDate);
        CharSequence compareDateString = DateFormat.format("yyyyMMdd", date);
        return currentDate.toString().equals(compareDateString.toString());
    }

    private void selectedDate(TextView label, Date date) {
        listener.didSelectLabelForDate(label, date);
        styleSelectedLabel(label);
    }

    /**
     * A column whose date is today is pre-selected and marks this row as the current week.
     */
    private void selectLabelIfToday(int index, Date date) {
        Date now = new Date();
        if (isToday(date, now)) {
            isCurrentWeek = true;
            selectedFirstDateForIndex(index);
        }
    }

    /**
     * The TODAY tag makes the label keep the highlight text color after it is later deselected.
     */
    private void selectedFirstDateForIndex(int index) {
        TextView dateLabel   = dateLabels.get(index);
        dateLabel.setTag(TAG_DATE_IS_TODAY);
        listener.firstSelectedLabelForDate(dateLabel);
        styleSelectedLabel(dateLabel);
    }

    /**
     * Puts the seed in its weekday column, then walks back to Sunday and forward to Saturday one
     * day at a time. Example: a Wednesday seed has DAY_OF_WEEK 4 and index 3, so the backward loop
     * fills 2, 1, 0 and the forward loop fills 4, 5, 6.
     */
    private void setDaysForWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(seedDate);
        // Our calendar's field for first day is 1 and we need our index to be 0 for this datatype(List)
        int seedDateDay = calendar.get(Calendar.DAY_OF_WEEK);
        int weekArrayIndex = (seedDateDay - 1);

        // Seven nulls come first so set can write any index in any order; set on an empty list
        // would throw.
        dates = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            dates.add(null);
        }
        dates.set(weekArrayIndex, seedDate);
        dateLabels.get(weekArrayIndex).setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

        // The seed column gets the event and today checks but is never disabled, since it is the
        // boundary itself.
        displayOrHideEventDotsView(calendar, weekArrayIndex);
        selectLabelIfToday(weekArrayIndex, seedDate);

        // weekArrayIndex lies in 0..6; for a Sunday seed the backward loop starts at -1 and does
        // not run.
        if (weekArrayIndex > -1) {
            //Add backward dates to label and to date list if necessary
            calendar.setTime(seedDate);
            // Starts at the column just before the seed, index seedDateDay - 2.
            for (int i = (seedDateDay - 2); i > -1; i--) {
                calendar.add(Calendar.DATE, -1);
                dateLabels.get(i).setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                dates.set(i, calendar.getTime());
                displayOrHideEventDotsView(calendar, i);
                // Disabling runs after the event check, so a disabled day loses its dot and taps
                // even when it has events.
                if (seedRelation == DayRelation.STARTING_DATE) {
                    disableDateIndex(i);
                } else {
                    selectLabelIfToday(i, calendar.getTime());
                }
            }
        }
        if (weekArrayIndex < 7) {
            //Add forward dates to label and to date list if necessary
            calendar.setTime(seedDate);
            // seedDateDay is the seed index plus one, so this starts at the column after the seed;
            // a Saturday seed (7) runs no iterations.
            for (int i = seedDateDay; i < 7; i++) {
                calendar.add(Calendar.DATE, +1);
                dateLabels.get(i).setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                dates.set(i, calendar.getTime());
                displayOrHideEventDotsView(calendar, i);
                if (seedRelation == DayRelation.ENDING_DATE) {
                    disableDateIndex(i);
                } else {
                    selectLabelIfToday(i, calendar.getTime());
                }
            }
        }
    }

    /**
     * Wednesday is the middle of a Sunday-first row, so the title takes that column's month: a row
     * running from the 29th of one month to the 4th of the next, whose Wednesday is the 1st, is
     * titled with the later month.
     */
    private void setupMonthTextView(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        final int WEDNESDAY = 4;
        if (day == WEDNESDAY) {
            String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
            TextView monthView = monthLabels.get(0);
            monthView.setText(monthName);
        }
    }

    private void setupViews() {

        // Dots are tinted with the brand color read in onCreateView before this runs.
        binding.eventDotSunday.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
        binding.eventDotMonday.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
        binding.eventDotTuesday.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
        binding.eventDotWednesday.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
        binding.eventDotThursday.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
        binding.eventDotFriday.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
        binding.eventDotSaturday.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);

        eventDotImages = new ArrayList<ImageView>();
        eventDotImages.add(binding.eventDotSunday);
        eventDotImages.add(binding.eventDotMonday);
        eventDotImages.add(binding.eventDotTuesday);
        eventDotImages.add(binding.eventDotWednesday);
        eventDotImages.add(binding.eventDotThursday);
        eventDotImages.add(binding.eventDotFriday);
        eventDotImages.add(binding.eventDotSaturday);

        binding.displayMonth.setTextColor(appTextColor);
        monthLabels  = new ArrayList<TextView>();
        monthLabels.add(binding.displayMonth);


        // Sunday to Saturday order, matching the dates list and the fixed indexes in onClick.
        dayLabels  = new ArrayList<TextView>(7);
        dayLabels.add(binding.textViewSunday);
        dayLabels.add(binding.textViewMonday);
        dayLabels.add(binding.textViewTuesday);
        dayLabels.add(binding.textViewWednesday);
        dayLabels.add(binding.textViewThursday);
        dayLabels.add(binding.textViewFriday);
        dayLabels.add(binding.textViewSaturday);

        for (TextView label : dayLabels) {
            label.setOnClickListener(this);
            label.setTextColor(appTextColor);
        }

        // Every date label needs a non-null tag because styleDeselectedLabel calls getTag().equals
        // on it.
        binding.dateTextViewSunday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewMonday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewTuesday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewWednesday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewThursday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewFriday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewSaturday.setTag(TAG_DATE_IS_NOT_TODAY);

        dateLabels = new ArrayList<TextView>(7);
        dateLabels.add(binding.dateTextViewSunday);
        dateLabels.add(binding.dateTextViewMonday);
        dateLabels.add(binding.dateTextViewTuesday);
        dateLabels.add(binding.dateTextViewWednesday);
        dateLabels.add(binding.dateTextViewThursday);
        dateLabels.add(binding.dateTextViewFriday);
        dateLabels.add(binding.dateTextViewSaturday);

        for(TextView label : dateLabels) {
            label.setOnClickListener(this);
            label.setTextColor(appTextColor);
        }
    }

    /**
     * Static, so it uses the static colors of the latest instance; a null label, as on the first
     * selection, is ignored.
     */
    public static void styleDeselectedLabel(TextView label) {
        if (label != null) {
            if (label.getTag().equals(TAG_DATE_IS_TODAY)) {
                label.setTextColor(highlightColor);
            } else {
                label.setTextColor(appTextColor);
            }
            label.setBackground(null);
        }
    }

    /**
     * Clears the previous selection before storing the new one, then paints a brand-colored circle
     * behind the label with contrasting text.
     */
    private void styleSelectedLabel(TextView label) {
        styleDeselectedLabel(selectedDateLabel);
        selectedDateLabel = label;
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(highlightColor);
        label.setTextColor(highLightedTextColor);
        label.setBackground(circle);
    }

    public boolean isCurrentWeek() {
        return isCurrentWeek;
    }

    @Override
    public void onClick(View view) {
        // A day name and the date number in the same column both select that column's date label
        // and date.
        int id = view.getId();
            if (id == R.id.text_view_sunday
                    || id == R.id.date_text_view_sunday) {
                selectedDate(dateLabels.get(0), dates.get(0));

            } else if (id == R.id.text_view_monday
                    || id == R.id.date_text_view_monday) {
                selectedDate(dateLabels.get(1), dates.get(1));

            } else if (id == R.id.text_view_tuesday
                    || id == R.id.date_text_view_tuesday) {
                selectedDate(dateLabels.get(2), dates.get(2));

            } else if (id == R.id.text_view_wednesday
                    || id == R.id.date_text_view_wednesday) {
                selectedDate(dateLabels.get(3), dates.get(3));

            } else if (id == R.id.text_view_thursday
                    || id == R.id.date_text_view_thursday) {
                selectedDate(dateLabels.get(4), dates.get(4));

            } else if (id == R.id.text_view_friday
                    || id == R.id.date_text_view_friday) {
                selectedDate(dateLabels.get(5), dates.get(5));

            } else if (id == R.id.text_view_saturday
                    || id == R.id.date_text_view_saturday) {
                selectedDate(dateLabels.get(6), dates.get(6));
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  FragmentDaySelectBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();
        GymConfig gymConfig = GymConfig.getInstance();
        // Colors are read before setupViews and setDaysForWeek, which apply them.
        appTextColor = MiGymColorUtil.getTextColor();
        highLightedTextColor = MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
        appTertiaryColor = MiGymColorUtil.setAlphaToColor(appTextColor, 0.6f);
        highlightColor = gymConfig.getBrandColor();

        setupViews();
        setDaysForWeek();
        return rootView;
    }

    /**
     * Writes the static field, so the new set replaces the old one for every instance.
     */
    public void setEventDateSet(Set<String> eventDateSet) {
        DaySelectFragment.eventDateSet = eventDateSet;
    }

    public void setListener(DaySelectInterface listener) {
        this.listener = listener;
    }

    public void setSeedDate(Date seedDate, DayRelation seedRelation) {
        this.seedDate     = seedDate;
        this.seedRelation = seedRelation;
    }
}
