/*
 * Draws gyms on a Google map and centres its camera. setupMarkerAndInfoWindows first installs an
 * info-window adapter that builds name and address views in the given colours. It then adds one
 * marker per gym, tinted with the hue of the brand colour, and attaches the click listeners that
 * were passed in. setCenter moves the camera to a point at a fixed street-level zoom.
 */
package com.syterel.com.android.migym.util.externallibraries.google.map.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syterel.com.android.migym.data.local.room.entity.Gym;

import java.util.List;

/**
 * Markers, info windows and the camera of the Google maps that show gyms.
 */
public class MapUtils {

    /**
     * The Maps API's zoom scale, where 15 shows a few streets around the point.
     */
    private static final float DEFAULT_ZOOM = 15.0f;

    private MapUtils() {
        throw new IllegalStateException("Map Utility class");
    }

    /**
     * Puts a marker in the brand colour for the gym (and for each gym of the list, when given) and shows
     * the name and address in an info window in the app's colours.
     */
    public static void setupMarkerAndInfoWindows(Gym gym, List<Gym> gymList, final Activity activity, final int textColor,
                                                 final int primaryColor, int brandColor, GoogleMap googleMap,
                                                 GoogleMap.OnInfoWindowClickListener infoWindowClickListener,
                                                 GoogleMap.OnMarkerClickListener markerClickListener, boolean showInfoWindow) {
        // Default markers can only be tinted by hue, so only hsv[0] (0-360) is used. For example,
        // pure red gives 0 and pure blue gives 240.
        float[] hsv = new float[3];
        Color.colorToHSV(brandColor, hsv);

        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null keeps the map's default window frame and fills it with
                // getInfoContents.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.VERTICAL);
                // The title and snippet come from the marker, which addMarker set from the gym's
                // name and address.
                layout.setBackgroundColor(primaryColor);
                TextView title = new TextView(activity);
                title.setTextColor(textColor);
                title.setText(marker.getTitle());
                TextView snippet = new TextView(activity);
                snippet.setTextColor(textColor);
                snippet.setText(marker.getSnippet());
                layout.addView(title);
                layout.addView(snippet);
                return layout;
            }
        });

        // A gym that is also in gymList gets a second marker at the same position from the call
        // below.
        if (gymList != null) {
            for (Gym eachGym : gymList) {
                addMarker(eachGym, googleMap, hsv[0]);
            }
        }
        Marker marker = addMarker(gym, googleMap, hsv[0]);
        // Only the marker for the single gym can open its info window on start.
        if (showInfoWindow && marker != null) {
            marker.showInfoWindow();
        }

        // A null listener skips the setter, so any listener set earlier on this map stays in
        // place.
        if (infoWindowClickListener != null) {
            googleMap.setOnInfoWindowClickListener(infoWindowClickListener);
        }
        if (markerClickListener != null) {
            googleMap.setOnMarkerClickListener(markerClickListener);
        }
    }

    public static void setCenter(Activity activity, GoogleMap googleMap, double latitude, double longitude) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), DEFAULT_ZOOM));
    }

    /**
     * With a null gym no marker is added and null is returned, which the info-window check above
     * allows for.
     */
    private static Marker addMarker(Gym gym, GoogleMap googleMap, float hue) {
        if (gym == null) {
            return null;
        }
        return googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(gym.getLatitude(), gym.getLongitude()))
                .title(gym.getName())
                .snippet(gym.getAddress())
                .icon(BitmapDescriptorFactory.defaultMarker(hue)));
    }
}
