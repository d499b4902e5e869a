/*
 * Cancels a class booking through CancelClassDAO and republishes the DAO's reply, cast to
 * CancelDetailsModel, to this service's observers.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.CancelClassDAO;
import com.syterel.com.android.migym.features.schedules.model.CancelDetailsModel;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class CancelClassService extends Observable {

    private final CancelClassDAO bookClassDAO;

    public CancelClassService(Context ctx) {
        Observer UpdateContactUsHandler = new CancelClassServiceHandler();

        bookClassDAO = new
                CancelClassDAO(ctx);
        // Clears any observers the DAO already holds, so its replies reach only the handler added
        // next.
        if (bookClassDAO.countObservers() > 0)
        {
            bookClassDAO.deleteObservers();
        }
        bookClassDAO.addObserver(UpdateContactUsHandler);
    }

    public void cancelClass(String eventId, String companyId) {

        bookClassDAO.cancelClass(eventId, companyId);
    }

    class CancelClassServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object cancelClassModel) {
            // A non-null reply of another type throws ClassCastException here. Observers are kept
            // afterwards, so they also hear later cancellations.
            CancelDetailsModel loginModel = (CancelDetailsModel) cancelClassModel;
            setChanged();
            notifyObservers(loginModel);
            clearChanged();
        }
    }
}
