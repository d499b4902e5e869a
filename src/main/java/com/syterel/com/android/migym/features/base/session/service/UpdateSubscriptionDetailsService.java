/*
 * Registers which chain and gym this device follows. updateSubscriptionDetails sends the device
 * id, chain id, chain name and selected gym id through the repository and marks the work as
 * running. The static GymConstants.isUpdateSubscriptionTaskRunning flag is set before the request
 * and cleared when the handler is called back, so other code can see that a request is pending.
 * The handler then lets the repository store the result, if the context still exists, and forwards
 * the same data to this service's observers.
 */
package com.syterel.com.android.migym.features.base.session.service;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

/**
 * Tells the server which chain and location this device session follows (the push subscription), stores
 * whether that worked and notifies its observers, also on an error.
 */
public class UpdateSubscriptionDetailsService extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;

    public UpdateSubscriptionDetailsService(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
    }

    public void updateSubscriptionDetails() {
        Context ctx = context.get();
        String gymId = Preferences.getSelectedGymIDFromPreference(ctx);
        JsonObject request = new JsonObject();
        request.addProperty("device_id", DeviceHelper.getDeviceId(ctx));
        request.addProperty("chain_id", ChainHelper.getCurrentChainId(ctx));
        request.addProperty("chain_name", GymConfig.getInstance().getCurrentChainName());
        request.addProperty("gym_id", gymId);
        // This is set before either repository call, so the flag is already true while the request
        // is pending.
        GymConstants.isUpdateSubscriptionTaskRunning = true;
        // The subscription status is stored as true before any answer arrives; the handler later
        // passes the server's data to updateSubscriptionStatus.
        repository.updateCurrentSubscriptionStatus(ctx, true);
        repository.updateSubscriptionDetails(context, new UpdateSubscriptionDetailsHandler(), gymId, request);
    }

    class UpdateSubscriptionDetailsHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            // This is cleared first on every callback, so the flag cannot stay true even when no
            // context remains to store the status.
            GymConstants.isUpdateSubscriptionTaskRunning = false;
            Context ctx = context.get();
            if (ctx != null) {
                repository.updateSubscriptionStatus(ctx, data);
            }
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
