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
 * Takes the member off the wait list of a class and hands on the {@link WaitListDetailsModel}.
 */
public class RemoveFromWaitListDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final RemoveFromWaitListDAOHandler removeFromWaitListDAOHandler;

    public RemoveFromWaitListDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.removeFromWaitListDAOHandler = new RemoveFromWaitListDAOHandler();
    }

    public void removeFromWaitList(String eventId, String companyId) {
        repository.removeFromWaitList(context, removeFromWaitListDAOHandler, AuthTokenHelper.getAuthToken(context.get(), companyId), companyId, eventId);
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

    class RemoveFromWaitListDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(toWaitListDetailsModel(o));
            clearChanged();
        }
    }
}
