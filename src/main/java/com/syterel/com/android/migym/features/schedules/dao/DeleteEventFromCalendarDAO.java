/*
 * Deletes a calendar entry through the shared repository and passes its reply to this DAO's
 * observers unchanged. The inner handler is the observer the repository calls back; as an inner
 * class it can call this DAO's change and notify methods on its behalf.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Removes an entry from the member's calendar on the club portal. Hands on the raw reply.
 */
public class DeleteEventFromCalendarDAO extends Observable {

    /**
     * Kept weakly and handed to the repository as the reference, so a pending request does not
     * keep the Context alive.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final DeleteEventFromCalendarDAOHandler deleteEventFromCalendarDAOHandler;

    public DeleteEventFromCalendarDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.deleteEventFromCalendarDAOHandler = new DeleteEventFromCalendarDAOHandler();
    }

    public void deleteEventFromCalendar(String CLNDR_ID) {
        // Only the entry id is sent from here; no gym id or token is passed with it.
        repository.deleteEventFromCalendar(context, deleteEventFromCalendarDAOHandler, CLNDR_ID);
    }

    class DeleteEventFromCalendarDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // Observers receive the reply object exactly as the repository delivered it, so they
            // must interpret it themselves.
            notifyObservers(o);
            clearChanged();
        }
    }
}
