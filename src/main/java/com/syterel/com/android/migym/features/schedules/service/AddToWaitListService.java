/*
 * Forwards an add-to-waitlist request to AddToWaitListDAO and republishes the DAO's reply, cast to
 * WaitListDetailsModel, to this service's observers. The constructor attaches an inner handler to
 * the DAO before any request can be made.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.AddToWaitListDAO;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class AddToWaitListService extends Observable {

    private final AddToWaitListDAO addToWaitListDAO;

    public AddToWaitListService(Context ctx) {
        Observer addToWaitListServiceHandler = new AddToWaitListServiceHandler();

        addToWaitListDAO = new
                AddToWaitListDAO(ctx);
        // Drops any observers already on the DAO, so only this service's handler receives its
        // replies.
        if (addToWaitListDAO.countObservers() > 0)
        {
            addToWaitListDAO.deleteObservers();
        }
        addToWaitListDAO.addObserver(addToWaitListServiceHandler);
    }

    public void addToWaitList(String eventId, String companyId, String authToken) {

        addToWaitListDAO.addToWaitList(eventId, companyId, authToken);
    }

    /**
     * A non-static inner class, so setChanged and notifyObservers act on the enclosing service.
     * Observers are kept after notifying, so they hear every later reply.
     */
    class AddToWaitListServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object addToWaitListModel) {
            WaitListDetailsModel waitListDetailsModel = (WaitListDetailsModel) addToWaitListModel;
            setChanged();
            notifyObservers(waitListDetailsModel);
            clearChanged();
        }
    }
}
