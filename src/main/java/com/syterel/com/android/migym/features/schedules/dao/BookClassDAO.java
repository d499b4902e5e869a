/*
 * Books a class through the shared repository, then converts the reply with ReplyModelReader and
 * passes it to this DAO's observers. The token is looked up for the gym at call time, so callers
 * pass only ids. The inner handler is the observer the repository calls; as an inner class it
 * notifies on this DAO's behalf.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Books a class for the logged-in member of the gym (companyId) and hands on the {@link BookClassModel}.
 */
public class BookClassDAO extends Observable {

    /**
     * Kept weakly; get() returns null once the Context is collected, and that value goes to the
     * token lookup.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final BookClassDAOHandler bookClassDAOHandler;

    public BookClassDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.bookClassDAOHandler = new BookClassDAOHandler();
    }

    public void bookClass(String eventId, String companyId) {
        // The repository takes gym id before event id, the reverse of this method's parameters,
        // followed by the token found for that gym.
        repository.bookClass(context, bookClassDAOHandler, companyId, eventId, AuthTokenHelper.getAuthToken(context.get(), companyId));
    }

    class BookClassDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // Converts the reply with the model class, a no-arg constructor and a step that sets
            // the model's error flag.
            notifyObservers(ReplyModelReader.read(o, BookClassModel.class, BookClassModel::new, model -> model.setErrorResponse(true)));
            clearChanged();
        }
    }
}
