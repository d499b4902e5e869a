/*
 * Shows the events of one parent category as an expandable list of category headers and their
 * events. It uses the gym id, schedule tab type and category passed in the arguments. Each build
 * creates a query service, registers an Observer and starts the query. The Observer unpacks the
 * resulting Bundle's "eventList" and "mExpandableEventList" on a worker thread, then posts
 * updateCategoryAdapter through a Handler. An empty query lists every event; a non-empty one
 * filters them, and when nothing matches it shows an alert and reloads the full list. Scroll
 * position is stored per category in ScheduleController across pause and resume.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.schedules.adapter.EventByCategoryExpandableRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.helper.CategoryWiseEventMapExcludingQueryService;
import com.syterel.com.android.migym.features.schedules.helper.CategoryWiseEventMapForQueryService;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleByCategoryFragmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Class ScheduleByCategoryFragment extends {@link BaseScheduleFragment} and
 * Presents a queriable list of events in a header-children list sorted by category
 *
 */
public class ScheduleByCategoryFragment extends BaseScheduleFragment
        implements ExpandableListView.OnGroupExpandListener {

    /**
     * Argument key for the parent category. Its value becomes categoryName, which keys both the
     * service queries and the saved scroll state.
     */
    public static final String KEY_PARENT_CATEGORY = "subcategoryParent";
    private ScheduleByCategoryFragmentBinding binding;

    private String categoryName;
    private RecyclerView recyclerView;

    private String selectedGymId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here. The fragment must be created with "getGym" and
        // "getScheduleTabType" set, or the lookup fails.
        selectedGymId = getArguments().getString("getGym");
        scheduleController = new ScheduleController();
        currentScheduleTabType = getArguments().getInt("getScheduleTabType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onCreateView runs after onCreate, so saved-state values overwrite the gym id and tab
        // type just read from the arguments.
        onRestoreInstanceState(savedInstanceState);
        binding = ScheduleByCategoryFragmentBinding.inflate(getLayoutInflater());
        recyclerView = RecyclerviewUtil.initializeRecyclerView(binding.scheduleByCategoryRecyclerView, getActivity(), true);

        GymConfig config = GymConfig.getInstance();
        recyclerView.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        int textColor = MiGymColorUtil.getTextColor();
        // The time filter setting is passed only to the query build, not to the excluding-query
        // build.
        isTimeFilterON = config.isTimeFilterON();
        binding.textviewScheduleComingSoon.setTextColor(textColor);
        binding.textviewScheduleComingSoon.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        categoryName = getArguments().getString(KEY_PARENT_CATEGORY);
        // gymName is a static field of BaseScheduleFragment, so the most recently created view of
        // any schedule fragment sets it for all of them.
        BaseScheduleFragment.gymName = getArguments().getString("getNameOfGym");
        return binding.getRoot();
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedGymId = savedInstanceState.getString("selectedGymId");
            // The default keeps the argument value when the saved bundle has no tab type.
            currentScheduleTabType = savedInstanceState.getInt("currentScheduleTabType", currentScheduleTabType);
        }
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // do nothing for now
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored with putSerializable but read back with getString in onRestoreInstanceState; this
        // works because the stored value is a String.
        outState.putSerializable("selectedGymId", selectedGymId); // Selected Gym
        outState.putInt("currentScheduleTabType", currentScheduleTabType);
        setUserVisibleHint(true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty query loads the full, unfiltered category list on first display.
        buildEventMapForQuery("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // State is stored under categoryName, so each category's fragment restores its own scroll
        // position rather than another's.
        scheduleController.setExpandableListViewScrollState(categoryName, recyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scheduleController.getExpandableListViewScrollState(categoryName) != null) {
            // Restores the position saved in onPause for this category, if one exists.
            recyclerView.getLayoutManager().onRestoreInstanceState(scheduleController.getExpandableListViewScrollState(categoryName));
        }
    }

    protected void updateCategoryAdapter(List<Event> eventList, List<ExpandableEventHeaderModel> mExpandableEventList) {
        // With no events, or while the static schedule-reading flag is set, the placeholder text
        // replaces the list. This check runs before the header list is checked.
        if (eventList == null || eventList.isEmpty() || GymConstants.isReadSchedulesAsyncRunning) {
            displayPlaceHolderText(binding.textviewScheduleComingSoon);
            recyclerView.setVisibility(View.GONE);
            return;
        }

        // Events exist but no headers were built, so the list is hidden without showing the
        // placeholder text.
        if (mExpandableEventList == null || mExpandableEventList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // Sort by category name
        Collections.sort(mExpandableEventList,
                (o1, o2) -> o1.getTitle().compareToIgnoreCase(o2.getTitle()));

        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on every update rather than refreshing the previous one.
        EventByCategoryExpandableRecyclerAdapter mEventByCategoryExpandableRecyclerAdapter = new EventByCategoryExpandableRecyclerAdapter(mExpandableEventList, getActivity());
        recyclerView.setAdapter(mEventByCategoryExpandableRecyclerAdapter);
    }

    /*
     * Builds the event map, sorts them by category (parent) and filters by query string if present.
     */
    void buildEventMapForQuery(final String eventQuery) {
        CategoryWiseEventMapForQueryService eventMapForQueryServiceHelper = new CategoryWiseEventMapForQueryService(getActivity());

        // Any existing observers are removed first, so the result reaches only the handler
        // registered next.
        if (eventMapForQueryServiceHelper.countObservers() > 0) eventMapForQueryServiceHelper.deleteObservers();

        eventMapForQueryServiceHelper.addObserver(new BuildEventMapForQueryHandler(eventQuery));

        // The handler is registered before the query starts, so the result cannot arrive with no
        // observer attached.
        eventMapForQueryServiceHelper.getEventMapForQuery(eventQuery, selectedGymId, categoryName, currentScheduleTabType, isTimeFilterON);
    }

    /**
     * Keeps the query string so the handler can tell a user search from the full load and report
     * an empty result.
     */
    private class BuildEventMapForQueryHandler implements Observer {
        private final String eventQuery;

        public BuildEventMapForQueryHandler(String param) {
            eventQuery = param;
        }

        private void checkForResults(String queryStr,
                                     List<ExpandableEventHeaderModel> mExpandableEventList) {
            // Only an empty, non-null list triggers the alert; a null list skips it.
            // unFilterEvents then rebuilds with "", and that rebuild never comes back here because
            // checkForResults runs only for non-empty queries.
            if (mExpandableEventList != null && mExpandableEventList.isEmpty()) {
                String dialogMessage =getString(R.string.schedule_filter_none_message);
                ((BaseSherlockActivity) getActivity()).showAlertDialog(queryStr, dialogMessage);
                unFilterEvents();
            }
        }

        @Override
        public void update(Observable observable, Object data) {
            // Results that arrive after the activity is gone or finishing are dropped, since the
            // view and dialogs would have no host.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // The no-argument Handler binds to the Looper of the thread that delivered update, and
            // that thread runs the posted adapter update.
            final Handler uiHandler = new Handler();
            // The worker thread only unpacks the Bundle; any exception is passed to
            // recordException instead of crashing.
            final Thread handleThread = new Thread(() -> {
                try {
                    if (data instanceof Bundle) {
                        final List<Event> eventList = ((Bundle) data).getParcelableArrayList("eventList");
                        @SuppressWarnings("unchecked")
                        final ArrayList<ExpandableEventHeaderModel> mExpandableEventList = ((Bundle) data).getParcelableArrayList("mExpandableEventList");
                        uiHandler.post(() -> {
                            updateCategoryAdapter(eventList, mExpandableEventList);
                            // The empty query is the unfiltered load, so only a user search is
                            // checked for no results.
                            if (!eventQuery.equals("")) {
                                checkForResults(eventQuery, mExpandableEventList);
                            }
                        });
                    }
                } catch (final Exception e) {
                    recordException(e);
                }
            });
            handleThread.start();
        }
    }

    @Override
    public void updatePageIndicator() {
        // do nothing for now
    }

    /*
     * (non-Javadoc)
     * @see com.syterel.com.android.migym.features.schedules.fragment.BaseScheduleFragment#loadAdapterWithData(com.syterel.com.android.migym.util.app.constants.GymConstants.ScheduleCategory)
     */
    @Override
    protected void loadAdapterWithData(GymConstants.ScheduleCategory scheduleCategory) {
    }

    @Override
    public void filterEventsForQuery(String queryEventStr) {
        // The flag is set before the rebuild so it already reflects the filter when results
        // arrive.
        isFiltered = true;
        // build Event List which contains search string of reference.
        buildEventMapForQuery(queryEventStr);
    }

    @Override
    public void unFilterEvents() {
        // Clears the search text and flag, then reloads every event with an empty query.
        clearFilterText();
        isFiltered = false;
        buildEventMapForQuery("");
    }

    /*
     * (non-Javadoc)
     * @see com.syterel.com.android.migym.features.schedules.fragment.BaseScheduleFragment#buildEventMapExcludingQuery(java.lang.String)
     */
    @Override
    public void buildEventMapExcludingQuery(String contentOfCategory) {
        // A new excluding-query service per call; unlike the query build it gets no time filter
        // and its result is not checked for emptiness.
        CategoryWiseEventMapExcludingQueryService buildEventMapExcludingQueryService = new CategoryWiseEventMapExcludingQueryService(getActivity());

        if (buildEventMapExcludingQueryService.countObservers() > 0) buildEventMapExcludingQueryService.deleteObservers();

        buildEventMapExcludingQueryService.addObserver(new BuildEventMapExcludingQueryHandler());

        buildEventMapExcludingQueryService.getFilteredEventsExcludingQuery(contentOfCategory, selectedGymId, categoryName, currentScheduleTabType);
    }

    private class BuildEventMapExcludingQueryHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            final Handler uiHandler = new Handler();
            final Thread handleThread = new Thread(() -> {
                try {
                    if (data instanceof Bundle) {
                        final List<Event> eventList = ((Bundle) data).getParcelableArrayList("eventList");
                        @SuppressWarnings("unchecked")
                        final ArrayList<ExpandableEventHeaderModel> mExpandableEventList = ((Bundle) data).getParcelableArrayList("mExpandableEventList");
                        // Posts the adapter update with no empty-result alert, in contrast to the
                        // query handler.
                        uiHandler.post(() -> updateCategoryAdapter(eventList, mExpandableEventList));
                    }
                } catch (final Exception e) {
                    recordException(e);
                }
            });
            handleThread.start();
        }
    }
}
