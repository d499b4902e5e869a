package com.syterel.com.android.migym.features.splashscreen.service;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Gets the features of the chain from the API. The repository saves them under the selected gym id and
 * sends "read_chainfeatures_async_completed" when they are read into GymConfig. When the call brings
 * nothing, this service sends that broadcast itself, so the start goes on with the features it has.
 */
public class ChainFeatureService extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;

    public ChainFeatureService(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
    }

    public void getChainFeatureFromApi() {
        repository.getChainFeatureData(context, new ChainFeatureHandler(),
                Preferences.getSelectedGymIDFromPreference(context.get()));
    }

    class ChainFeatureHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            Context ctx = context.get();
            if (data == null && ctx != null) {
                BroadcastHelper.sendBroadcast(ctx, new Intent("read_chainfeatures_async_completed"));
            }
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
