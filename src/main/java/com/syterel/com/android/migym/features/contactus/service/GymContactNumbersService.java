package com.syterel.com.android.migym.features.contactus.service;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Downloads the phone numbers of the gym's departments (stored in the database by the repository)
 * and tells its observers when the call is over, whether it succeeded or not.
 */
public class GymContactNumbersService extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final String gymId;
    private final GymContactNumbersHandler gymContactNumbersHandler;

    public GymContactNumbersService(Context context, String gymId) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.gymId = gymId;
        this.gymContactNumbersHandler = new GymContactNumbersHandler();
    }

    public void getGymContactNumbers() {
        try {
            repository.getGymContactNumbers(context, gymContactNumbersHandler, gymId);
        } catch (Exception e) {
            // the splash screen goes on only from this notification
            gymContactNumbersHandler.update(this, null);
        }
    }

    class GymContactNumbersHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
