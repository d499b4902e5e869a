/*
 * Fetches waitlist packages for an event and company through WaitListPackagesDAO and relays the
 * DAO's reply, cast to WaitListDetailsModel, to this service's observers. The constructor attaches
 * the inner handler to the DAO after clearing any observers it already had.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.WaitListPackagesDAO;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class WaitListPackagesService extends Observable {

    private final WaitListPackagesDAO waitlistPackagesDAO;

    public WaitListPackagesService(Context ctx) {
        Observer waitListPackagesHandler = new WaitListPackagesServiceHandler();

        waitlistPackagesDAO = new
                WaitListPackagesDAO(ctx);
        if (waitlistPackagesDAO.countObservers() > 0)
        {
            waitlistPackagesDAO.deleteObservers();
        }
        waitlistPackagesDAO.addObserver(waitListPackagesHandler);
    }

    public void getEZFacilityWaitListPackages(String eventId, String companyId) {

        waitlistPackagesDAO.getEZFacilityWaitListPackages(eventId, companyId);
    }

    class WaitListPackagesServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object waitListPackagesModel) {
            // A non-null reply of another type throws ClassCastException here. The observers are
            // kept, so each later reply reaches them too.
            WaitListDetailsModel waitListDetailsModel = (WaitListDetailsModel) waitListPackagesModel;
            setChanged();
            notifyObservers(waitListDetailsModel);
            clearChanged();
        }
    }
}
