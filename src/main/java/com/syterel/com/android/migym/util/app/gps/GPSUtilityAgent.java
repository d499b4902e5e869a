/*
 * Checks, through the system location service, whether the GPS provider is on; the context is kept
 * from construction.
 */
package com.syterel.com.android.migym.util.app.gps;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtilityAgent {

    private final Context context;

    public GPSUtilityAgent(Context context) {
        this.context = context;
    }

    /** True when the GPS provider is switched on. */
    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
