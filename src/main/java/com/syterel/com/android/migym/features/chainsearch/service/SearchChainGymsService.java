package com.syterel.com.android.migym.features.chainsearch.service;

import android.content.Context;

import com.syterel.com.android.migym.features.chainsearch.dao.SearchChainGymsDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

/**
 * A service to fetch the results for the chain gym searches
 * This class acts an observable for the searchesChainGymsDao and notifies the observers of the search
 * results as soon as they are retrieved
 */
public class SearchChainGymsService extends Observable {

    private final SearchChainGymsDAO searchChainGymsDAO;

    public SearchChainGymsService(Context context) {

        /**
         * Setup listeners for service layer and pass data to any concerned observer (UI or Activities etc.)
         */
        SearchChainGymsServiceHandler searchChainGymsServiceHandler = new SearchChainGymsServiceHandler();
        searchChainGymsDAO = new SearchChainGymsDAO(context);
        // Clears whatever is already observing this DAO, so the handler below is its only observer
        // and results are not delivered twice.
        if (searchChainGymsDAO.countObservers() > 0) {
            searchChainGymsDAO.deleteObservers();
        }
        searchChainGymsDAO.addObserver(searchChainGymsServiceHandler);
    }

    /**
     * Nothing is returned here; results reach this service's observers through the handler when
     * the DAO notifies it.
     */
    public void searchChainGyms(String city, String state, String distance) {
        searchChainGymsDAO.searchChainGyms(city, state, distance);
    }

    /**
     * Private listener which would listen to the searchesChainGymDao for any data / information
     * and pass it on to the observers of this service.
     */
    class SearchChainGymsServiceHandler implements Observer {
        /**
         * Inner (non-static) class so it can mark and notify the enclosing service rather than the
         * DAO.
         */
        @Override
        public void update(Observable observable, Object data) {
            // Mark this service as changed, pass the data given by the DAO layer to all
            // its observers and then clear the changed state
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
