/*
 * Unsubscribes the device from the push topics in its stored subscription set, then switches
 * environments and tells its own observers. unsubscribeAWSTopic passes that set to
 * PushNotificationHelper together with an UnSubscriptionHandler. When the helper calls that
 * handler, the handler flips the environment to the opposite of the flag it was given. It then
 * resets the repository's local data and notifies the observers registered on this service.
 */
package com.syterel.com.android.migym.features.home.toggleproductionandqa.helper;

import android.app.Activity;

import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.controller.ToggleProductionQAController;
import com.syterel.com.android.migym.util.app.other.Utilities;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.externallibraries.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.serviceproviders.pushnotification.util.PushNotificationHelper;

public class UnSubscribeBeforeSwitchingService extends Observable {

    private final Activity activity;

    public UnSubscribeBeforeSwitchingService(Activity activity) {
        this.activity = activity;
   }

    /**
     * The flag describes the environment before the switch: true means currently QA, so the
     * callback moves to production.
     */
    public void unsubscribeAWSTopic(final boolean isCurrentDevelopmentSettingInQa) {
        UnSubscriptionHandler unsubscriptionHandler = new UnSubscriptionHandler(activity, isCurrentDevelopmentSettingInQa);
        String[] subscriptionToArray = Utilities.convertSetToArray(PushNotificationPreference.getCurrentSubscriptionSet(activity));

        PushNotificationHelper.subscribeOrUnsubscribeNotification(activity, unsubscriptionHandler, subscriptionToArray, false);

    }

    /**
     * An inner, non-static class, so update can call setChanged and notifyObservers on the
     * enclosing service.
     */
    class UnSubscriptionHandler implements Observer {
        private final Activity activity;
        private final boolean isCurrentDevelopmentEnvironmentInQa;

        public UnSubscriptionHandler(Activity activity, boolean isCurrentDevelopmentEnvironmentInQa) {
            this.activity = activity;
            this.isCurrentDevelopmentEnvironmentInQa = isCurrentDevelopmentEnvironmentInQa;
        }

        @Override
        public void update(Observable observable, Object data) {
            if(isCurrentDevelopmentEnvironmentInQa){
                ToggleProductionQAController.setCurrentEnvironmentAsProduction(activity);
            } else {
                ToggleProductionQAController.setCurrentEnvironmentAsQA(activity);
            }

            // Local data is reset after the environment setters run and before observers learn the
            // switch is done.
            Injection.provideMiGymRepository(activity).resetLocalData();
            setChanged();
            notifyObservers();
            clearChanged();
        }
    }



}
