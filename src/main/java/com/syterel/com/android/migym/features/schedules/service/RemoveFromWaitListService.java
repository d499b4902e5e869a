/*
 * Sends a remove-from-waitlist request for an event and company through RemoveFromWaitListDAO, and
 * republishes the DAO's reply, cast to WaitListDetailsModel, to this service's observers. The
 * constructor wires the inner handler to the DAO, and removeFromWaitList only forwards the event
 * and company ids.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.RemoveFromWaitListDAO;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class RemoveFromWaitListService extends Observable {

    private final RemoveFromWaitListDAO removeFromWaitListDAO;

    public RemoveFromWaitListService(Context ctx) {
        Observer removeFromWaitListHandler = new RemoveFromWaitListServiceHandler();

        removeFromWaitListDAO = new
                RemoveFromWaitListDAO(ctx);
        if (removeFromWaitListDAO.countObservers() > 0)
        {
            removeFromWaitListDAO.deleteObservers();
        }
        removeFromWaitListDAO.addObserver(removeFromWaitListHandler);
    }

    public void removeFromWaitList(String eventId, String companyId) {

        removeFromWaitListDAO.removeFromWaitList(eventId, companyId);
    }

    class RemoveFromWaitListServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object removeFromWaitListModel) {
            // A non-null reply of another type throws ClassCastException before any observer is
            // notified. Observers stay registered afterwards and hear later replies too.
            WaitListDetailsModel removeFromWaitListModel1 = (WaitListDetailsModel) removeFromWaitListModel;
            setChanged();
            notifyObservers(removeFromWaitListModel1);
            clearChanged();
        }
    }
}
