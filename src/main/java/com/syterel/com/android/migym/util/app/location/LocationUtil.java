package com.syterel.com.android.migym.util.app.location;

import android.content.Context;
import android.location.LocationManager;

import com.syterel.com.android.migym.util.app.locale.LocaleHelper;

import java.util.Locale;

public class LocationUtil {

    private LocationUtil() {
        throw new IllegalStateException("Location Utility class");
    }

    /** "mi" in the countries that measure road distances in miles, else "km". */
    public static String getUnitOfMeasureForDistance(Context context) {
        String country = LocaleHelper.getLocale(context).getCountry().toUpperCase(Locale.US);
        if ("US".equals(country) || "GB".equals(country) || "LR".equals(country) || "MM".equals(country)) {
            return "mi";
        }
        return "km";
    }

    /** True when a location provider (GPS or network) is switched on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
