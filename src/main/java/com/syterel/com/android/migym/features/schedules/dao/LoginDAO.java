/*
 * Sends the member's login to the shared repository and passes the raw reply on to this DAO's
 * observers. The gym id given to the constructor is kept and used by every callLoginAPI call, so
 * one DAO serves one gym. The inner handler is the observer the repository calls back and notifies
 * on this DAO's behalf.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Logs the member in at the gym clientId; the repository saves the token and hands on a LoginModel.
 */
public class LoginDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final LoginDAOHandler loginDAOHandler;
    /**
     * Fixed at construction; each login through this DAO goes to this gym.
     */
    private final String clientId;

    public LoginDAO(Context context, String clientId, String clientSecret, String memberURL) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.loginDAOHandler = new LoginDAOHandler();
        this.clientId = clientId;
    }

    public void callLoginAPI(String username, String password, String grantType, boolean key) {
        // The repository gets the gym id, the credentials, the caller's key flag and a fixed
        // false.
        repository.loginUser(context, loginDAOHandler, clientId, username, password, key, false);
    }

    class LoginDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // Forwards the reply object unchanged, so any conversion happens in the repository or
            // in the observers.
            notifyObservers(o);
            clearChanged();
        }
    }
}
