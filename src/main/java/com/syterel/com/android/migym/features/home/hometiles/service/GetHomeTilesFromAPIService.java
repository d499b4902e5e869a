/*
 * Relays the home-tile list fetched for the gym stored in preferences: the constructor wires a
 * private handler to a new GetHomeTilesFromAPIDAO, getUpdatedHomeTilesFromAPI triggers the fetch,
 * and the handler passes the DAO's result on to this service's observers.
 */
package com.syterel.com.android.migym.features.home.hometiles.service;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.home.hometiles.dao.GetHomeTilesFromAPIDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class GetHomeTilesFromAPIService extends Observable {

    private final GetHomeTilesFromAPIDAO getHomeTilesFromAPIDAO;

    public GetHomeTilesFromAPIService(Context context) {

        String gymID = Preferences.getSelectedGymIDFromPreference(context);

        GetHomeTilesHandler getHomeTilesHandler = new GetHomeTilesHandler();

        getHomeTilesFromAPIDAO = new GetHomeTilesFromAPIDAO(context, gymID);
        if (getHomeTilesFromAPIDAO.countObservers() > 0)
            getHomeTilesFromAPIDAO.deleteObservers();
        getHomeTilesFromAPIDAO.addObserver(getHomeTilesHandler);
    }

    public void getUpdatedHomeTilesFromAPI() {
        getHomeTilesFromAPIDAO.getUpdatedHomeTiles();
    }

    class GetHomeTilesHandler implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            setChanged();
            notifyObservers(arg);
            clearChanged();
            // Every observer is removed after one relay, so each listener hears only one result
            // and must register again before the next getUpdatedHomeTilesFromAPI call.
            deleteObservers();
        }
    }

}
