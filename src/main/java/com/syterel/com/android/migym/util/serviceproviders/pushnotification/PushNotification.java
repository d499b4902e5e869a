/*
 * Push notification provider. Callers set it up with or without explicit Firebase options, then
 * subscribe to or unsubscribe from notification categories, given as an array, a single id, with a
 * gym config, or with an observer.
 */
package com.syterel.com.android.migym.util.serviceproviders.pushnotification;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.google.firebase.FirebaseOptions;

/**
 * Push notification provider: set-up and topic (category) subscription.
 */
public interface PushNotification {

    void init(Context context);

    void init(Context context, FirebaseOptions firebaseOptions);

    /**
     * subscribe decides whether the given categories are subscribed to or unsubscribed from.
     */
    void subscribeOrUnsubscribeNotification(Context context, String[] categoriesIdsArray, boolean subscribe);

    void subscribeOrUnsubscribeNotification(Context context, GymConfig gymConfig, String[] categoriesIdsArray, boolean subscribe);

    void subscribeOrUnsubscribeNotification(Context context, String categoryId, boolean subscribe);

    /**
     * The observer is the caller's callback for this request.
     */
    void subscribeOrUnsubscribeNotification(Context context, Observer observer, String[] categoriesIdsArray, boolean subscribe);
}
