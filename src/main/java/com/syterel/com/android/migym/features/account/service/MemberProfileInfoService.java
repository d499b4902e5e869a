/*
 * Passes a profile request to the repository and republishes the answer. The inner handler is the
 * Observer the repository calls back, and each update it gets is passed unchanged to this
 * service's own observers. Callers must add their observers before calling
 * getMemberProfileDetails, because nothing is kept for observers added later.
 */
package com.syterel.com.android.migym.features.account.service;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Downloads the logged-in member's profile; the repository stores it as the User row of the auth token
 */
public class MemberProfileInfoService extends Observable {

    /**
     * Held weakly so a pending request does not keep the calling screen alive; the weak reference
     * itself goes to the repository.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final MemberProfileInfoServiceHandler memberProfileInfoServiceHandler;

    public MemberProfileInfoService(Context context, Repository repository) {
        this.context = new WeakReference<>(context);
        this.repository = repository;
        this.memberProfileInfoServiceHandler = new MemberProfileInfoServiceHandler();
    }

    /**
     * isFetchFromServer is passed straight through; the repository decides whether a stored copy
     * is used instead.
     */
    public void getMemberProfileDetails(String apiAuthToken, boolean isFetchFromServer) {
        repository.getMemberProfileInfo(context, memberProfileInfoServiceHandler, apiAuthToken, isFetchFromServer);
    }

    class MemberProfileInfoServiceHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            // The changed flag is set and cleared around each notification, so every repository
            // answer is forwarded once.
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
