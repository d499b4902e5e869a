/*
 * Logs the member out through the shared repository at the address given to the constructor, then
 * converts the reply with ReplyModelReader into a LoginModel for this DAO's observers. The inner
 * handler is the observer the repository calls back; as an inner class it can call this DAO's
 * change and notify methods on its behalf.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.model.LoginModel;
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
    /**
     * Fixed at construction; every logout through this DAO goes to this address.
     */
    private final String memberURL;

    public LogoutDAO(Context context, String memberURL) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.logoutDAOHandler = new LogoutDAOHandler();
        this.memberURL = memberURL;
    }

    public void callLogoutAPI(String grantType) {
        // Only the stored address is sent along with the weak context and the handler.
        repository.logoutUser(context, logoutDAOHandler, memberURL);
    }

    class LogoutDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // Converts the reply with the model class, a no-arg constructor and a step that sets
            // the model's error flag.
            notifyObservers(ReplyModelReader.read(o, LoginModel.class, LoginModel::new, model -> model.setErrorResponse(true)));
            clearChanged();
        }
    }
}
