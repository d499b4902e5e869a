/*
 * Opens a device session on the server. start builds a JSON body from the device id, the platform,
 * the OS and app versions, the application and chain ids from GymConfig, and the given origin,
 * then passes it to the repository with the selected gym id. The repository calls the inner
 * handler back, and the handler forwards the result unchanged to this task's observers. The
 * context is held in a WeakReference, and the repository gets that reference rather than the
 * resolved context.
 */
package com.syterel.com.android.migym.features.base.session.task;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.app.version.VersionHelper;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

/**
 * Starts a device session on the server (the repository saves the session id) and then notifies its
 * observers, also when the call failed, so that the start of the app goes on.
 */
public class StartDeviceSessionTask extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;

    public StartDeviceSessionTask(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
    }

    /**
     * @param origin where the session starts from: "SPLASH_SCREEN" or "NOTIFICATION"
     */
    public void start(String origin) {
        Context ctx = context.get();
        JsonObject request = new JsonObject();
        request.addProperty("device_id", DeviceHelper.getDeviceId(ctx));
        // The platform is fixed; only the OS version and app version vary per device.
        request.addProperty("platform", "android");
        request.addProperty("os_version", DeviceHelper.getDevicePlatformOsVersion());
        request.addProperty("app_version", VersionHelper.getAppVersionName());
        request.addProperty("application_id", GymConfig.getInstance().getApplication_id());
        request.addProperty("chain_id", GymConfig.getInstance().getChain_ID());
        request.addProperty("origin", origin);
        // The gym id comes from preferences, while the chain and application ids in the body come
        // from GymConfig.
        repository.startDeviceSession(context, new StartDeviceSessionHandler(),
                Preferences.getSelectedGymIDFromPreference(ctx), request);
    }

    class StartDeviceSessionHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
