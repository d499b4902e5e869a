/*
 * Queries calendar events through GetEventsFromCalendarDAO using a start date, a start time and an
 * eventBtw value, and relays the DAO's reply, uncast, to this service's observers. The constructor
 * attaches the inner handler first, so requests made afterwards have somewhere to report.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.GetEventsFromCalendarDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class GetEventsFromCalendarService extends Observable {

    private final GetEventsFromCalendarDAO getEventsFromCalendarDAO;

    public GetEventsFromCalendarService(Context ctx) {
        Observer getEventsFromCalendarHandler = new GetEventsFromCalendarHandler();

        getEventsFromCalendarDAO = new
                GetEventsFromCalendarDAO(ctx);
        if (getEventsFromCalendarDAO.countObservers() > 0)
        {
            getEventsFromCalendarDAO.deleteObservers();
        }
        getEventsFromCalendarDAO.addObserver(getEventsFromCalendarHandler);
    }

    public void getEventsFromCalendarAPI(String eventFromDate, String eventFromTime, String eventBtw) {

        getEventsFromCalendarDAO.getEventsFromCalendar(eventFromDate, eventFromTime, eventBtw);
    }

    class GetEventsFromCalendarHandler implements Observer {
        @Override
        public void update(Observable arg0, Object getEventsFromCalendarModel) {
            setChanged();
            notifyObservers(getEventsFromCalendarModel);
            clearChanged();
            // After one delivery, all observers of this service are removed. A caller that wants
            // another result must register before calling getEventsFromCalendarAPI again.
            deleteObservers();
        }
    }
}
