/*
 * Adds the member to a class's wait list through the shared repository and relays the reply to
 * this DAO's own observers. The inner handler is the observer the repository calls back; as an
 * inner class it can call this DAO's change and notify methods. Rather than forwarding the raw
 * reply, it converts it with ReplyModelReader, giving the model class, a no-arg constructor and a
 * step that sets the model's error flag.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Puts the member on the wait list of a full class and hands on the {@link WaitListDetailsModel}.
 */
public class AddToWaitListDAO extends Observable {

    /**
     * Kept weakly and handed to the repository as the reference itself, so a pending request does
     * not keep the Context alive.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final AddToWaitListDAOHandler addToWaitListDAOHandler;

    public AddToWaitListDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.addToWaitListDAOHandler = new AddToWaitListDAOHandler();
    }

    public void addToWaitList(String eventId, String companyId, String authToken) {
        // The caller supplies the token; the repository receives token, gym id and event id, in
        // that order.
        repository.addToWaitList(context, addToWaitListDAOHandler, authToken, companyId, eventId, "");
    }

    class AddToWaitListDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(ReplyModelReader.read(o, WaitListDetailsModel.class, WaitListDetailsModel::new, model -> model.setErrorResponse(true)));
            clearChanged();
        }
    }
}
