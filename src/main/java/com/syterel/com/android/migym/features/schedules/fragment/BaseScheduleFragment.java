package com.syterel.com.android.migym.features.schedules.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.migym.memberme.R;

/**
 * The Class BaseScheduleFragment is the common base of the schedule tabs ({@link ScheduleByDateFragment},
 * {@link ScheduleByCategoryFragment}): the tab's type, the time filter and search state, and the placeholder.
 */
public abstract class BaseScheduleFragment extends Fragment {

    public static final String KEY_GYM_ID = "getGym";
    public static final String KEY_SCHEDULE_TAB_TYPE = "getScheduleTabType";
    public static final String KEY_GYM_NAME = "getNameOfGym";

    public static String gymName;

    protected ScheduleController scheduleController;
    protected int currentScheduleTabType;
    protected boolean isTimeFilterON;
    protected boolean isFiltered;

    /**
     * Shows the "no classes" text (the classes are still loading while the download runs).
     */
    protected void displayPlaceHolderText(TextView placeHolderTextView) {
        placeHolderTextView.setVisibility(View.VISIBLE);
        placeHolderTextView.setTextColor(MiGymColorUtil.getTextColor());
        placeHolderTextView.setText(GymConstants.isReadSchedulesAsyncRunning
                ? getString(R.string.please_wait) : getString(R.string.schedules_placeholder_text));
    }

    /**
     * Empties the search field of the schedule screen.
     */
    protected void clearFilterText() {
        if (getActivity() instanceof SchedulesActivity) {
            ((SchedulesActivity) getActivity()).clearSearchFilterText();
        }
    }

    protected void recordException(Exception e) {
        CrashLogHelper.recordException(e);
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public abstract void updatePageIndicator();

    protected abstract void loadAdapterWithData(GymConstants.ScheduleCategory scheduleCategory);

    public abstract void filterEventsForQuery(String queryEventStr);

    public abstract void unFilterEvents();

    public abstract void buildEventMapExcludingQuery(String contentOfCategory);
}
