/*
 * Sets up Firebase once per process and supplies a device installation id. It is a lazily created
 * singleton that keeps the application context. The init methods start Firebase only when it is
 * not already running. fetchInstallationId makes a random id the first time it is called and
 * stores it in the app's preferences, so later calls return the same id.
 */
package com.syterel.com.android.migym.util.serviceproviders.firebase.implementation;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.util.UUID;

/**
 * Firebase set-up for push notifications (firebase-common). The installation id is kept in the preferences;
 * the Firebase installations service is not reachable here, so a new id is made once on this device.
 */
public class FirebaseApplication extends BaseUtil {

    private static FirebaseApplication instance;
    private final Context context;

    private FirebaseApplication(Context context) {
        // The application context outlives any activity, so the singleton does not hold one. The
        // plain context is used only when getApplicationContext() returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The first caller's context is kept, and later contexts are ignored.
     */
    public static synchronized FirebaseApplication getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseApplication(context);
        }
        return instance;
    }

    public void init() {
        try {
            // Skipping initialisation when an app already exists keeps repeated init calls from
            // failing, since Firebase throws on a second default app.
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(context);
            }
        } catch (Exception e) {
            recordException(e);
        }
    }

    public void init(FirebaseOptions firebaseOptions) {
        try {
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(context, firebaseOptions);
            }
        } catch (Exception e) {
            recordException(e);
        }
    }

    public void fetchInstallationId(Observer observer) {
        String installationId = Preferences.getFirebaseInstallationId(context);
        // The first call stores a random UUID, and later calls return that stored value.
        if (installationId.isEmpty()) {
            installationId = UUID.randomUUID().toString();
            Preferences.saveFirebaseInstallationId(context, installationId);
        }
        if (observer != null) {
            // The observer is called synchronously on the caller's thread with null as the
            // observable and the id as the argument.
            observer.update(null, installationId);
        }
    }
}
