/*
 * Sends the device's entry details to the server: its device id, the current chain id, the
 * selected gym id and a signed-in flag for that gym. updateUserEntryDetails builds the JSON body
 * and hands it, with a new handler, to the repository. When the repository calls the handler back,
 * the data goes unchanged to this service's own observers. The context is held weakly, and the
 * repository gets the reference itself rather than the resolved context.
 */
package com.syterel.com.android.migym.features.base.session.service;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

/**
 * Adds the entry details of the user (chosen chain and location, signed in or not) to the device session
 * and notifies its observers, also on an error.
 */
public class UpdateSessionWithUserEntryDetailsService extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;

    public UpdateSessionWithUserEntryDetailsService(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
    }

    public void updateUserEntryDetails() {
        Context ctx = context.get();
        String gymId = Preferences.getSelectedGymIDFromPreference(ctx);
        JsonObject request = new JsonObject();
        request.addProperty("device_id", DeviceHelper.getDeviceId(ctx));
        request.addProperty("chain_id", ChainHelper.getCurrentChainId(ctx));
        request.addProperty("gym_id", gymId);
        // The signed-in flag uses the same gymId sent above, so both fields describe one gym.
        request.addProperty("is_logged_in", AuthTokenHelper.isUserLoggedIn(ctx, gymId));
        repository.updateUserEntryDetails(context, new UserEntryDetailsHandler(), gymId, request);
    }

    class UserEntryDetailsHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            // As an inner class the handler calls the outer service's setChanged and
            // notifyObservers, so observers of the service receive the data.
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
