package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Adds a class to the member's calendar on the club portal. eventType carries the class's gym id and CLNDR_ID
 * the id of the calendar entry (the one {@link DeleteEventFromCalendarDAO} removes). Hands on the raw reply.
 */
public class AddEventToCalendarDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final AddEventToCalendarDAOHandler addEventToCalendarDAOHandler;

    public AddEventToCalendarDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.addEventToCalendarDAOHandler = new AddEventToCalendarDAOHandler();
    }

    public void addEventToCalendar(String eventId, String eventName, String eventNotes, String eventDate, String eventType, String CLNDR_ID, String AuthToken) {
        repository.addEventToCalendar(context, addEventToCalendarDAOHandler, eventType, eventId, CLNDR_ID, AuthToken, AuthToken, eventId, CLNDR_ID);
    }

    class AddEventToCalendarDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
