/*
 * Reads the member's packages that can pay for a wait-list place and hands observers a
 * WaitListDetailsModel. Each call fetches the auth token for the company and gives the one inner
 * handler to the repository. The handler parses the reply with ReplyModelReader and re-publishes
 * the result from this DAO, so registered observers receive one model per reply.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Reads the member's packages that can pay for a wait-list place; hands on a {@link WaitListDetailsModel}
 * carrying them in its waitListPackageModels.
 */
public class WaitListPackagesDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final WaitListPackagesDAOHandler waitListPackagesDAOHandler;

    public WaitListPackagesDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.waitListPackagesDAOHandler = new WaitListPackagesDAOHandler();
    }

    public void getEZFacilityWaitListPackages(String eventId, String companyId) {
        // The argument order differs from this method's: company id, then event id, then the
        // token.
        repository.getEZFacilityWaitListPackages(context, waitListPackagesDAOHandler, companyId, eventId, AuthTokenHelper.getAuthToken(context.get(), companyId));
    }

    class WaitListPackagesDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            // A missing, unparseable or API_RESPONSE_FAILED reply still yields a model, with
            // setErrorResponse(true), so observers always get a non-null WaitListDetailsModel to
            // check.
            notifyObservers(ReplyModelReader.read(o, WaitListDetailsModel.class, WaitListDetailsModel::new, model -> model.setErrorResponse(true)));
            clearChanged();
        }
    }
}
