/*
 * Shows the gym's classes as one list grouped by date, with a pager of days above it. Loading the
 * view and each filter change start a new query service. Its observer hands the result Bundle to
 * updateDateAdapter, which rebuilds the list adapter, the sticky header decoration and the day
 * pager, or shows the placeholder text when there are no rows. The list's scroll position is saved
 * in the schedule controller on pause, keyed by category name, and restored after each rebuild.
 * Picking a day in the pager scrolls the list to that date.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.schedules.adapter.DaySelectViewPagerAdapter;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.helper.DateWiseEventMapExcludingQueryService;
import com.syterel.com.android.migym.features.schedules.helper.DateWiseEventMapForQueryService;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.views.recyclerview.decoration.RecyclerviewStickyHeaderDecoration;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.SchedulesByDateFragmentBinding;

import java.util.Date;
import java.util.List;

/**
 * The Class ScheduleByDateFragment extends {@link BaseScheduleFragment} and
 * presents the classes day by day under sticky date headers, with the week strip to jump to a day.
 * It shows all classes (the date tab) or one category's (args "subcategoryParent").
 */
public class ScheduleByDateFragment extends BaseScheduleFragment {

    private SchedulesByDateFragmentBinding binding;
    private RecyclerView recyclerView;
    private EventByDateRecyclerAdapter adapter;
    private String categoryName;
    /**
     * BY_DATE when no parent category was passed, SUBCATEGORY otherwise; both query services
     * receive this field.
     */
    private GymConstants.ScheduleCategory scheduleCategory;
    /**
     * Set the first time the pager reports the current week and never reset, so later rebuilds
     * after filtering do not move the pager back to that week.
     */
    private boolean didLocateCurrentWeek;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the week strip is made again from the classes: its days are not in a saved state
        scheduleController = new ScheduleController();
        // The fragment must be created with arguments; getArguments() returning null would throw
        // here.
        currentScheduleTabType = getArguments().getInt(KEY_SCHEDULE_TAB_TYPE);
        categoryName = getArguments().getString(ScheduleByCategoryFragment.KEY_PARENT_CATEGORY, "");
        // An absent or empty parent category gives "" and BY_DATE; a name such as "Yoga" gives
        // SUBCATEGORY.
        scheduleCategory = categoryName.isEmpty() ? GymConstants.ScheduleCategory.BY_DATE : GymConstants.ScheduleCategory.SUBCATEGORY;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SchedulesByDateFragmentBinding.inflate(getLayoutInflater());
        recyclerView = RecyclerviewUtil.initializeRecyclerView(binding.scheduleByDateRecyclerView, getActivity(), true);
        binding.scheduleDateTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.scheduleByDateDaySelectPager.setBackgroundColor(MiGymColorUtil.setAlphaToColor(GymConfig.getInstance().getThemeSecondaryColor(), 0.5f));
        // Stays hidden until a result comes back with no rows.
        binding.textviewScheduleComingSoon.setVisibility(View.GONE);
        isTimeFilterON = GymConfig.getInstance().isTimeFilterON();
        // A static field of the base class, so it is shared by every schedule fragment.
        BaseScheduleFragment.gymName = getArguments().getString(KEY_GYM_NAME);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first, unfiltered load here because the observer writes to binding and
        // recyclerView, which exist only from this point.
        loadAdapterWithData(scheduleCategory);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keyed by categoryName, so the date tab ("") and each category keep separate positions;
        // updateDateAdapter reads the position back.
        scheduleController.setSchedulesRecyclerviewScrollState(categoryName, recyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    protected void loadAdapterWithData(GymConstants.ScheduleCategory scheduleCategory) {
        // Always loads without a query; the category sent to the service is the field set in
        // onCreate.
        buildEventMapForQuery("");
    }

    private void buildEventMapForQuery(String eventQuery) {
        // A new service and observer on each call, so each load reports only to its own observer.
        DateWiseEventMapForQueryService eventMapForQueryService = new DateWiseEventMapForQueryService(getActivity());
        eventMapForQueryService.addObserver((observable, data) -> {
            // Results that arrive after the activity is gone or finishing, or that are not a
            // Bundle, are dropped.
            if (getActivity() == null || getActivity().isFinishing() || !(data instanceof Bundle)) {
                return;
            }
            updateDateAdapter((Bundle) data);
            // Only a non-empty query that leaves no rows shows the alert and falls back to the
            // full list. That reload passes "", so it cannot raise the alert again.
            if (!eventQuery.isEmpty() && (adapter == null || adapter.getItemCount() == 0)) {
                ((BaseSherlockActivity) getActivity()).showAlertDialog(eventQuery, getString(R.string.schedule_filter_none_message));
                unFilterEvents();
            }
        });
        eventMapForQueryService.getFilteredEventsExcludingQuery(eventQuery, false, scheduleCategory, categoryName,
                currentScheduleTabType, isTimeFilterON);
    }

    @SuppressWarnings("unchecked")
    private void updateDateAdapter(Bundle eventBundle) {
        // Both lists are read back from the Bundle as serialized values and handed to the adapter
        // together.
        List<Event> eventListForAdapter = (List<Event>) eventBundle.getSerializable(ScheduleController.EVENT_LIST_FOR_ADAPTER);
        List<Integer> separators = (List<Integer>) eventBundle.getSerializable(ScheduleController.SEPARATOR_ITEM_LIST_FOR_ADAPTER);
        // A null or empty result hides the list and the pager and shows the placeholder. The null
        // adapter also stops didSelectDate from scrolling.
        if (eventListForAdapter == null || eventListForAdapter.isEmpty()) {
            adapter = null;
            recyclerView.setAdapter(null);
            recyclerView.setVisibility(View.GONE);
            binding.scheduleByDateDaySelectPager.setVisibility(View.GONE);
            displayPlaceHolderText(binding.textviewScheduleComingSoon);
            return;
        }
        binding.textviewScheduleComingSoon.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new EventByDateRecyclerAdapter(getActivity(), eventListForAdapter, separators,
                eventBundle.getBoolean(ScheduleController.SHOULD_DISPLAY_LOCATIONS));
        recyclerView.setAdapter(adapter);
        // Index 0 is left alone and any decoration at index 1 is replaced, so repeated updates
        // keep a single sticky header decoration instead of stacking them. Inserting at index 1
        // needs a decoration already at index 0.
        if (recyclerView.getItemDecorationCount() > 1) {
            recyclerView.removeItemDecorationAt(1);
        }
        recyclerView.addItemDecoration(new RecyclerviewStickyHeaderDecoration(adapter), 1);
        // Restored after setAdapter so the layout manager applies the saved position to the new
        // rows.
        if (scheduleController.getSchedulesRecyclerviewScrollState(categoryName) != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(scheduleController.getSchedulesRecyclerviewScrollState(categoryName));
        }
        setUpDaySelectViewPager(eventListForAdapter);
    }

    private void setUpDaySelectViewPager(List<Event> eventList) {
        // The pager runs from the first row's start date to the last row's; with one class both
        // are the same day. The list is never empty here, because updateDateAdapter returns early
        // when it is.
        Date startDate = DateTimeUtil.getDateFromString(eventList.get(0).getStartDate());
        Date endDate = DateTimeUtil.getDateFromString(eventList.get(eventList.size() - 1).getStartDate());
        DaySelectViewPagerAdapter daySelectAdapter = new DaySelectViewPagerAdapter(getChildFragmentManager(), startDate, endDate, getActivity());
        daySelectAdapter.setDaySelectListener(new DaySelectViewPagerAdapter.DaySelectPagerInterface() {
            @Override
            public void didLocateCurrentWeekIndex(int index) {
                if (!didLocateCurrentWeek) {
                    binding.scheduleByDateDaySelectPager.setCurrentItem(index, true);
                    didLocateCurrentWeek = true;
                }
            }

            @Override
            public void didSelectDate(Date date) {
                // Null after a result that had no rows.
                if (adapter != null) {
                    RecyclerviewUtil.scrollRecyclerViewToDate(date, adapter, recyclerView);
                }
            }
        });
        binding.scheduleByDateDaySelectPager.setAdapter(daySelectAdapter);
        binding.scheduleByDateDaySelectPager.setVisibility(View.VISIBLE);
    }

    public EventByDateRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void updatePageIndicator() {
        // the week strip is the page indicator of this tab
    }

    @Override
    public void filterEventsForQuery(String queryEventStr) {
        // Reset again by unFilterEvents if the query finds nothing and the alert is shown.
        isFiltered = true;
        buildEventMapForQuery(queryEventStr);
    }

    @Override
    public void unFilterEvents() {
        // Clears the filter text before reloading, so the text shown matches the unfiltered list.
        clearFilterText();
        isFiltered = false;
        buildEventMapForQuery("");
    }

    @Override
    public void buildEventMapExcludingQuery(String contentOfCategory) {
        // Unlike buildEventMapForQuery, an empty result here only shows the placeholder, with no
        // alert, and the time filter flag is not passed.
        DateWiseEventMapExcludingQueryService excludingQueryService = new DateWiseEventMapExcludingQueryService(getActivity());
        excludingQueryService.addObserver((observable, data) -> {
            if (getActivity() != null && !getActivity().isFinishing() && data instanceof Bundle) {
                updateDateAdapter((Bundle) data);
            }
        });
        excludingQueryService.getFilteredEventsExcludingQuery(contentOfCategory, false, scheduleCategory, categoryName, currentScheduleTabType);
    }
}
