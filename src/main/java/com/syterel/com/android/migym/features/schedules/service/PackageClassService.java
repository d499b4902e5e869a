/*
 * Books a class with a chosen package through PackageClassDAO, forwarding CLNDR_ID, PRODUCT_ID and
 * CO_PRSNID unchanged, and relays the DAO's reply, uncast, to this service's observers.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.PackageClassDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class PackageClassService extends Observable {

    private final PackageClassDAO bookClassDAO;

    public PackageClassService(Context ctx) {
        Observer UpdateContactUsHandler = new BookClassPackageServiceHandler();

        bookClassDAO = new
                PackageClassDAO(ctx);
        if (bookClassDAO.countObservers() > 0)
        {
            bookClassDAO.deleteObservers();
        }
        bookClassDAO.addObserver(UpdateContactUsHandler);
    }

    public void bookClassWithSelectedPackage(String CLNDR_ID, String PRODUCT_ID, String CO_PRSNID) {

        bookClassDAO.bookClassWithSelectedPackage(CLNDR_ID, PRODUCT_ID, CO_PRSNID);
    }

    /**
     * A non-static inner class, so its calls act on the enclosing service. Observers are not
     * removed after notifying, so they receive every later booking reply too.
     */
    class BookClassPackageServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object packageClassModel) {
            setChanged();
            notifyObservers(packageClassModel);
            clearChanged();
        }
    }
}
