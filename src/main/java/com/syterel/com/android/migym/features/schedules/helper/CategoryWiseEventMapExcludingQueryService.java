/*
 * Builds, off the main thread, a list of expandable headers for one schedule category, where each
 * header is a subcategory holding those of the gym's events whose titles do not contain the search
 * text. The public method stores its arguments in fields and starts an inner task that reads them
 * while it runs. The task loads all events for the gym and asks the schedule controller for the
 * subcategories and for each subcategory's events. It then filters them and packs the full event
 * list and the headers into a Bundle that is sent to observers on completion.
 */
package com.syterel.com.android.migym.features.schedules.helper;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.util.app.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.app.reactive.Observable;

import java.util.ArrayList;
import java.util.List;

public class CategoryWiseEventMapExcludingQueryService extends Observable {

    private String eventQuery;
    private String selectedGymId;
    private String categoryName;
    private int currentScheduleTabType;
    private final Repository repository;

    public CategoryWiseEventMapExcludingQueryService(Context context) {
        repository = Injection.provideMiGymRepository(context);
    }


    /**
     * The four values are kept in fields rather than passed to the task, so they must be set
     * before execute, and a later call overwrites them for any task still running.
     */
    public void getFilteredEventsExcludingQuery(String eventQuery,
                                                String selectedGymId,
                                                String categoryName,
                                                int currentScheduleTabType) {

        this.eventQuery = eventQuery;
        this.selectedGymId = selectedGymId;
        this.categoryName = categoryName;
        this.currentScheduleTabType = currentScheduleTabType;

        new AsyncTask().execute();
    }


    public class AsyncTask extends MiGymAsyncTask<String, Integer, Bundle> {

        private final ScheduleController scheduleController = new ScheduleController();
        private final ArrayList<ExpandableEventHeaderModel> mExpandableEventList = new ArrayList<>();
        private List<Event> eventList;


        @Override
        protected Bundle doInBackground(String params) {
            try {

                // The unfiltered list is returned under "eventList" alongside the headers, so
                // observers get every event for the gym, not only the ones left after the query
                // filter.
                eventList = repository.getAllEventsFromDb(selectedGymId);
                List<String> categories = scheduleController.getSubcategoriesForCategory(repository,
                        selectedGymId,
                        categoryName,
                        currentScheduleTabType);


                if (categories != null && !categories.isEmpty()) {
                    for (String categoryName1 : categories) {
                        List<Event> eventListTempInner = scheduleController.getEventsBySubcategoryAndCategory(
                                eventList,
                                categoryName1,
                                categoryName,
                                currentScheduleTabType);

                        // keep only events whose title does not contain the query
                        List<Event> eventListInner = new ArrayList<>();
                        for (Event eventTemp : eventListTempInner) {
                            // String.contains is case-sensitive, so an event titled "Yoga" is
                            // still kept for the query "yoga".
                            if (!eventTemp.getTitle().contains(eventQuery)) {
                                eventListInner.add(eventTemp);
                            }
                        }

                        // Subcategories left with no events get no header; if every event under
                        // one subcategory matches the query, that subcategory disappears from the
                        // list.
                        if (!eventListInner.isEmpty()) {
                            mExpandableEventList.add(new ExpandableEventHeaderModel(
                                    categoryName1,
                                    eventListInner));
                        }

                    }
                }


            } catch (Exception ex) {
                // Any failure is recorded, and the method still returns a Bundle holding whatever
                // was gathered before it.
                recordException(ex);
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("eventList", (ArrayList<? extends Parcelable>) eventList);
            bundle.putParcelableArrayList("mExpandableEventList", mExpandableEventList);
            return bundle;
        }

        @Override
        protected void onPostExecute(Bundle result) {
            super.onPostExecute(result);
            // Marks the service changed before notifying observers with the Bundle, then clears
            // the flag again.
            setChanged();
            notifyObservers(result);
            clearChanged();
        }

        @Override
        protected void onBackgroundError(Exception e) {

        }
    }
}
