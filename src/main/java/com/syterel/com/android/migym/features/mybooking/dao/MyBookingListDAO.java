/*
 * Asks the repository for the booked sessions of the gym currently saved in preferences, using
 * that gym's auth token, and passes the reply to this object's observers through one handler. The
 * gym id and token are read again on every call, so a gym switch between calls is picked up.
 */
package com.syterel.com.android.migym.features.mybooking.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Reads the sessions the logged-in member has booked at the selected gym from the server
 */
public class MyBookingListDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final MyBookingListDAOHandler myBookingListDAOHandler;

    public MyBookingListDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.myBookingListDAOHandler = new MyBookingListDAOHandler();
    }

    public void getBookedEventsList() {
        String gymId = Preferences.getSelectedGymIDFromPreference(context.get());
        // The weak reference itself goes to the repository, while the gym id and token lookups
        // dereference it here.
        repository.getBookedEventsList(context, myBookingListDAOHandler, gymId, AuthTokenHelper.getAuthToken(context.get(), gymId), true);
    }

    class MyBookingListDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
