/*
 * Base fragment for the favorite events screen. It shows and hides the progress dialog through the
 * host FavoritesEventListActivity and starts the shared schedule read. It also listens, while
 * started, for the local "read_schedules_async_completed" broadcast that triggers the
 * favoriteScheduleAsyncTaskCompleted hook. Used directly, it places a FavoriteEventListFragment in
 * its child frame. Subclasses instead call init from their own onCreateView and override the hook
 * to reload their views.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.schedules.service.EventsService;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This holds the parent class for events list fragment
 */

public class FavoriteEventListParentFragment extends Fragment {

    protected FavoriteController favoriteController;
    /**
     * Forwarded to the child list fragment, where it decides whether events are reloaded on
     * creation.
     */
    protected boolean refreshFavoriteEventsFromAPI = false;
    protected int backgroundColor = Color.WHITE;

    /**
     * Sets the reload flag. The no-argument constructor leaves it false.
     */
    public FavoriteEventListParentFragment(boolean isFavoritesApi) {
        refreshFavoriteEventsFromAPI = isFavoritesApi;
    }

    public FavoriteEventListParentFragment() {
    }

    /**
     * This method add the next fragment to the frame
     */
    private void proceedToFavoritesListFragment() {
        FavoriteEventListFragment favoriteClassesFragment =
                FavoriteEventListFragment.newInstance(refreshFavoriteEventsFromAPI);
        // Replaces whatever is in favorites_frame and adds the change to the back stack under the
        // child's tag.
        getChildFragmentManager().beginTransaction().addToBackStack(FavoriteEventListFragment.TAG).replace(R.id.favorites_frame,
                favoriteClassesFragment, FavoriteEventListFragment.TAG).commit();
    }

    /**
     * Dismiss the progress dialog
     */
    protected void dismissProgressDialog() {
        ((FavoritesEventListActivity) getActivity()).dismissProgressDialog();
    }

    /**
     * Hook run on the completion broadcast, only while the fragment is added to an activity. It is
     * empty here.
     */
    protected void favoriteScheduleAsyncTaskCompleted() {


    }

    /**
     * Setup the parameters
     */
    protected void init(Fragment fragment) {
        // Records the background color, a new controller and the class name of the fragment now
        // open. Views and scroll state that depend on these must come after this call.
        backgroundColor = MiGymColorUtil.getBackgroundColor();
        favoriteController = new FavoriteController();
        GymManager.currentOpenActivity = fragment.getClass().getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs only for this base class. Subclasses replace onCreateView and call init themselves.
        View view = inflater.inflate(R.layout.favorites_base_layout, container, false);
        init(this);
        view.setBackgroundColor(backgroundColor);
        proceedToFavoritesListFragment();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is active only between onStart and onStop. A completion sent while the
        // fragment is stopped is not handled.
        BroadcastHelper.registerLocalBroadcastReceiver(getActivity(), readFavoriteScheduleAsyncListener, new IntentFilter("read_schedules_async_completed"));
    }

    @Override
    public void onStop() {
        super.onStop();
        BroadcastHelper.unRegisterBroadcastReceiver(getActivity(), readFavoriteScheduleAsyncListener);
    }

    /**
     * Show the progress dialog
     */
    protected void showProgressDialog() {
        ((FavoritesEventListActivity) getActivity()).showProgressDialog();
    }

    /**
     * This method starts the Async and read the schedules for the selected favorites
     */

    protected void startFavoriteScheduleAsyncTask() {
        // The global flag limits reads to one at a time. A call made while a read runs does
        // nothing, and callers wait for the broadcast instead.
        if (!GymConstants.isReadSchedulesAsyncRunning) {
            List<String> newFavoriteGymIdList = FavoriteController.getFavoriteGymIdListFromPreference(getActivity(), new ArrayList<>());
            // Existing favorite events are deleted only when there are favorite gym IDs to reload
            // them for.
            if (!newFavoriteGymIdList.isEmpty()) {
                Injection.provideMiGymRepository(getActivity()).deleteAllFavoriteEventsFromDb();
            }
            // The flag is set before the service is built, so calls made in the meantime are
            // skipped.
            GymConstants.isReadSchedulesAsyncRunning = true;
            EventsService readScheduleAsync = new EventsService(getActivity());
            if (readScheduleAsync.countObservers() > 0) {
                readScheduleAsync.deleteObservers();
            }
            // Starts loading events for the favorite gym IDs read from preferences.
            readScheduleAsync.getAllEventsFromAPI(newFavoriteGymIdList, true);
        }

    }

    private final BroadcastReceiver readFavoriteScheduleAsyncListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The hook touches the activity and views, so it runs only while the fragment is still
            // added to an activity.
            if (getActivity() != null && isAdded()) {
                favoriteScheduleAsyncTaskCompleted();
            }
        }
    };


}
