/*
 * Each instance is bound to one gym id given at construction. `getUpdatedLocationConfigFromAPI`
 * passes that id and an `UpdateLocationConfigDAOHandler` to the repository. For every reply, the
 * handler first sends the completion broadcast when the data is null, and then forwards the data,
 * null included, to this object's observers.
 */
package com.syterel.com.android.migym.features.splashscreen.dao;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Gets the features of one location (gym) from the API. The repository saves them and sends
 * "read_location_features_async_completed"; when the call brings nothing this DAO sends it, so the start
 * goes on.
 */
public class UpdateLocationConfigDAO extends Observable {

    /**
     * Held weakly; the handler checks that it still exists before broadcasting.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final String gymId;

    public UpdateLocationConfigDAO(Context context, String gymId) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.gymId = gymId;
    }

    public void getUpdatedLocationConfigFromAPI() {
        repository.getUpdatedLocationConfig(context, new UpdateLocationConfigDAOHandler(), gymId);
    }

    class UpdateLocationConfigDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            Context ctx = context.get();
            // With no data and a live context, this stands in for the repository's broadcast. If
            // the context has been collected, no broadcast is sent, but observers are still
            // notified.
            if (data == null && ctx != null) {
                BroadcastHelper.sendBroadcast(ctx, new Intent("read_location_features_async_completed"));
            }
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
