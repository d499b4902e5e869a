/*
 * Picks which implementation of each external service the app uses. For push notifications, this
 * is the SNS singleton.
 */
package com.syterel.com.android.migym.util.serviceproviders;

import com.syterel.com.android.migym.util.serviceproviders.pushnotification.PushNotification;
import com.syterel.com.android.migym.util.serviceproviders.pushnotification.implementation.SnsPushNotification;

/**
 * Gives the implementation of each outside service the app uses.
 */
public class ServiceProvider {

    private ServiceProvider() {
        throw new IllegalStateException("ServiceProvider Utility class");
    }

    /**
     * Every call returns the same instance that SnsPushNotification.getInstance() gives.
     */
    public static PushNotification getNotificationProvider() {
        return SnsPushNotification.getInstance();
    }
}
