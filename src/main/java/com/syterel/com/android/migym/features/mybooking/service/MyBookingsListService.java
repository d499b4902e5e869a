/*
 * Relays booked-events results from a booking-list DAO to this service's own observers. The
 * constructor creates the DAO and registers an inner handler on it. getBookedEventsList only asks
 * the DAO to load. When the DAO notifies the handler, the handler forwards the data and then
 * deletes this service's observers, so a caller must register again before each request.
 */
package com.syterel.com.android.migym.features.mybooking.service;

import android.content.Context;

import com.syterel.com.android.migym.features.mybooking.dao.MyBookingListDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class MyBookingsListService extends Observable {
    private final MyBookingListDAO myBookingListDAO;

    public MyBookingsListService(Context context) {
        final BookingDetailsServiceHandler bookingDetailsServiceHandler =
                new BookingDetailsServiceHandler();
        myBookingListDAO = new MyBookingListDAO(context);
        // Any observers already on the DAO are removed so that this service's handler is its only
        // listener.
        if (myBookingListDAO.countObservers() > 0) {
            myBookingListDAO.deleteObservers();
        }
        myBookingListDAO.addObserver(bookingDetailsServiceHandler);
    }

    public void getBookedEventsList() {
        myBookingListDAO.getBookedEventsList();
    }

    class BookingDetailsServiceHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            // The inner handler reaches the outer service's Observable methods. It marks the
            // service changed, notifies with the DAO's data, then clears the flag and drops every
            // observer.
            setChanged();
            notifyObservers(data);
            clearChanged();
            deleteObservers();
        }
    }
}
