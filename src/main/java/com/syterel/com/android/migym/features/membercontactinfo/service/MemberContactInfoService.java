/*
 * Sends three kinds of contact info request through the repository: reading the info, updating it,
 * and deleting one field. Each request passes the same flag, true. Every reply goes through one
 * shared handler to this service's observers, so an observer can tell which request a reply
 * answers only from the object it receives.
 */
package com.syterel.com.android.migym.features.membercontactinfo.service;

import android.content.Context;

import com.google.gson.JsonObject;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Reads, updates and deletes the member's contact info on the server.
 * Observers receive the List of MemberContactInfo the repository makes of the reply
 */
public class MemberContactInfoService extends Observable {

    /**
     * Held weakly so the service does not keep a screen's Context from being garbage collected;
     * the reference itself is what the repository receives.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final MemberContactInfoServiceHandler memberContactInfoServiceHandler;

    public MemberContactInfoService(Context context, Repository repository) {
        this.context = new WeakReference<>(context);
        this.repository = repository;
        this.memberContactInfoServiceHandler = new MemberContactInfoServiceHandler();
    }

    public void getMemberContactInfo(String authToken) {
        repository.getMemberContactInfo(context, memberContactInfoServiceHandler, authToken, true);
    }

    public void updateMemberContactInfo(String authToken, JsonObject contactInfo) {
        repository.updateMemberContactInfo(context, memberContactInfoServiceHandler, authToken, contactInfo, true);
    }

    public void deleteMemberContactInfo(String authToken, String fieldId) {
        repository.deleteMemberContactInfo(context, memberContactInfoServiceHandler, authToken, fieldId, true);
    }

    class MemberContactInfoServiceHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
