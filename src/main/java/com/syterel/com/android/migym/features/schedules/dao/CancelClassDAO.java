/*
 * Cancels a booking through the shared repository in the same way BookClassDAO books one. The
 * token is looked up for the gym at call time, and the inner handler converts the reply with
 * ReplyModelReader before notifying this DAO's observers. As an inner class, the handler can call
 * this DAO's change and notify methods.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.features.schedules.model.CancelDetailsModel;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Cancels the member's booking of a class and hands on the {@link CancelDetailsModel}.
 */
public class CancelClassDAO extends Observable {

    /**
     * Kept weakly; the reference itself goes to the repository, and get() is used only for the
     * token lookup.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final CancelClassDAOHandler cancelClassDAOHandler;

    public CancelClassDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.cancelClassDAOHandler = new CancelClassDAOHandler();
    }

    public void cancelClass(String eventId, String companyId) {
        // The repository takes gym id before event id, the reverse of this method's parameters,
        // then the token for that gym.
        repository.cancelClass(context, cancelClassDAOHandler, companyId, eventId, AuthTokenHelper.getAuthToken(context.get(), companyId));
    }

    class CancelClassDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // Converts the reply with the model class, a no-arg constructor and a step that sets
            // the model's error flag.
            notifyObservers(ReplyModelReader.read(o, CancelDetailsModel.class, CancelDetailsModel::new, model -> model.setErrorResponse(true)));
            clearChanged();
        }
    }
}
