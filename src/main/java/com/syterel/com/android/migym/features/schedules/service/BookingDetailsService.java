/*
 * Fetches the details of a booking by recurring id and filter parameters through
 * BookingDetailsDAO, and hands the DAO's BookingDetailsModel to this service's observers. The
 * constructor attaches the inner handler to the DAO, and getTheEventDetails only forwards its
 * arguments.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.BookingDetailsDAO;
import com.syterel.com.android.migym.features.schedules.model.BookingDetailsModel;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class BookingDetailsService extends Observable {

    private final BookingDetailsDAO bookingDetailsDAO;

    public BookingDetailsService(Context ctx) {
        Observer bookingDetailsObserver = new BookingDetailsServiceHandler();

        bookingDetailsDAO = new
                BookingDetailsDAO(ctx);
        if (bookingDetailsDAO.countObservers() > 0)
        {
            bookingDetailsDAO.deleteObservers();
        }
        bookingDetailsDAO.addObserver(bookingDetailsObserver);
    }

    public void getTheEventDetails(String recurringId, String filterParams) {

        bookingDetailsDAO.getTheEventDetails(recurringId, filterParams);
    }

    class BookingDetailsServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object bookingDetailsModel) {
            // A non-null reply that is not a BookingDetailsModel throws ClassCastException here,
            // before any observer is notified.
            BookingDetailsModel bookingDetailsModel1 = (BookingDetailsModel) bookingDetailsModel;
            setChanged();
            notifyObservers(bookingDetailsModel1);
            clearChanged();
            // Removes this service's observers after one delivery, so each must register again
            // before the next getTheEventDetails call.
            deleteObservers();
        }
    }
}
