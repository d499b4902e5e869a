/*
 * Asks the shared repository for the forgot-password and sign-up addresses and passes the raw
 * reply to this DAO's observers. The gym id is not a parameter but is read from preferences when
 * the call is made. The inner handler is the observer the repository calls back and notifies on
 * this DAO's behalf.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Reads the selected gym's forgot-password and sign-up web addresses. Hands on the raw reply.
 */
public class ForgotPasswordDAO extends Observable {

    /**
     * Kept weakly; get() is used here to read preferences and returns null once the Context is
     * collected.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final ForgotPasswordDAOHandler forgotPasswordDAOHandler;

    public ForgotPasswordDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.forgotPasswordDAOHandler = new ForgotPasswordDAOHandler();
    }

    public void retrieveForgetPasswordAndSignUpURL() {
        // The gym id is read at call time, so a DAO built earlier still uses the gym selected now.
        repository.retrieveForgetPasswordAndSignUpUrl(context, forgotPasswordDAOHandler, Preferences.getSelectedGymIDFromPreference(context.get()));
    }

    class ForgotPasswordDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // Forwards the reply object unchanged for observers to read.
            notifyObservers(o);
            clearChanged();
        }
    }
}
