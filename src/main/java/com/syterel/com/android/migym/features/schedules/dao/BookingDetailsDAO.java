/*
 * Requests one class's booking details through the shared repository and passes the converted
 * reply to this DAO's observers. filterParams does two jobs: it is sent as the gym id and it
 * selects the stored token. The inner handler is the observer the repository calls back and
 * notifies on this DAO's behalf, converting the reply with ReplyModelReader rather than forwarding
 * it raw.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.features.schedules.model.BookingDetailsModel;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Reads a class's current booking details (filterParams: the gym id) and hands on the {@link BookingDetailsModel}.
 */
public class BookingDetailsDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final BookingDetailsDAOHandler bookingDetailsDAOHandler;

    public BookingDetailsDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.bookingDetailsDAOHandler = new BookingDetailsDAOHandler();
    }

    public void getTheEventDetails(String recurringId, String filterParams) {
        // The repository gets the gym id, then the token stored for that gym, then the recurring
        // id last.
        repository.getEventDetails(context, bookingDetailsDAOHandler, filterParams, AuthTokenHelper.getAuthToken(context.get(), filterParams), recurringId);
    }

    class BookingDetailsDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // Converts the reply with the model class, a no-arg constructor and a step that sets
            // the model's error flag.
            notifyObservers(ReplyModelReader.read(o, BookingDetailsModel.class, BookingDetailsModel::new, model -> model.setErrorResponse(true)));
            clearChanged();
        }
    }
}
