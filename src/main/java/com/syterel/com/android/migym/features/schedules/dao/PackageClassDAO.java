/*
 * Books a class with one of the member's packages and passes the repository's reply on unchanged
 * to this DAO's observers. The constructor keeps the context weakly, takes the repository from
 * Injection and creates one handler, which every booking call hands to the repository and which
 * re-publishes each reply from this DAO.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Books a class (CLNDR_ID) with one of the member's packages (PRODUCT_ID) at the gym CO_PRSNID. Hands on the raw reply.
 */
public class PackageClassDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final PackageClassDAOHandler packageClassDAOHandler;

    public PackageClassDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.packageClassDAOHandler = new PackageClassDAOHandler();
    }

    public void bookClassWithSelectedPackage(String CLNDR_ID, String PRODUCT_ID, String CO_PRSNID) {
        // The token is looked up for gym CO_PRSNID through context.get(), but the repository gets
        // the WeakReference itself and takes the gym id first, then class, token and package.
        repository.bookClassWithSelectedPackage(context, packageClassDAOHandler, CO_PRSNID, CLNDR_ID, AuthTokenHelper.getAuthToken(context.get(), CO_PRSNID), PRODUCT_ID);
    }

    class PackageClassDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            // These calls resolve to the enclosing DAO, since the handler is only an Observer.
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
