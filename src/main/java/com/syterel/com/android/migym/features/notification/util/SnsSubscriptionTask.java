package com.syterel.com.android.migym.features.notification.util;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.externallibraries.amazonaws.mobile.push.PushNotificationPreference;

import java.util.Set;

/**
 * Subscribes this device to the push topics (Amazon SNS topics, one per gym or chain) or unsubscribes it,
 * keeps the current subscriptions in {@link PushNotificationPreference} and always tells its observers
 * when it is done.
 * Amazon SNS itself is an outside service that can't be reached from here (its SDK is not in the build):
 * the subscriptions are kept on the device only.
 */
public class SnsSubscriptionTask extends Observable {

    private final Context context;
    private final String gymId;

    public SnsSubscriptionTask(Context context) {
        this(context, GymConfig.getInstance());
    }

    public SnsSubscriptionTask(Context context, GymConfig gymConfig) {
        this(context, gymConfig, null);
    }

    /**
     * @param gymConfig the chain's configuration (its SNS account)
     * @param gymId     the gym the subscription is made for, handed to the observers
     */
    public SnsSubscriptionTask(Context context, GymConfig gymConfig, String gymId) {
        this.context = context;
        this.gymId = gymId;
    }

    public void subscribeOrUnsubscribeAWSTopic(String gymId, boolean subscribe) {
        subscribeOrUnsubscribeAWSTopic(new String[]{gymId}, subscribe);
    }

    public void subscribeOrUnsubscribeAWSTopic(String[] topicIds, boolean subscribe) {
        Set<String> subscriptions = PushNotificationPreference.getCurrentSubscriptionSet(context);
        for (String topicId : topicIds) {
            if (topicId == null || topicId.isEmpty()) {
                continue;
            }
            if (subscribe) {
                subscriptions.add(topicId);
            } else {
                subscriptions.remove(topicId);
            }
        }
        PushNotificationPreference.setCurrentSubscriptionSet(context, subscriptions);

        setChanged();
        notifyObservers(gymId);
        clearChanged();
    }
}
