/*
 * Relays home screen image loads: the constructor wires a private handler to a new
 * HomeScreenImagesDAO, getHomeScreenImages forwards a gym ID to it, and the handler notifies this
 * service's observers when the DAO reports back.
 */
package com.syterel.com.android.migym.features.home.hometiles.service;

import android.content.Context;

import com.syterel.com.android.migym.features.home.hometiles.dao.HomeScreenImagesDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class HomeScreenImagesService extends Observable {

    private final HomeScreenImagesDAO homescreenImagesDAO;

    public HomeScreenImagesService(Context context) {

        HomeScreenImageServiceHandler homeScreenImageServiceHandler = new HomeScreenImageServiceHandler();

        homescreenImagesDAO = new HomeScreenImagesDAO(context);
        if (homescreenImagesDAO.countObservers() > 0) {
            homescreenImagesDAO.deleteObservers();
        }
        homescreenImagesDAO.addObserver(homeScreenImageServiceHandler);
    }

    public void getHomeScreenImages(String gymID) {
        homescreenImagesDAO.getHomeScreenImages(gymID);
    }

    class HomeScreenImageServiceHandler implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            setChanged();
            // The DAO's argument is not forwarded, and unlike the home-tiles service the observers
            // stay registered for later loads.
            notifyObservers();
            clearChanged();
        }
    }

}
