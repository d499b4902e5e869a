/*
 * `getChainGymFromApi` reads the current chain id at call time and hands it, the removed-locations
 * list and a `ChainGymsHandler` to the repository. The handler passes every reply unchanged to
 * this service's observers, so callers register before calling. This class does not fill the
 * removed-locations list; it only passes it along.
 */
package com.syterel.com.android.migym.features.splashscreen.service;

import android.content.Context;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Gets the gyms of the current chain from the API. The repository stores them and sends
 * "read_chain_gyms_async_task_finished" with the removed locations as extra "extraRemovedLocationList".
 */
public class ChainGymsService extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    /**
     * The caller's list is held and given to the repository as is; no copy is made here.
     */
    private final ArrayList<Gym> removedLocations;

    public ChainGymsService(Context context, ArrayList<Gym> removedLocations) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.removedLocations = removedLocations;
    }

    public void getChainGymFromApi() {
        // The chain id is looked up through `context.get()` when the call is made, not at
        // construction. The four empty strings are passed as they stand.
        repository.getGymsListForChain(context, new ChainGymsHandler(),
                ChainHelper.getCurrentChainId(context.get()), "", "", "", "", removedLocations);
    }

    class ChainGymsHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
