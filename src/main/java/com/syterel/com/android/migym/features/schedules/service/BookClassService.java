/*
 * Sends a class booking for an event and company through BookClassDAO. The reply is republished as
 * a BookClassModel to this service's observers, which stay registered across bookings.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.BookClassDAO;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class BookClassService extends Observable {

    private final BookClassDAO bookClassDAO;

    public BookClassService(Context ctx) {
        Observer UpdateContactUsHandler = new BookClassServiceHandler();

        bookClassDAO = new
                BookClassDAO(ctx);
        if (bookClassDAO.countObservers() > 0)
        {
            bookClassDAO.deleteObservers();
        }
        bookClassDAO.addObserver(UpdateContactUsHandler);
    }

    public void bookClass(String eventId, String companyId) {

        bookClassDAO.bookClass(eventId, companyId);
    }

    /**
     * A non-static inner class, so its setChanged and notifyObservers calls act on the enclosing
     * BookClassService rather than on the DAO that called it.
     */
    class BookClassServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object bookClassModel) {
            // A non-null reply that is not a BookClassModel makes this cast throw
            // ClassCastException before any observer is notified.
            BookClassModel loginModel = (BookClassModel) bookClassModel;
            setChanged();
            notifyObservers(loginModel);
            clearChanged();
        }
    }
}
