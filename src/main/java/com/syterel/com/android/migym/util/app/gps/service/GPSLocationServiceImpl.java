/*
 * Gets one location fix. It checks permission, picks the GPS provider or else the network one,
 * uses the last known location when there is one, and otherwise asks for a single update on the
 * main thread. Every found location is written to GymManager and the preferences before the
 * observer hears true. unRegisterListeners only drops the observer, while removeLocationUpdates
 * takes the listener off the location manager, so callers that stop early need both.
 */
package com.syterel.com.android.migym.util.app.gps.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.business.LocationData;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.reactive.Observer;

/**
 * Finds the user's location once. The observer gets true when the location was found (then in
 * GymManager's latitude/longitude), false when it cannot be found (no permission or no provider on).
 */
public class GPSLocationServiceImpl extends BaseUtil {

    /**
     * Fallback context for requests whose LocationData carries none.
     */
    private final Context context;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private Observer observer;

    public GPSLocationServiceImpl(LocationData locationData) {
        this.context = locationData.getContext();
    }

    @SuppressLint("MissingPermission")
    public void getUserLocation(LocationData locationData, Observer observer) {
        this.observer = observer;
        // The request's own context wins; the one from construction is used only when it is null.
        Context requestContext = locationData.getContext() != null ? locationData.getContext() : context;
        locationManager = (LocationManager) requestContext.getSystemService(Context.LOCATION_SERVICE);
        // Without either location permission, the observer gets false at once and nothing is
        // registered.
        if (locationManager == null || !hasLocationPermission(requestContext)) {
            notifyObserver(false);
            return;
        }
        String provider = null;
        // GPS is preferred; the network provider is tried only when GPS is off.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        if (provider == null) {
            notifyObserver(false);
            return;
        }
        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
        // A cached fix ends the request right here, with no listener registered.
        if (lastKnownLocation != null) {
            onLocationFound(requestContext, lastKnownLocation);
            return;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onLocationFound(requestContext, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // Only the first location is needed.
            }

            @Override
            public void onProviderEnabled(String provider) {
                // Only the first location is needed.
            }

            @Override
            public void onProviderDisabled(String provider) {
                // Turning the provider off while waiting reports failure.
                notifyObserver(false);
            }
        };
        try {
            // The main looper delivers the callbacks on the main thread; an exception thrown by
            // the request is recorded and reported as false.
            locationManager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
        } catch (Exception e) {
            recordException(e);
            notifyObserver(false);
        }
    }

    /** Stops listening for the location; the observer is not called any more. */
    public void unRegisterListeners() {
        observer = null;
    }

    /**
     * Can be called before any request or more than once; it does nothing when there is no
     * listener.
     */
    public void removeLocationUpdates() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
    }

    private void onLocationFound(Context requestContext, Location location) {
        GymManager gymManager = GymManager.getInstance();
        gymManager.setLatitude(location.getLatitude());
        gymManager.setLongitude(location.getLongitude());
        // The preferences get the coordinates as decimal text, e.g. 51.5074 becomes "51.5074".
        Preferences.setLastKnownLatitudeInPreference(String.valueOf(location.getLatitude()), requestContext);
        Preferences.setLastKnownLongitudeInPreference(String.valueOf(location.getLongitude()), requestContext);
        notifyObserver(true);
    }

    private void notifyObserver(boolean isSuccess) {
        // Read once into a local, so a null set between the check and the call cannot throw.
        Observer currentObserver = observer;
        if (currentObserver != null) {
            currentObserver.update(null, isSuccess);
        }
    }

    private static boolean hasLocationPermission(Context context) {
        // Either fine or coarse permission is enough.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
