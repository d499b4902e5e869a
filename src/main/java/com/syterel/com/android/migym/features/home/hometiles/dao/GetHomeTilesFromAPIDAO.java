/*
 * Wraps the repository's home-tile request in the app's Observable. Callers register as observers,
 * call getUpdatedHomeTiles, and receive whatever object the repository passes to the inner
 * handler. The handler is an inner class so it can set the changed flag on this outer object,
 * notify its observers and clear the flag again.
 */
package com.syterel.com.android.migym.features.home.hometiles.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Asks the club portal for the home tiles of a gym; the repository stores them and the result is
 * handed on to the observers.
 */
public class GetHomeTilesFromAPIDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final String gymId;
    private final GetHomeTilesDAOHandler getHomeTilesDAOHandler;

    public GetHomeTilesFromAPIDAO(Context context, String gymId) {
        // The weak reference does not keep the context from being garbage collected while the
        // request runs.
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.gymId = gymId;
        this.getHomeTilesDAOHandler = new GetHomeTilesDAOHandler();
    }

    public void getUpdatedHomeTiles() {
        repository.getUpdatedHomeTiles(context, getHomeTilesDAOHandler, gymId);
    }

    class GetHomeTilesDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
