/*
 * Authenticates a user through LoginDAO, which is built with the client id, client secret and
 * member URL given to the constructor. The DAO's reply is relayed as a LoginModel to this
 * service's observers, which are removed after the first reply. authenticateUser forwards the
 * username, password, grant type and key flag unchanged.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.LoginDAO;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class LoginService extends Observable {

    private final LoginDAO loginDAO;

    public LoginService(Context ctx, String clientId, String clientSecret, String memberURL) {
        loginDAO = new
                LoginDAO(ctx, clientId, clientSecret, memberURL);
        Observer loginHandler = new LoginServiceHandler();
        if (loginDAO.countObservers() > 0)
        {
            loginDAO.deleteObservers();
        }
        loginDAO.addObserver(loginHandler);
    }

    public void authenticateUser(String username, String password, String grantType, boolean key) {

        loginDAO.callLoginAPI(username, password, grantType, key);
    }

    class LoginServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object loginModel) {
            setChanged();
            // A non-null reply that is not a LoginModel throws ClassCastException here, after
            // setChanged but before notifying.
            LoginModel loginModel1 = (LoginModel) loginModel;
            notifyObservers(loginModel1);
            clearChanged();
            deleteObservers();
        }
    }
}
