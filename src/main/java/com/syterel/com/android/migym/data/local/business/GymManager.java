package com.syterel.com.android.migym.data.local.business;

/*
 * Holds the app's run-time state: the screen that is open now and the user's last known location
 * (written by the GPS location service, read by the screens that sort clubs by distance).
 */
public class GymManager {

    public static String currentOpenActivity;

    private static GymManager instance;

    private double latitude;
    private double longitude;

    private GymManager() {
    }

    public static synchronized GymManager getInstance() {
        if (instance == null) {
            instance = new GymManager();
        }
        return instance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
