/*
 * Takes the member off a class's wait list and turns the repository's reply into a
 * WaitListDetailsModel for this DAO's observers. Each call reads the auth token for the company
 * and hands the single inner handler to the repository as its observer. The handler parses the
 * reply with ReplyModelReader and re-publishes the model from the enclosing DAO.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Takes the member off the wait list of a class and hands on the {@link WaitListDetailsModel}.
 */
public class RemoveFromWaitListDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final RemoveFromWaitListDAOHandler removeFromWaitListDAOHandler;

    public RemoveFromWaitListDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.removeFromWaitListDAOHandler = new RemoveFromWaitListDAOHandler();
    }

    public void removeFromWaitList(String eventId, String companyId) {
        // The repository gets token, company id and event id, the reverse of this method's
        // parameter order.
        repository.removeFromWaitList(context, removeFromWaitListDAOHandler, AuthTokenHelper.getAuthToken(context.get(), companyId), companyId, eventId);
    }

    class RemoveFromWaitListDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // A null reply becomes the text "null", which Gson reads as null, so a new model
            // flagged as an error response is sent. A reply that has an API_RESPONSE_FAILED key is
            // parsed but also flagged.
            notifyObservers(ReplyModelReader.read(o, WaitListDetailsModel.class, WaitListDetailsModel::new, model -> model.setErrorResponse(true)));
            clearChanged();
        }
    }
}
