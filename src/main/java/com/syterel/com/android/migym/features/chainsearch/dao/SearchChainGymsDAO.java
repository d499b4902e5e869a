package com.syterel.com.android.migym.features.chainsearch.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.DeviceSessionPreference;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Searches the gyms of all chains (aggregate app). The repository stores the result and broadcasts
 * "save_chain_gyms_async_task_finished"; the observers get the raw result, also on an error.
 */
public class SearchChainGymsDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;

    public SearchChainGymsDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
    }

    /**
     * @param city     the text searched for: a city or a club name
     * @param state    the search type; empty searches names and cities
     * @param distance not sent: the API takes no radius, distances are set locally on the result
     */
    public void searchChainGyms(String city, String state, String distance) {
        repository.searchChainGyms(context, new SearchChainGymsDAOHandler(),
                DeviceSessionPreference.getDeviceSessionId(context.get()),
                GymConfig.getInstance().getApplication_id(), city, state);
    }

    class SearchChainGymsDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
