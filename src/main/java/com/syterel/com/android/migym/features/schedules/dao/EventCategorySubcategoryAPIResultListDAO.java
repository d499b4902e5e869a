/*
 * Starts the download of a gym's class categories through the shared repository and passes the raw
 * reply on to this DAO's observers. The inner handler is the observer the repository calls back;
 * as an inner class it can call this DAO's change and notify methods on its behalf.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Downloads the class categories of a gym; the repository saves them. Hands on the raw reply.
 */
public class EventCategorySubcategoryAPIResultListDAO extends Observable {

    /**
     * Kept weakly and handed to the repository as the reference, so a pending download does not
     * keep the Context alive.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final EventCategorySubcategoryAPIResultListDAOHandler eventCategorySubcategoryAPIResultListDAOHandler;

    public EventCategorySubcategoryAPIResultListDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.eventCategorySubcategoryAPIResultListDAOHandler = new EventCategorySubcategoryAPIResultListDAOHandler();
    }

    public void getEventCategories(String gymId) {
        // The gym id is passed through unchanged; nothing here checks it or looks up a token.
        repository.getEventCategories(context, eventCategorySubcategoryAPIResultListDAOHandler, gymId);
    }

    class EventCategorySubcategoryAPIResultListDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // Forwards the reply object unchanged, so observers must read it themselves.
            notifyObservers(o);
            clearChanged();
        }
    }
}
