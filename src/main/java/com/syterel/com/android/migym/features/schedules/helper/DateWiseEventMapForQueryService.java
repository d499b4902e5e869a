/*
 * Builds list-adapter data for a schedule screen on a background task.
 * getFilteredEventsExcludingQuery stores the query, category and filter settings in fields, then
 * starts the inner AsyncTask, which reads them. The task loads events for the chosen category,
 * keeps those that match the query and pass the time filter, and records the adapter index where
 * each new start day begins. It packs the raw events, the filtered list, the separator indices and
 * the location flag into a Bundle and hands it to this Observable's observers. While running, the
 * task writes to shouldDisplayLocations and to the shared GymConstants.dateDefault.
 */
package com.syterel.com.android.migym.features.schedules.helper;

import android.content.Context;
import android.os.Bundle;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.reactive.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DateWiseEventMapForQueryService extends Observable {
    private final Repository repository;
    private String query;
    private GymConstants.ScheduleCategory category;
    private String categoryName;
    private final String selectedGymId;
    private final String chainId;
    private int currentScheduleTabType;
    private boolean isTimeFilterON;
    private boolean shouldDisplayLocations;

    /**
     * Gym and chain ids are read once here, so an instance keeps querying the gym that was
     * selected when it was built.
     */
    public DateWiseEventMapForQueryService(Context context) {
        repository = Injection.provideMiGymRepository(context);
        selectedGymId = Preferences.getSelectedGymIDFromPreference(context);
        chainId = ChainHelper.getCurrentChainId(context);
    }

    /**
     * Only stores the arguments and starts the task, so the result arrives later through observers
     * rather than as a return value. The task reads these fields when it runs, so a second call
     * made before then changes what the first task filters.
     */
    public void getFilteredEventsExcludingQuery(String query, boolean shouldDisplayLocations, GymConstants.ScheduleCategory category, String categoryName, int currentScheduleTabType, boolean isTimeFilterON) {
        this.query = query;
        this.shouldDisplayLocations = shouldDisplayLocations;
        this.category = category;
        this.categoryName = categoryName;
        this.currentScheduleTabType = currentScheduleTabType;
        this.isTimeFilterON = isTimeFilterON;
        new AsyncTask().execute();
    }

    /**
     * Non-static so it can read the outer fields and call setChanged and notifyObservers on the
     * outer Observable.
     */
    public class AsyncTask extends MiGymAsyncTask<String, Integer, Bundle> {
        private final ScheduleController scheduleController;
        private List<Event> events;
        private ArrayList<Event> eventListForAdapter;
        private ArrayList<Integer> separatorItemListForAdapter;

        public AsyncTask() {
            scheduleController = new ScheduleController();
        }

        /**
         * The query1 argument is not used; matching uses the outer query field.
         */
        @Override
        protected Bundle doInBackground(String query1) {
            // Time filters are loaded even when isTimeFilterON is false; the on/off decision is
            // left to isTimFilterCheckPassed.
            List<String> selectedTimeFiltersList = repository.getSelectedTimeFiltersList(selectedGymId);
            eventListForAdapter = new ArrayList<>();
            separatorItemListForAdapter = new ArrayList<>();
            // Each branch picks the source list and overrides shouldDisplayLocations. If category
            // matches none of the three, events stays null, the passed-in location flag is kept
            // and the bundle carries empty adapter lists.
            if (category == GymConstants.ScheduleCategory.BY_DATE) {
                events = repository.getAllEventsFromDb(selectedGymId);
                shouldDisplayLocations = false;
            } else if (category == GymConstants.ScheduleCategory.MY_SCHEDULE) {
                events = repository.getAllFavoriteEventsFromDb();
                // Locations are shown only when the chain has more than one gym: a count of 2
                // gives true, a count of 1 gives false.
                shouldDisplayLocations = repository.getAllGymsCountFromDb(chainId) > 1;
            } else if (category == GymConstants.ScheduleCategory.SUBCATEGORY) {
                events = scheduleController.getMainCategoryEventList(repository, selectedGymId, categoryName, currentScheduleTabType);
                shouldDisplayLocations = false;
            }

            // Filtering is skipped while GymConstants.isReadSchedulesAsyncRunning is set, and then
            // the bundle holds the raw events with empty adapter lists.
            if (events != null && !events.isEmpty() && !GymConstants.isReadSchedulesAsyncRunning) {
                // The shared date marker is reset before the loop so the last day seen by an
                // earlier run does not decide whether the first kept event gets a separator.
                GymConstants.dateDefault = "2007-10-10";
                for (Event event : events) {
                    // An event is left out unless it both matches the query and passes the time
                    // filter.
                    if (!scheduleController.eventContainsSearchQuery(event, query) || !scheduleController.isTimFilterCheckPassed(isTimeFilterON, event, selectedTimeFiltersList))
                        eventListForAdapter.remove(event);
                    else if (!GymConstants.dateDefault.equalsIgnoreCase(event.getStartDate().substring(0, 10))) {
                        // The first 10 characters of startDate act as the day key, and a shorter
                        // start date throws here. A day change appends the event and records its
                        // index: kept events on days A, A, B give the list [e1, e2, e3] and
                        // separators [0, 2]. Only neighbouring events are compared, so a day that
                        // reappears later gets another separator.
                        GymConstants.dateDefault = event.getStartDate().substring(0, 10);
                        eventListForAdapter.add(event);
                        separatorItemListForAdapter.add(eventListForAdapter.size() - 1);
                    } else eventListForAdapter.add(event);
                }
            }
            Bundle bundle = new Bundle();
            // The cast requires the repository's list to be Serializable. Observers read the
            // values back by these keys.
            bundle.putSerializable("events", (Serializable) events);
            bundle.putSerializable("eventListForAdapter", eventListForAdapter);
            bundle.putSerializable("separatorItemListForAdapter", separatorItemListForAdapter);
            bundle.putBoolean("shouldDisplayLocations", shouldDisplayLocations);
            return bundle;
        }

        /**
         * Receives the bundle from doInBackground and passes it to notifyObservers between
         * setChanged and clearChanged.
         */
        @Override
        protected void onPostExecute(Bundle eventBundle) {
            super.onPostExecute(eventBundle);
            setChanged();
            notifyObservers(eventBundle);
            clearChanged();
        }

        @Override
        protected void onBackgroundError(Exception e) {

        }
    }
}
