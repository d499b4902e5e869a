/*
 * Forwards every push-notification call to the provider returned by
 * ServiceProvider.getNotificationProvider(), looked up again on each call rather than cached. The
 * class holds no state of its own, so which provider handles a call depends only on what
 * ServiceProvider returns at that moment.
 */
package com.syterel.com.android.migym.util.serviceproviders.pushnotification.util;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.serviceproviders.ServiceProvider;
import com.google.firebase.FirebaseOptions;

public class PushNotificationHelper {

    public static void init(Context context) {
        ServiceProvider.getNotificationProvider().init(context);
    }

    /**
     * The options are passed through unchanged, letting the provider set up with an explicit
     * Firebase configuration instead of its default one.
     */
    public static void init(Context context, FirebaseOptions firebaseOptions) {
        ServiceProvider.getNotificationProvider().init(context, firebaseOptions);
    }

    public static void subscribeOrUnsubscribeNotification(Context context, String[] categoriesIdsArray, boolean subscribe) {
        ServiceProvider.getNotificationProvider().subscribeOrUnsubscribeNotification(context, categoriesIdsArray, subscribe);
    }

    /**
     * The GymConfig overload lets the provider act for a given gym's configuration rather than the
     * one it would pick by default.
     */
    public static void subscribeOrUnsubscribeNotification(Context context, GymConfig gymConfig, String[] categoriesIdsArray, boolean subscribe) {
        ServiceProvider.getNotificationProvider().subscribeOrUnsubscribeNotification(context, gymConfig, categoriesIdsArray, subscribe);
    }

    /**
     * A single category id is passed straight through; the provider decides how to turn it into a
     * subscription request.
     */
    public static void subscribeOrUnsubscribeNotification(Context context, String categoryId, boolean subscribe) {
        ServiceProvider.getNotificationProvider().subscribeOrUnsubscribeNotification(context, categoryId, subscribe);
    }

    /**
     * The observer is handed to the provider so the caller can learn when the subscription work
     * has finished.
     */
    public static void subscribeOrUnsubscribeNotification(Context context, Observer observer, String[] categoriesIdsArray, boolean subscribe) {
        ServiceProvider.getNotificationProvider().subscribeOrUnsubscribeNotification(context, observer, categoriesIdsArray, subscribe);
    }
}
