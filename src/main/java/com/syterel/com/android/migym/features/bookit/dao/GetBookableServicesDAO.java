/*
 * Requests the bookable services of one gym through the repository and passes the callback on to
 * its own observers. The gym id and a single handler are fixed in the constructor, so every call
 * to getBookableServices reuses that handler. The handler is an inner class and forwards the
 * repository's result unchanged.
 */
package com.syterel.com.android.migym.features.bookit.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Downloads the bookable services of a gym; the repository stores them as BookIt rows
 */
public class GetBookableServicesDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final String gymId;
    private final GetBookableServicesDAOHandler getBookableServicesDAOHandler;

    public GetBookableServicesDAO(Context context, Repository repository, String gymId) {
        this.context = new WeakReference<>(context);
        this.repository = repository;
        this.gymId = gymId;
        this.getBookableServicesDAOHandler = new GetBookableServicesDAOHandler();
    }

    public void getBookableServices() {
        // The weak reference itself is passed on, not the resolved context.
        repository.getBookableServices(context, getBookableServicesDAOHandler, gymId);
    }

    class GetBookableServicesDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
