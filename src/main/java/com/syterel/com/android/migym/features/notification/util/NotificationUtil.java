package com.syterel.com.android.migym.features.notification.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Notification;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.util.app.constants.GymConstants;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NotificationUtil {

    private NotificationUtil() {
        throw new IllegalStateException("Notification Utility class");
    }

    /**
     * Opens the notifications screen when a tapped push notification asked for it
     * ({@link GymConstants#adminNotification} set), and forgets the request.
     *
     * @param activity the screen that is opening
     */
    public static void redirectToNotificationsPageIfAny(Activity activity) {
        if (GymConstants.adminNotification != null) {
            GymConstants.adminNotification = null;
            activity.startActivity(new Intent(activity, NotificationsActivity.class));
            activity.finish();
        }
    }

    /**
     * The push topics of the member: the selected gym and the favourite gyms, each once.
     *
     * @param context context
     * @return gym ids
     */
    public static String[] getCurrentAndFavoriteLocationsAsStringArray(Context context) {
        Set<String> gymIds = new LinkedHashSet<>();
        String selectedGymId = Preferences.getSelectedGymIDFromPreference(context);
        if (selectedGymId != null && !selectedGymId.isEmpty()) {
            gymIds.add(selectedGymId);
        }
        gymIds.addAll(FavoriteController.getFavoriteGymIdListFromPreference(context, new ArrayList<>()));
        return gymIds.toArray(new String[0]);
    }

    /**
     * Counts the notifications newer than the last one seen at the gym as unread (the drawer's badge).
     *
     * @param context       context
     * @param gymId         the gym the notifications are for
     * @param notifications the notifications from the server
     */
    public static void saveUnreadNotifications(Context context, String gymId, List<Notification> notifications) {
        int lastSeenNotificationId = Preferences.getLastSeenNotificationID(context, gymId);
        for (Notification notification : notifications) {
            if (notification.getId() > lastSeenNotificationId) {
                Preferences.incrementNotificationsCount(gymId, String.valueOf(notification.getId()), context);
            }
        }
    }
}
