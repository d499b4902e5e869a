package com.syterel.com.android.migym.features.notification.background;

/**
 * Contains a contract defining the interactions between the View, Presenter
 * and Model of the background processing of push notifications.
 *
 * All of these classes and methods are instantiated and wired together
 * in {@link BackgroundProcessingActivity}.
 */
public interface BackgroundProcessingContract {

    /**
     * Methods ending in Completed are called from the model's task observers. After
     * activityDestroyed, none of them reach the view.
     */
    interface Presenter {
        void bundleDataReceived(String pushMessageJsonString, boolean isFromForegroundAlert);
        void emptyBundleDataReceived();
        void activityCreated();
        void activityDestroyed();
        void notificationSubscriptionTaskCompleted(String gymId);
        void updateDeviceSessionWithUserEntranceDetails();
        void updateUserEntryDetailsCompleted();
        void deviceSessionTaskCompleted(boolean isAggregateApp, boolean isPushForSameChain, boolean isPushForSameLocation, boolean isFromNotificationClick);
    }

    /**
     * Each method starts one task, and that task reports back through a single presenter callback.
     */
    interface Model {
        void startDeviceSessionTask(boolean isAggregateApp, boolean isPushForSameChain, boolean isPushForSameLocation, boolean isFromNotificationClick);
        void startNotificationSubscriptionTask();
        void updateDeviceSessionWithUserEntranceDetails();
    }

    /**
     * Each redirect dismisses the progress bar before leaving the screen.
     */
    interface View {
        void initializeView();
        void redirectToNotificationsIfThereIsAny();
        void redirectToNotificationsPage();
        void redirectToConfigLoadingActivity();
        void startSynchronizationTask(String gymId);
    }
}
