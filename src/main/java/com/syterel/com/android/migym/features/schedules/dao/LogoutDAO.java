package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Logs the member out at the gym memberURL and hands on the reply as a {@link LoginModel}.
 */
public class LogoutDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final LogoutDAOHandler logoutDAOHandler;
    private final String memberURL;

    public LogoutDAO(Context context, String memberURL) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.logoutDAOHandler = new LogoutDAOHandler();
        this.memberURL = memberURL;
    }

    public void callLogoutAPI(String grantType) {
        repository.logoutUser(context, logoutDAOHandler, memberURL);
    }

    /**
     * Reads the reply into a LoginModel (keys as its field names); a missing, unreadable or failed reply is an error response.
     */
    private LoginModel toLoginModel(Object o) {
        LoginModel model = null;
        try {
            model = new Gson().fromJson(String.valueOf(o), LoginModel.class);
            if (model != null && JsonParser.parseString(String.valueOf(o)).getAsJsonObject().has("API_RESPONSE_FAILED")) {
                model.setErrorResponse(true);
            }
        } catch (Exception ignored) {
            // not a model reply
        }
        if (model == null) {
            model = new LoginModel();
            model.setErrorResponse(true);
        }
        return model;
    }

    class LogoutDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(toLoginModel(o));
            clearChanged();
        }
    }
}
