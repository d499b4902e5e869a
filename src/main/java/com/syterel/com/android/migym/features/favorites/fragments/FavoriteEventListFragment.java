/*
 * Shows the user's favorite events as a date-grouped list with sticky date headers, plus a week
 * strip pager for jumping to a day. onCreateView reads the refresh argument and calls
 * checkIfFavoriteLocationChanged. That method either starts the parent's favorite schedule async
 * task behind a progress dialog or binds the events stored in the local database. When the task
 * completes, favoriteScheduleAsyncTaskCompleted dismisses the dialog and runs the same check
 * again. Pull-to-refresh restarts the task, and the list's scroll position is kept in the parent's
 * favoriteController between onPause and onResume.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.schedules.adapter.DaySelectViewPagerAdapter;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.views.recyclerview.decoration.RecyclerviewStickyHeaderDecoration;
import com.syterel.com.migym.memberme.databinding.FragmentFavoriteEventListBinding;

import java.util.Date;
import java.util.List;

/**
 * This fragment displays the list of favorite schedules ordered by date
 */

public class FavoriteEventListFragment extends FavoriteEventListParentFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "tagFavoriteEventListFragment";
    /**
     * Bundle key written by newInstance and read in onCreateView into isFavoriteEventsChanged.
     */
    private static final String EXTRA_IS_REFRESH_FAVORITES_API = "refresh_favorites_api";

    /**
     * Stays true once set, so every pager adapter built on later rebinds leaves the selected page
     * alone instead of jumping back to the current week.
     */
    private boolean didExecuteDaySelectCurrentWeek = false;
    private Repository repository;
    private FragmentFavoriteEventListBinding binding;
    private EventByDateRecyclerAdapter adapter;
    /**
     * Cleared before the async task starts, so the re-check run on completion does not start the
     * task again because of this flag.
     */
    private boolean isFavoriteEventsChanged = false;
    private RecyclerView mRecyclerView;

    /**
     * This method checks if the favorite locations changed, it starts the Async and creates
     * new list of favorites else shows the
     * existing favorite list
     */
    private void checkIfFavoriteLocationChanged() {
        List<Event> userFavoriteEventsList = repository.getUserFavoriteEventsFromDb();
        // Reloads when the caller asked for it or while the shared schedules-read flag is set;
        // otherwise the database list is bound directly.
        if (isFavoriteEventsChanged || GymConstants.isReadSchedulesAsyncRunning) {
            // Without this reset, every completion callback would start a new task through this
            // same branch.
            isFavoriteEventsChanged = false;
            showProgressDialog();
            startFavoriteScheduleAsyncTask();
        } else {
            setClassesToAdapter(userFavoriteEventsList);
        }

    }

    /**
     * This method creates the instance of this class
     * @param isFavoritesApi whether the favorite events should be reloaded from the API
     */
    public static FavoriteEventListFragment newInstance(boolean isFavoritesApi) {
        FavoriteEventListFragment classesFragment = new FavoriteEventListFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(EXTRA_IS_REFRESH_FAVORITES_API, isFavoritesApi);
        classesFragment.setArguments(arguments);
        return classesFragment;
    }

    /**
     * This method set the classes list to adapter
     */
    private void setClassesToAdapter(List<Event> todaysClassesList) {
        // Number of gyms in the current chain; for example, a count of 1 gives false and 2 gives
        // true, which the adapter receives as isMoreThanOneGym.
        long gymCount = repository.getAllGymsCountFromDb(ChainHelper.getCurrentChainId(getActivity()));
        boolean isMoreThanOneGym = gymCount > 1L;
        // On a null or empty list the app bar with the day strip is hidden and the adapter is
        // detached, so old rows do not stay on screen.
        if (todaysClassesList == null || todaysClassesList.isEmpty()) {
            binding.appBarLayout.setVisibility(View.GONE);
            mRecyclerView.setAdapter(null);
        } else {
            binding.appBarLayout.setVisibility(View.VISIBLE);
            // Separator positions let the adapter place a date header wherever the date changes.
            List<Integer> datePositions = repository.getFavoriteDateSeparators(todaysClassesList);
            adapter = new EventByDateRecyclerAdapter(getActivity(), todaysClassesList, datePositions, isMoreThanOneGym);
            mRecyclerView.setAdapter(adapter);
            // The decoration at index 0 is kept and the one at index 1 is replaced, so repeated
            // binds do not stack sticky header decorations.
            if (mRecyclerView.getItemDecorationCount() > 1) {
                mRecyclerView.removeItemDecorationAt(1);
            }
            RecyclerviewStickyHeaderDecoration decoration = new RecyclerviewStickyHeaderDecoration(adapter);
            mRecyclerView.addItemDecoration(decoration, 1);
            setUpDaySelectViewPager(todaysClassesList);
        }

    }

    /**
     * This method sets up the day select pager for the range of the event dates
     */
    private void setUpDaySelectViewPager(List<Event> eventList) {
        // The list must be non-empty, and the first and last start dates set the pager's date
        // range, which assumes the events are ordered by date.
        Date startDate = DateTimeUtil.getDateFromString(eventList.get(0).getStartDate());
        Date endDate = DateTimeUtil.getDateFromString(eventList.get(eventList.size() - 1).getStartDate());
        DaySelectViewPagerAdapter adapter = new DaySelectViewPagerAdapter(getChildFragmentManager(), startDate, endDate, getActivity());
        adapter.setDaySelectListener(new DaySelectViewPagerAdapter.DaySelectPagerInterface() {

            @Override
            public void didLocateCurrentWeekIndex(int index) {
                // Only the first adapter that reports the current week's index moves the pager
                // there.
                if (!didExecuteDaySelectCurrentWeek) {
                    binding.viewpagerLayout.daySelectPager.setCurrentItem(index, true);
                    didExecuteDaySelectCurrentWeek = true;
                }
            }

            @Override
            public void didSelectDate(Date date) {
                // Uses the fragment's event list adapter, because the local pager adapter named
                // adapter shadows the field here.
                RecyclerviewUtil.scrollRecyclerViewToDate(date, FavoriteEventListFragment.this.adapter, mRecyclerView);
            }
        });

        binding.viewpagerLayout.daySelectPager.setAdapter(adapter);
        showDaySelect();
    }

    /**
     * This method set the option for day-select pager to visible
     */
    private void showDaySelect() {
        binding.viewpagerLayout.daySelectPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected void favoriteScheduleAsyncTaskCompleted() {
        // The parent is notified first, then the dialog is closed, then the check either binds the
        // fresh database list or starts the task again if the schedules-read flag is still set.
        super.favoriteScheduleAsyncTaskCompleted();
        dismissProgressDialog();
        checkIfFavoriteLocationChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the week strip is made again from the favorite classes: its days are not in a saved state
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.init(this);
        binding = FragmentFavoriteEventListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // backgroundColor is inherited from the parent fragment.
        view.setBackgroundColor(backgroundColor);
        repository = Injection.provideMiGymRepository(getActivity());
        mRecyclerView = RecyclerviewUtil.initializeRecyclerView(binding.favoriteEventListRecyclerView, getActivity(), true);
        // The day strip uses the theme's secondary color at 50% alpha.
        binding.viewpagerLayout.daySelectPager.setBackgroundColor(MiGymColorUtil.setAlphaToColor(GymConfig.getInstance().getThemeSecondaryColor(), 0.5f));
        // Without arguments, for example when the fragment is not created through newInstance, the
        // flag stays false and the stored list is shown.
        if (getArguments() != null) {
            isFavoriteEventsChanged = getArguments().getBoolean(EXTRA_IS_REFRESH_FAVORITES_API);
        }
        binding.swipeToRefreshLayout.setOnRefreshListener(this);
        checkIfFavoriteLocationChanged();
        return view;

    }

    @Override
    public void onPause() {
        super.onPause();
        // The layout manager's state is stored outside this fragment so that onResume can restore
        // the scroll position.
        favoriteController.setRecyclerviewScrollState(mRecyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onRefresh() {
        showProgressDialog();
        startFavoriteScheduleAsyncTask();
        final Handler handler = new Handler(Looper.getMainLooper());
        // The swipe spinner is hidden after a fixed 1000 ms whether or not the task has finished,
        // and the progress dialog covers the rest of the wait.
        handler.postDelayed(() -> binding.swipeToRefreshLayout.setRefreshing(false), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is no stored state until onPause has run at least once.
        if (favoriteController.getRecyclerviewScrollState() != null) {
            mRecyclerView.getLayoutManager().onRestoreInstanceState(favoriteController.getRecyclerviewScrollState());
        }
    }
}
