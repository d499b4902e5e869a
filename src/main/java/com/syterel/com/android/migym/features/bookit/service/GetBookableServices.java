/*
 * Fetches the bookable services for one class code through a DAO and passes its result on to this
 * object's own observers. The constructor clears any observers already on the DAO and registers a
 * single inner handler. getBookableServices starts the DAO fetch. When the DAO reports back, the
 * handler marks this object changed, forwards the data and then drops every observer.
 */
package com.syterel.com.android.migym.features.bookit.service;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.features.bookit.dao.GetBookableServicesDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class GetBookableServices extends Observable {

    private final GetBookableServicesDAO getBookableServicesDAO;

    public GetBookableServices(Context applicationContext, Repository repository, String classCode) {
        GetBookableServicesHandler getBookableServicesHandler = new GetBookableServicesHandler();
        getBookableServicesDAO = new GetBookableServicesDAO(applicationContext, repository, classCode);
        // Leaves the handler as the DAO's only observer.
        if (getBookableServicesDAO.countObservers() > 0) {
            getBookableServicesDAO.deleteObservers();
        }
        getBookableServicesDAO.addObserver(getBookableServicesHandler);
    }


    public void getBookableServices() {
        getBookableServicesDAO.getBookableServices();
    }



    class GetBookableServicesHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            setChanged();
            notifyObservers(data);
            clearChanged();
            // Subscribers hear one result only, so a caller must register again before the next
            // fetch to receive it.
            deleteObservers();
        }
    }

}
