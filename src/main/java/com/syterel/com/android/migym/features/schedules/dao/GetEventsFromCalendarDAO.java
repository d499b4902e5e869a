package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Reads the member's calendar entries on the club portal (called with the gym id, the member's token and the
 * last entry id read, "" for all). Hands on the raw reply.
 */
public class GetEventsFromCalendarDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final GetEventsFromCalendarDAOHandler getEventsFromCalendarDAOHandler;

    public GetEventsFromCalendarDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.getEventsFromCalendarDAOHandler = new GetEventsFromCalendarDAOHandler();
    }

    public void getEventsFromCalendar(String eventFromDate, String eventFromTime, String eventBtw) {
        repository.getEventsFromCalendar(context, getEventsFromCalendarDAOHandler, eventFromDate, eventFromTime, eventBtw);
    }

    class GetEventsFromCalendarDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
