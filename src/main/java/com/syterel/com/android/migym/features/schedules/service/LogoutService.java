/*
 * Logs a user out through LogoutDAO, built from the Context and member URL. The reply is relayed,
 * cast to LoginModel, to this service's observers, which are then all removed, so each
 * registration serves one logout.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.LogoutDAO;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class LogoutService extends Observable {

    private final LogoutDAO logoutDAO;

    public LogoutService(Context ctx, String memberURL) {
        logoutDAO = new
                LogoutDAO(ctx, memberURL);
        Observer loginHandler = new LogoutServiceHandler();
        if (logoutDAO.countObservers() > 0)
        {
            logoutDAO.deleteObservers();
        }
        logoutDAO.addObserver(loginHandler);
    }

    public void logoutUser(String grantType) {

        logoutDAO.callLogoutAPI(grantType);
    }

    class LogoutServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object loginModel) {
            setChanged();
            // A non-null reply of another type throws ClassCastException here. Logout replies are
            // read as LoginModel, the same type LoginService delivers.
            LoginModel loginModel1 = (LoginModel) loginModel;
            notifyObservers(loginModel1);
            clearChanged();
            deleteObservers();
        }
    }
}
