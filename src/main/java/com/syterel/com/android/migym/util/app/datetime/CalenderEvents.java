/*
 * Builds an ACTION_INSERT intent for the calendar provider's events from an Event and starts it.
 * The title loses its updated-marker prefix, and begin and end times are added only when the
 * stored date strings parse.
 */
package com.syterel.com.android.migym.util.app.datetime;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.helper.EventHelper;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.BaseUtil;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * Adds a class to the device calendar: opens the calendar app's new-event screen filled with the class.
 */
public class CalenderEvents extends BaseUtil {

    /**
     * Held weakly so this helper does not keep the context alive; once the context is collected,
     * addToCalender returns without doing anything.
     */
    private final WeakReference<Context> context;

    public CalenderEvents(Context context) {
        this.context = new WeakReference<>(context);
    }

    public void addToCalender(Event event, boolean isAllDayEvent) {
        Context ctx = context.get();
        if (ctx == null || event == null) {
            return;
        }
        String title = event.getTitle();
        // When the title carries the updated marker, the marker's length is cut from its start
        // before trimming, so the calendar gets the plain class name.
        if (ScheduleController.isEventUpdated(title)) {
            title = title.substring(ScheduleController.EVENT_UPDATED_TEXT.length());
        }
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title.trim())
                .putExtra(CalendarContract.Events.DESCRIPTION, event.getEventDescription())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, EventHelper.getEventLocationName(event))
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, isAllDayEvent);
        Date startDate = DateTimeUtil.getDateFromString(event.getStartDateInDb());
        Date endDate = DateTimeUtil.getDateFromString(event.getEndDateInDb());
        // A date string that does not parse gives null, and then that time extra is left out of
        // the intent.
        if (startDate != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getTime());
        }
        if (endDate != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getTime());
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(ctx instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no app handles the insert intent, the error is recorded and nothing is shown.
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            recordException(e);
        }
    }
}
