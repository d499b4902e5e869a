package com.syterel.com.android.migym.util.serviceproviders.pushnotification.implementation;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.features.notification.util.SnsSubscriptionTask;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.serviceproviders.firebase.implementation.FirebaseApplication;
import com.syterel.com.android.migym.util.serviceproviders.pushnotification.PushNotification;
import com.google.firebase.FirebaseOptions;

/**
 * @see PushNotification
 *
 */
public class SnsPushNotification implements PushNotification {
    /**
     * Shared by every getInstance caller and created only on the first call.
     */
    private static PushNotification pushNotification;

    /**
     * Initialize SnsPushNotification.
     *
     * @param context context
     */
    @Override
    public void init(Context context) {
        FirebaseApplication firebaseApplication =
                FirebaseApplication.getInstance(context);
        firebaseApplication.init();
        // Runs only after init. The fetched installation id goes to update, which discards it.
        firebaseApplication.fetchInstallationId(SnsPushNotification::update);
    }

    /**
     * Initialize SnsPushNotification.
     *
     * @param context         context
     * @param firebaseOptions firebase options
     */
    @Override
    public void init(Context context, FirebaseOptions firebaseOptions) {
        FirebaseApplication firebaseApplication =
                FirebaseApplication.getInstance(context);
        // Uses the supplied options instead of the ones init(Context) relies on.
        firebaseApplication.init(firebaseOptions);
        firebaseApplication.fetchInstallationId(SnsPushNotification::update);
    }

    /**
     * Subscribe or Unsubscribe to notification.
     *
     * @param context            Context
     * @param categoriesIdsArray Categories IDs array
     * @param subscribe          true for subscribe, false for unsubscribe
     */
    @Override
    public void subscribeOrUnsubscribeNotification(Context context, String[] categoriesIdsArray, boolean subscribe) {
        new SnsSubscriptionTask(context).subscribeOrUnsubscribeAWSTopic(categoriesIdsArray, subscribe);
    }

    @Override
    public void subscribeOrUnsubscribeNotification(Context context, GymConfig gymConfig, String[] categoriesIdsArray, boolean subscribe) {
        // The task is built with the given gymConfig rather than only the context.
        new SnsSubscriptionTask(context, gymConfig).subscribeOrUnsubscribeAWSTopic(categoriesIdsArray, subscribe);
    }


    /**
     * Subscribe or Unsubscribe to notification.
     *
     * @param context    context
     * @param categoryId categoryId
     * @param subscribe  true for subscribe, false for unsubscribe
     */
    @Override
    public void subscribeOrUnsubscribeNotification(Context context, String categoryId, boolean subscribe) {
        // Wraps the single id in a one-element array, so a null id becomes {null} rather than an
        // empty array.
        subscribeOrUnsubscribeNotification(context, new String[]{categoryId}, subscribe);
    }

    /**
     * Subscribe or Unsubscribe to notification with observer.
     *
     * @param context            Context
     * @param observer           observer
     * @param categoriesIdsArray Categories IDs array
     * @param subscribe          true for subscribe, false for unsubscribe
     */
    @Override
    public void subscribeOrUnsubscribeNotification(Context context, Observer observer, String[] categoriesIdsArray, boolean subscribe) {
        // Each call builds a new task, so observers never carry over between calls.
        SnsSubscriptionTask snsSubscriptionTask = new SnsSubscriptionTask(context);
        // Clears any observers the task already holds, so only the given observer is notified.
        if (snsSubscriptionTask.countObservers() > 0) {
            snsSubscriptionTask.deleteObservers();
        }
        snsSubscriptionTask.addObserver(observer);
        snsSubscriptionTask.subscribeOrUnsubscribeAWSTopic(categoriesIdsArray, subscribe);
    }

    /**
     * Get the instance of Push Notification SnsPushNotification.
     *
     * @return PushNotification instance
     */
    public static PushNotification getInstance() {
        // Lazy creation: the first caller creates the instance and later callers get the same
        // object.
        if (pushNotification == null) {
            pushNotification = new SnsPushNotification();
        }
        return pushNotification;
    }

    /**
     * Callback for the installation id fetch; the result is ignored.
     *
     * @param observable observable
     * @param data       data
     */
    private static void update(Observable observable, Object data) {
    }
}
