/*
 * Relays promotion loads from the repository to whoever observes this object. getPromotionsData
 * passes the repository an inner handler together with a weak reference to the context. When the
 * repository notifies that handler, it re-emits the same payload from the DAO with setChanged,
 * notifyObservers and clearChanged, so observers only need to register on the DAO.
 */
package com.syterel.com.android.migym.features.promotions.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

public class PromotionsDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final PromotionsDAOHandler promotionsDAOHandler;

    public PromotionsDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.promotionsDAOHandler = new PromotionsDAOHandler();
    }

    public void getPromotionsData(String gymId, boolean isPullToRefresh) {
        repository.getPromotionsData(context, promotionsDAOHandler, gymId, isPullToRefresh);
    }

    class PromotionsDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
