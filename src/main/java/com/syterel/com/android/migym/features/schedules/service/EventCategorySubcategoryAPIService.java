/*
 * Requests event categories through EventCategorySubcategoryAPIResultListDAO, passing SSTK
 * unchanged, and relays the DAO's reply object, uncast, to this service's observers. The
 * constructor attaches the inner handler to the DAO, so replies flow from DAO to handler to
 * service observers.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.EventCategorySubcategoryAPIResultListDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class EventCategorySubcategoryAPIService extends Observable {

    private final EventCategorySubcategoryAPIResultListDAO eventCategorySubcategoryAPIResultListDAO;

    public EventCategorySubcategoryAPIService(Context ctx) {
        Observer eventCategoriesHandler = new EventCategoriesServiceHandler();

        eventCategorySubcategoryAPIResultListDAO = new
                EventCategorySubcategoryAPIResultListDAO(ctx);
        if (eventCategorySubcategoryAPIResultListDAO.countObservers() > 0)
        {
            eventCategorySubcategoryAPIResultListDAO.deleteObservers();
        }
        eventCategorySubcategoryAPIResultListDAO.addObserver(eventCategoriesHandler);
    }

    public void getEventCategories(String SSTK) {

        eventCategorySubcategoryAPIResultListDAO.getEventCategories(SSTK);
    }

    class EventCategoriesServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object eventCategoriesModel) {
            setChanged();
            notifyObservers(eventCategoriesModel);
            clearChanged();
            // Every observer of this service is dropped after one reply, so a second
            // getEventCategories call reaches no one unless observers are added again.
            deleteObservers();
        }
    }
}
