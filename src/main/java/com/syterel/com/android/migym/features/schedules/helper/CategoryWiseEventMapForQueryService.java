/*
 * Builds, in the background, the expandable headers for one schedule category, filtered by both a
 * search text and the gym's selected time filters; each header is a subcategory with its matching
 * events. Label strings are read from resources once in the constructor. The public method stores
 * the request in fields and starts the inner task. The task loads the time filters and all events
 * for the gym, gets subcategories and their events from the schedule controller, filters and
 * relabels them, and sends a Bundle of all events plus headers to observers when done.
 */
package com.syterel.com.android.migym.features.schedules.helper;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.util.app.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryWiseEventMapForQueryService extends Observable {

    private String eventQuery;
    private String selectedGymId;
    private String categoryName;
    private int currentScheduleTabType;
    private boolean isTimeFilterON;
    private final Repository repository;
    private final String scheduleByInstructor;
    private final String unknownInstructor;
    private final String scheduleByResource;
    private final String unknownResource;
    private final String scheduleByActivity;
    private final String unknownActivity;

    /**
     * The six labels are resolved here, so the background task compares and substitutes plain
     * strings and never needs the Context.
     */
    public CategoryWiseEventMapForQueryService(Context context) {
        repository = Injection.provideMiGymRepository(context);
        scheduleByInstructor = context.getString(R.string.schedule_by_instructor);
        unknownInstructor = context.getString(R.string.unknown_instructor);
        scheduleByResource = context.getString(R.string.schedule_by_resource);
        unknownResource = context.getString(R.string.unknown_resource);
        scheduleByActivity = context.getString(R.string.schedule_by_activity);
        unknownActivity = context.getString(R.string.unknown_activity);

    }


    /**
     * The arguments go into fields that the task reads when it runs, so they are set before
     * execute.
     */
    public void getEventMapForQuery(String eventQuery,
                                    String selectedGymId,
                                    String categoryName,
                                    int currentScheduleTabType,
                                    boolean isTimeFilterON) {
        this.eventQuery = eventQuery;
        this.selectedGymId = selectedGymId;
        this.categoryName = categoryName;
        this.currentScheduleTabType = currentScheduleTabType;
        this.isTimeFilterON = isTimeFilterON;

        new AsyncTask().execute();
    }


    public class AsyncTask extends MiGymAsyncTask<String, Integer, Bundle> {
        private final ScheduleController scheduleController = new ScheduleController();
        private final ArrayList<ExpandableEventHeaderModel> mExpandableEventList = new ArrayList<>();
        List<Event> eventList;
        List<String> mCategories;

        @Override
        protected Bundle doInBackground(String params) {
            try {

                //get Time filter
                List<String> selectedFilter = repository.getSelectedTimeFiltersList(selectedGymId);
                eventList = repository.getAllEventsFromDb(selectedGymId);


                mCategories = scheduleController.getSubcategoriesForCategory(repository,
                        selectedGymId,
                        categoryName,
                        currentScheduleTabType);

                if (mCategories != null && !mCategories.isEmpty()) {
                    for (String catName : mCategories) {
                        List<Event> eventListTemp = scheduleController.getEventsBySubcategoryAndCategory(
                                eventList,
                                catName,
                                categoryName,
                                currentScheduleTabType);

                        List<Event> eventListInner = new ArrayList<>();
                        // When the query is null or empty and the time filter is off, every event
                        // of the subcategory is kept without calling the controller checks.
                        if (TextUtils.isEmpty(eventQuery) && !isTimeFilterON) {
                            eventListInner.addAll(eventListTemp);
                        } else {
                            // Otherwise an event is kept only if it passes both the controller's
                            // search match and its time-filter check, which also receives the
                            // on/off flag.
                            for (Event event : eventListTemp) {
                                if (scheduleController.eventContainsSearchQuery(event, eventQuery)
                                        && scheduleController.isTimFilterCheckPassed(isTimeFilterON, event, selectedFilter))
                                    eventListInner.add(event);
                            }
                        }

                        // Empty subcategories are dropped before naming, so the label lookup runs
                        // only for headers that will be shown.
                        if (!eventListInner.isEmpty()) {
                            // give events without a subcategory a readable "unknown" header
                            if (catName == null || catName.equalsIgnoreCase("Null")
                                    || catName.isEmpty()) {
                                if (categoryName.equals(scheduleByInstructor)) {
                                    catName = unknownInstructor;
                                } else if (categoryName.equals(scheduleByResource)) {
                                    catName = unknownResource;
                                } else if (categoryName.equals(scheduleByActivity)) {
                                    catName = unknownActivity;
                                }
                            }

                            mExpandableEventList.add(new ExpandableEventHeaderModel(catName, eventListInner));
                        }
                    }
                }


            } catch (Exception ex) {
                // Failures are recorded, and the Bundle is still built from whatever was gathered
                // before them.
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
