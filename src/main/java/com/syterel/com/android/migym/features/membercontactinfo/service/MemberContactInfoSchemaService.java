/*
 * Passes a request for one gym's contact info schema to the repository and relays each reply to
 * this service's own observers. A single handler, created once in the constructor, takes every
 * reply, so all requests made through this service reach the same observers.
 */
package com.syterel.com.android.migym.features.membercontactinfo.service;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Downloads the schema of the member contact info of a gym; the repository stores it
 */
public class MemberContactInfoSchemaService extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final MemberContactInfoSchemaServiceHandler memberContactInfoSchemaServiceHandler;

    public MemberContactInfoSchemaService(Context context, Repository repository) {
        this.context = new WeakReference<>(context);
        this.repository = repository;
        this.memberContactInfoSchemaServiceHandler = new MemberContactInfoSchemaServiceHandler();
    }

    public void getMemberContactInfoSchema(String gymId, boolean isFetchFromServer) {
        // isFetchFromServer is passed through unchanged; the repository acts on it.
        repository.getMemberContactInfoSchema(context, memberContactInfoSchemaServiceHandler, gymId, isFetchFromServer);
    }

    /**
     * A non-static inner class, so update can call the enclosing service's setChanged,
     * notifyObservers and clearChanged.
     */
    class MemberContactInfoSchemaServiceHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
