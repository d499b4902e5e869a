/*
 * Puts the map fragment's view inside a FrameLayout whose dispatchTouchEvent sees each touch
 * before the map and calls the optional listener on presses and drags.
 */
package com.syterel.com.android.migym.util.app.other;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * A map that can be moved inside a scroll view: when the map is touched, the listener is told, so the screen
 * keeps its scroll view from taking the touch.
 */
public class GoogleMapWithScrollFix extends SupportMapFragment {

    public interface OnTouchListener {
        void onTouch();
    }

    /**
     * Optional; when none is set, touches pass through without being reported.
     */
    private OnTouchListener listener;

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper, not the map view, becomes the fragment's root, so every touch meant for the
        // map passes through it first.
        TouchableWrapper touchableWrapper = new TouchableWrapper(requireContext());
        touchableWrapper.addView(mapView);
        return touchableWrapper;
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getAction();
            // Only down and move are reported; up and cancel are not, so the listener is never
            // told when the gesture ends.
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && listener != null) {
                listener.onTouch();
            }
            // The event is always handed on to the map, so reporting never stops the map from
            // panning or zooming.
            return super.dispatchTouchEvent(event);
        }
    }
}
