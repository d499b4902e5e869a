/*
 * Wraps the repository's home-screen-image request in the app's Observable. The inner handler
 * receives the repository's result and forwards it to this object's observers, setting and then
 * clearing the changed flag around the notification.
 */
package com.syterel.com.android.migym.features.home.hometiles.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Asks the club portal for the home-screen images of a gym; the repository stores them and the
 * observers are told when it is done.
 */
public class HomeScreenImagesDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final HomeScreenImagesDAOHandler homeScreenImagesDAOHandler;

    public HomeScreenImagesDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.homeScreenImagesDAOHandler = new HomeScreenImagesDAOHandler();
    }

    /**
     * The gym id is passed per call rather than fixed in the constructor, so one instance can be
     * asked for different gyms.
     */
    public void getHomeScreenImages(String gymId) {
        repository.getHomeScreenImages(context, homeScreenImagesDAOHandler, gymId);
    }

    class HomeScreenImagesDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
