package com.syterel.com.android.migym.util.app.other;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;

public class ScheduleUtil {

    private ScheduleUtil() {
        throw new IllegalStateException("Schedule Utility class");
    }

    /** A see-through background for the class row's booking button area. */
    public static Drawable setNoBackgroundToBookItButton() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /** A class can be booked in the app when it is bookable and the location has booking switched on. */
    public static boolean isEventBookable(GymConfig gymConfig, Event event) {
        return event != null && event.isBookable() && gymConfig.isLocationFeatureBookingEnabled();
    }
}
