/*
 * Asks ForgotPasswordDAO to retrieve forget-password and sign-up URLs and relays its reply,
 * uncast, to this service's observers. getForgetPasswordDetails takes no arguments; the only input
 * is the Context passed to the DAO in the constructor.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.ForgotPasswordDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class ForgotPasswordService extends Observable {

    private final ForgotPasswordDAO forgotPasswordDAO;

    public ForgotPasswordService(Context ctx) {
        Observer UpdateForgotPasswordHandler = new ForgetPasswordServiceHandler();

        forgotPasswordDAO = new
                ForgotPasswordDAO(ctx);
        if (forgotPasswordDAO.countObservers() > 0)
        {
            forgotPasswordDAO.deleteObservers();
        }
        forgotPasswordDAO.addObserver(UpdateForgotPasswordHandler);
    }

    public void getForgetPasswordDetails() {

        forgotPasswordDAO.retrieveForgetPasswordAndSignUpURL();
    }

    /**
     * A non-static inner class, so setChanged and notifyObservers here act on the enclosing
     * ForgotPasswordService.
     */
    class ForgetPasswordServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object forgotPasswordModel) {
            setChanged();
            notifyObservers(forgotPasswordModel);
            clearChanged();
            // Observers are cleared after one reply, so each registration covers a single request.
            deleteObservers();
        }
    }
}
