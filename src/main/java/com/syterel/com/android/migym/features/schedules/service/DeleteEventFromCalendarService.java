/*
 * Asks DeleteEventFromCalendarDAO to remove a calendar entry by its id and relays the DAO's reply,
 * uncast, to this service's observers. The constructor registers the inner handler on the DAO, and
 * deleteEventFromCalendarAPI only forwards the id.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.DeleteEventFromCalendarDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class DeleteEventFromCalendarService extends Observable {

    private final DeleteEventFromCalendarDAO deleteEventFromCalendarDAO;

    public DeleteEventFromCalendarService(Context ctx) {
        Observer deleteEventFromCalendarHandler = new DeleteEventFromCalendarHandler();

        deleteEventFromCalendarDAO = new
                DeleteEventFromCalendarDAO(ctx);
        if (deleteEventFromCalendarDAO.countObservers() > 0)
        {
            deleteEventFromCalendarDAO.deleteObservers();
        }
        deleteEventFromCalendarDAO.addObserver(deleteEventFromCalendarHandler);
    }

    public void deleteEventFromCalendarAPI(String CLNDR_ID) {

        deleteEventFromCalendarDAO.deleteEventFromCalendar(CLNDR_ID);
    }

    class DeleteEventFromCalendarHandler implements Observer {
        @Override
        public void update(Observable arg0, Object deleteEventFromCalendarModel) {
            setChanged();
            notifyObservers(deleteEventFromCalendarModel);
            clearChanged();
            // Observers are removed after the first reply, so each registration is good for one
            // deletion. Register again before the next call.
            deleteObservers();
        }
    }
}
