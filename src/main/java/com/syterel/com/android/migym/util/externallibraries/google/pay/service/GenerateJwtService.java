/*
 * Gets a loyalty-card JWT from the server and passes it on to this service's observers.
 * generateJwt hands the request to the repository with an internal handler. The handler parses the
 * raw response and notifies the registered observers with a JWTModel, or with null when the
 * response is missing, is not valid JSON or has an empty token.
 */
package com.syterel.com.android.migym.util.externallibraries.google.pay.service;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.externallibraries.google.pay.model.JWTModel;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Asks the server for the JWT of the member's loyalty card. Observers get a {@link JWTModel},
 * or null when no token came back.
 */
public class GenerateJwtService extends Observable {

    private static final String KEY_JWT = "jwt";
    /**
     * A weak reference, so a pending request does not keep the activity from being released.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final GenerateJwtHandler generateJwtHandler;

    public GenerateJwtService(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.generateJwtHandler = new GenerateJwtHandler();
    }

    public void generateJwt(String gymId, String clientId, String subjectKey, String issuerKey, String audienceKey) {
        repository.generateJwtFromServer(context, generateJwtHandler, gymId, clientId, subjectKey, issuerKey, audienceKey);
    }

    /**
     * Inner class, so it can call the outer service's setChanged and notifyObservers. Its
     * notifications therefore reach observers added to the service, not to the repository.
     */
    class GenerateJwtHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            JWTModel jwtModel = null;
            if (o != null) {
                try {
                    // A malformed response throws JSONException, which is recorded and leaves
                    // jwtModel null.
                    JSONObject response = JsonUtil.getNewJsonObject(o.toString());
                    String jwt = JsonUtil.getStringFromJson(response, KEY_JWT);
                    if (!jwt.isEmpty()) {
                        jwtModel = new JWTModel(jwt);
                    }
                } catch (JSONException e) {
                    CrashLogHelper.recordException(e);
                }
            }
            // notifyObservers does nothing unless the changed flag is set first, and it clears the
            // flag itself.
            setChanged();
            notifyObservers(jwtModel);
            clearChanged();
        }
    }
}
