/*
 * Runs the three model steps behind push processing: starting a device session, subscribing for
 * the selected gym, and updating the session with user entry details. Each method builds a fresh
 * task, attaches one Observer handler, and starts the task. When the task notifies, the handler
 * forwards its stored arguments to the presenter, which chooses the next step. The Context passed
 * in is used both to build the tasks and for Preferences.
 */
package com.syterel.com.android.migym.features.notification.background;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.base.session.service.UpdateSessionWithUserEntryDetailsService;
import com.syterel.com.android.migym.features.base.session.task.StartDeviceSessionTask;
import com.syterel.com.android.migym.features.notification.util.SnsSubscriptionTask;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class BackgroundProcessingModel implements BackgroundProcessingContract.Model {

    private final BackgroundProcessingContract.Presenter presenter;
    private final Context context;

    public BackgroundProcessingModel(BackgroundProcessingContract.Presenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    /**
     * The four flags are not given to the task. DeviceSessionTaskHandler carries them so the
     * presenter gets back the same decision inputs when the session task finishes.
     */
    @Override
    public void startDeviceSessionTask(boolean isAggregateApp, boolean isPushForSameChain, boolean isPushForSameLocation, boolean isFromNotificationClick) {
        StartDeviceSessionTask startDeviceSessionTask = new StartDeviceSessionTask(context);
        // Observers are cleared before the handler is added, so exactly one handler reacts to this
        // task.
        if(startDeviceSessionTask.countObservers()>0){
            startDeviceSessionTask.deleteObservers();
        }
        startDeviceSessionTask.addObserver(new DeviceSessionTaskHandler(isAggregateApp, isPushForSameChain, isPushForSameLocation, isFromNotificationClick));
        startDeviceSessionTask.start("NOTIFICATION");
    }

    @Override
    public void startNotificationSubscriptionTask() {
        // The gym id is read at call time, after the presenter has saved the push's target gym.
        // The same id is handed to SubscribeHandler for the next step.
        String selectedGymId = Preferences.getSelectedGymIDFromPreference(context);
        GymConfig gymConfig = GymConfig.getInstance();
        SnsSubscriptionTask subscribeTopicTask = new SnsSubscriptionTask(context, gymConfig, selectedGymId);
        if(subscribeTopicTask.countObservers()>0){
            subscribeTopicTask.deleteObservers();
        }
        subscribeTopicTask.addObserver(new SubscribeHandler(selectedGymId));
        // The subscription call is made with the flag set to true.
        subscribeTopicTask.subscribeOrUnsubscribeAWSTopic(selectedGymId, true);
    }

    @Override
    public void updateDeviceSessionWithUserEntranceDetails() {
        UpdateSessionWithUserEntryDetailsService userEntryDetailsService = new UpdateSessionWithUserEntryDetailsService(context);
        if(userEntryDetailsService.countObservers()>0){
            userEntryDetailsService.deleteObservers();
        }
        userEntryDetailsService.addObserver(new UserEntryDetailsHandler());
        userEntryDetailsService.updateUserEntryDetails();
    }

    /**
     * Ignores the notification's arguments and reports the gym id captured when the subscription
     * started.
     */
    private class SubscribeHandler implements Observer{

        private final String gymId;

        public SubscribeHandler(String gymId){
            this.gymId = gymId;
        }

        @Override
        public void update(Observable observable, Object o) {
            presenter.notificationSubscriptionTaskCompleted(gymId);
        }
    }

    private class UserEntryDetailsHandler implements Observer{

        @Override
        public void update(Observable observable, Object o) {
            // Resets the stored "alert_new_location_selected" option to 0 before telling the
            // presenter the update finished.
            Preferences.setInformationAlertOption(context, "alert_new_location_selected", 0);
            presenter.updateUserEntryDetailsCompleted();
        }
    }

    /**
     * Holds the four decision flags from startDeviceSessionTask and returns them unchanged to the
     * presenter on completion.
     */
    protected class DeviceSessionTaskHandler implements Observer{

        private final boolean isAggregateApp, isPushForSameChain, isPushForSameLocation, isFromNotificationClick;

        public DeviceSessionTaskHandler(boolean isAggregateApp, boolean isPushForSameChain, boolean isPushForSameLocation, boolean isFromNotificationClick){
            this.isFromNotificationClick = isFromNotificationClick;
            this.isAggregateApp = isAggregateApp;
            this.isPushForSameChain = isPushForSameChain;
            this.isPushForSameLocation = isPushForSameLocation;
        }

        @Override
        public void update(Observable observable, Object o) {
            presenter.deviceSessionTaskCompleted(isAggregateApp, isPushForSameChain, isPushForSameLocation, isFromNotificationClick);
        }
    }
}
