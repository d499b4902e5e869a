package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Reads the member's packages that can pay for a wait-list place; hands on a {@link WaitListDetailsModel}
 * carrying them in its waitListPackageModels.
 */
public class WaitListPackagesDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final WaitListPackagesDAOHandler waitListPackagesDAOHandler;

    public WaitListPackagesDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.waitListPackagesDAOHandler = new WaitListPackagesDAOHandler();
    }

    public void getEZFacilityWaitListPackages(String eventId, String companyId) {
        repository.getEZFacilityWaitListPackages(context, waitListPackagesDAOHandler, companyId, eventId, AuthTokenHelper.getAuthToken(context.get(), companyId));
    }

    /**
     * Reads the reply into a WaitListDetailsModel (keys as its field names); a missing, unreadable or failed reply is an error response.
     */
    private WaitListDetailsModel toWaitListDetailsModel(Object o) {
        WaitListDetailsModel model = null;
        try {
            model = new Gson().fromJson(String.valueOf(o), WaitListDetailsModel.class);
            if (model != null && JsonParser.parseString(String.valueOf(o)).getAsJsonObject().has("API_RESPONSE_FAILED")) {
                model.setErrorResponse(true);
            }
        } catch (Exception ignored) {
            // not a model reply
        }
        if (model == null) {
            model = new WaitListDetailsModel();
            model.setErrorResponse(true);
        }
        return model;
    }

    class WaitListPackagesDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(toWaitListDetailsModel(o));
            clearChanged();
        }
    }
}
