/*
 * Each getter reads one kind of stored data through the repository and fills string resources from
 * it. Empty or missing data gives a fixed placeholder text instead of failing, and null text
 * fields are treated as empty strings.
 */
package com.syterel.com.android.migym.features.home.hometiles.helper;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.entity.Notification;
import com.syterel.com.android.migym.data.local.room.entity.Promotion;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The texts that the content tiles show in place of "{dynamic_text}", read from the stored data.
 * Schedule, favourite and promotion texts are "middle|footer"; the my-schedule text uses the part
 * after "|"; the notification text is used whole. The iteration number rotates through the
 * promotions and notifications. Called from the tiles' timer thread: no view work here.
 */
public class HomeTileDynamicTextHelper {

    private final Context context;
    private final Repository repository;

    public HomeTileDynamicTextHelper(Context context) {
        // Only the application context is kept, so the helper holds no activity.
        this.context = context.getApplicationContext();
        this.repository = Injection.provideMiGymRepository(context);
    }

    public String getPromotionTileDynamicText(String gymId, int iteration) {
        List<Promotion> promotions = repository.getAllPromotionsDataFromDb(gymId);
        if (promotions == null || promotions.isEmpty()) {
            return context.getString(R.string.no_promotion_available) + "|";
        }
        // With 3 promotions and iteration 7 the index is 1, and the footer gets the count
        // arguments 2 and 3.
        int index = iteration % promotions.size();
        String text = promotions.get(index).getText() == null ? "" : promotions.get(index).getText();
        return text + "|" + context.getString(R.string.tile_promotion_count, index + 1, promotions.size());
    }

    public String getFavoriteTileDynamicText(GymConfig gymConfig) {
        // A null config counts as enabled; only an explicitly disabled my-schedule feature gives
        // an empty text.
        if (gymConfig != null && !gymConfig.isMyScheduleEnabled()) {
            return "";
        }
        Event event = repository.getNextFavoriteEventFromDb();
        if (event == null) {
            return context.getString(R.string.dynamic_text_for_favorites_tile_null) + "|";
        }
        return context.getString(R.string.dynamic_text_for_favorites_tile_not_null, event.getTitle()) + "|" + getEventTimeText(event);
    }

    public String getScheduleTileDynamicText() {
        Event event = repository.getNextEventFromDb(Preferences.getSelectedGymIDFromPreference(context));
        if (event == null) {
            return context.getString(R.string.dynamic_text_for_schedule_tile_null) + "|";
        }
        return context.getString(R.string.dynamic_text_for_schedule_tile_not_null, event.getTitle()) + "|" + getEventTimeText(event);
    }

    public String getMyScheduleTileDynamicText() {
        Event nextEvent = null;
        List<Event> myScheduleEvents = repository.getUserFavoriteEventsFromDb();
        long now = System.currentTimeMillis();
        if (myScheduleEvents != null) {
            // The first event in the repository's order that starts after now is taken, so it is
            // the soonest only if that list is sorted by start time.
            for (Event event : myScheduleEvents) {
                if (event.getStartDateInMillis() > now) {
                    nextEvent = event;
                    break;
                }
            }
        }
        if (nextEvent == null) {
            return "|" + context.getString(R.string.dynamic_text_for_myschedules_tile_middle_null);
        }
        return "|" + context.getString(R.string.dynamic_text_for_myschedules_tile_middle_not_null, nextEvent.getTitle(), getEventTimeText(nextEvent));
    }

    public String getNotificationTileDynamicText(int iteration, String gymId) {
        List<Notification> notifications = repository.getAllOfflineNotifications(new WeakReference<>(context), gymId);
        if (notifications == null || notifications.isEmpty()) {
            return context.getString(R.string.dynamic_text_for_announcements_tile_null);
        }
        // With 5 notifications and iteration 12 the index is 2.
        Notification notification = notifications.get(iteration % notifications.size());
        return notification.getMessage() == null ? "" : notification.getMessage();
    }

    private String getEventTimeText(Event event) {
        String day = event.getDayOfWeek() == null ? "" : event.getDayOfWeek();
        String time = event.getStartTime() == null ? "" : event.getStartTime();
        // Trimming removes the spacing left around an empty day or time.
        return context.getString(R.string.tile_schedule_class_next, day, time).trim();
    }
}
