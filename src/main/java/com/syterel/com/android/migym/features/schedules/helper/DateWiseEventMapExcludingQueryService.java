/*
 * Builds, in the background, a flat adapter list of events grouped by start day, leaving out
 * events whose titles contain the search text, together with the positions of the day separators
 * in that list. The source of events depends on the requested schedule category, and that choice
 * also sets whether locations are shown. The gym and chain IDs are read once in the constructor,
 * and the public method stores the request in fields. The inner task then builds a Bundle that is
 * sent to observers on completion. The day grouping uses static values in GymConstants that are
 * shared with other code.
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

public class DateWiseEventMapExcludingQueryService extends Observable {

    private String query;
    private boolean shouldDisplayLocations;
    private GymConstants.ScheduleCategory category;
    private String categoryName;
    private int currentScheduleTabType;
    private final Repository repository;
    private final String selectedGymId;
    private final String chainId;

    public DateWiseEventMapExcludingQueryService(Context context) {
        repository = Injection.provideMiGymRepository(context);
        selectedGymId = Preferences.getSelectedGymIDFromPreference(context);
        chainId = ChainHelper.getCurrentChainId(context);

    }

    public void getFilteredEventsExcludingQuery(String query,
                                                boolean shouldDisplayLocations,
                                                GymConstants.ScheduleCategory category,
                                                String categoryName,
                                                int currentScheduleTabType) {

        this.query = query;
        this.shouldDisplayLocations = shouldDisplayLocations;
        this.category = category;
        this.categoryName = categoryName;
        this.currentScheduleTabType = currentScheduleTabType;

        new AsyncTask().execute();
    }



    public class AsyncTask extends MiGymAsyncTask<String, Integer, Bundle> {

        private final ScheduleController scheduleController = new ScheduleController();
        private final List<Event> eventListForAdapter = new ArrayList<>();
        private final List<Integer> separatorItemListForAdapter = new ArrayList<>();
        private List<Event> events;


        @Override
        protected Bundle doInBackground(String params) {

            // For a category matching none of the three branches, events stays null, and the
            // Bundle carries a null list, no separators and the caller's shouldDisplayLocations.
            if (category == GymConstants.ScheduleCategory.BY_DATE) {
                events = repository.getAllEventsFromDb(selectedGymId);
                shouldDisplayLocations = false;
            } else if (category == GymConstants.ScheduleCategory.MY_SCHEDULE) {
                events = repository.getAllFavoriteEventsFromDb();
                // Locations are shown for saved events only when the chain has more than one gym:
                // a count of 2 gives true and 1 gives false.
                shouldDisplayLocations = repository.getAllGymsCountFromDb(chainId) > 1;
            } else if (category == GymConstants.ScheduleCategory.SUBCATEGORY) {
                events = scheduleController.getMainCategoryEventList(repository, selectedGymId, categoryName, currentScheduleTabType);
                shouldDisplayLocations = false;
            }

            // Nothing is grouped while GymConstants.isReadSchedulesAsyncRunning is true, so the
            // adapter lists stay empty for that run.
            if (events != null && !events.isEmpty() && !GymConstants.isReadSchedulesAsyncRunning) {
                // whenever the start date changes, the event is added once more as a date separator entry
                GymConstants.dateDefault = "2007-10-10";
                for (Event event1 : events) {
                    if (!event1.getTitle().contains(query)) {
                        // Days are compared on the first ten characters of the start date. Events
                        // A and B on one day and C on the next yield the list A, A, B, C, C with
                        // separator positions 0 and 3, because the first copy of each day's first
                        // event is the separator entry.
                        if (!GymConstants.dateDefault.equalsIgnoreCase(event1.getStartDate().substring(0, 10))) {
                            GymConstants.dateDefault = event1.getStartDate().substring(0, 10);
                            eventListForAdapter.add(event1);
                            separatorItemListForAdapter.add(eventListForAdapter.size() - 1);
                        }
                        eventListForAdapter.add(event1);
                    }
                }
            }


            Bundle bundle = new Bundle();
            bundle.putSerializable("events", (Serializable) events);
            bundle.putSerializable("eventListForAdapter", (Serializable) eventListForAdapter);
            bundle.putSerializable("separatorItemListForAdapter", (Serializable) separatorItemListForAdapter);
            bundle.putBoolean("shouldDisplayLocations", shouldDisplayLocations);
            return bundle;

        }

        @Override
        protected void onPostExecute(Bundle result) {
            super.onPostExecute(result);

            setChanged();
            notifyObservers(result);
            clearChanged();
        }

        @Override
        protected void onBackgroundError(Exception e) {

        }
    }
}
