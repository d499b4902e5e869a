/*
 * Relays promotion data from PromotionsDAO to this service's own observers. The constructor makes
 * an inner handler the DAO's sole observer, getPromotionsDataFromAPI asks the DAO to load, and the
 * handler forwards the result. Observers must be added before data arrives.
 */
package com.syterel.com.android.migym.features.promotions.service;

import android.content.Context;

import com.syterel.com.android.migym.features.promotions.dao.PromotionsDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class PromotionsService extends Observable {
    private final PromotionsDAO promotionsDAO;

    public PromotionsService(Context context) {
        PromotionsHandler promotionsHandler = new PromotionsHandler();
        promotionsDAO = new PromotionsDAO(context);
        // Removes any existing observers so the handler is the DAO's only one.
        if (promotionsDAO.countObservers() > 0) {
            promotionsDAO.deleteObservers();
        }
        promotionsDAO.addObserver(promotionsHandler);
    }

    public void getPromotionsDataFromAPI(String authenticatedUserId, boolean isPullToRefresh) {
        promotionsDAO.getPromotionsData(authenticatedUserId, isPullToRefresh);
    }

    class PromotionsHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            setChanged();
            notifyObservers(data);
            clearChanged();
            // Every observer is removed after one notification, so callers must subscribe again
            // for each request.
            deleteObservers();
        }
    }

}
