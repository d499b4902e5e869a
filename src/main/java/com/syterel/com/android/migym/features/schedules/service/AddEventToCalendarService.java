/*
 * Passes a request to add an event to a calendar down to AddEventToCalendarDAO and passes the
 * DAO's reply back up to this service's observers. The constructor attaches an inner handler to
 * the DAO, and addEventToCalendar only forwards its seven arguments unchanged.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.AddEventToCalendarDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class AddEventToCalendarService extends Observable {

    private final AddEventToCalendarDAO updateLocationConfigDAO;

    public AddEventToCalendarService(Context ctx) {
        Observer uiViewUpdateHandler = new AddEventToCalendarHandler();

        updateLocationConfigDAO = new
                AddEventToCalendarDAO(ctx);
        if (updateLocationConfigDAO.countObservers() > 0)
        {
            updateLocationConfigDAO.deleteObservers();
        }
        updateLocationConfigDAO.addObserver(uiViewUpdateHandler);
    }

    public void addEventToCalendar(String eventId, String eventName, String eventNotes,
                                   String eventDate, String eventType, String CLNDR_ID, String AuthToken) {

        updateLocationConfigDAO.addEventToCalendar(eventId, eventName, eventNotes, eventDate, eventType, CLNDR_ID, AuthToken);
    }

    class AddEventToCalendarHandler implements Observer {
        @Override
        public void update(Observable arg0, Object addEventToCalendarModel) {
            setChanged();
            notifyObservers(addEventToCalendarModel);
            clearChanged();
            // Unregisters every observer of this service after the first reply. A screen must
            // therefore add itself again before calling addEventToCalendar a second time, or that
            // reply reaches no one.
            deleteObservers();
        }
    }
}
