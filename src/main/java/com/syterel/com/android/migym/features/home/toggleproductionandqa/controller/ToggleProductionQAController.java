/*
 * Switches the app between production and QA backends once the user confirms a dialog.
 * createProductionQaToggleAlert reads the stored QA flag and offers the opposite environment. A
 * Yes tap shows a progress bar and asks UnSubscribeBeforeSwitchingService to drop the current push
 * topics. That service flips the environment through one of the two setters below, then notifies
 * SubscriptionHandler. SubscriptionHandler dismisses the progress bar and restarts the app from
 * its first screen in a fresh task.
 */
package com.syterel.com.android.migym.features.home.toggleproductionandqa.controller;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.remote.api.urls.BaseUrls;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.helper.UnSubscribeBeforeSwitchingService;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

public class ToggleProductionQAController {

    /**
     * Throwing here blocks instantiation, even through reflection; every member is static.
     */
    private ToggleProductionQAController() {
        throw new IllegalStateException("ToggleProductionQA Utility class");
    }

    public static void createProductionQaToggleAlert(final Activity activity) {
        // Read once and reused for both the message and the click handler, so the switch goes in
        // the direction the dialog named.
        final boolean currentSettingInQA = Preferences.isCurrentDevelopmentSettingsInQA(activity);
        // In QA the text names the QA-to-production direction, otherwise production-to-QA; it
        // fills the placeholder of the alert message.
        String produtionOrQa = activity.getString(currentSettingInQA ? R.string.qa_to_production : R.string.production_to_qa);
        String toogleAlertMessage = String.format(activity.getResources().getString(R.string.production_qa_toggle_alert_message), produtionOrQa);

        new AlertDialogController.Builder(activity, "", toogleAlertMessage,
                activity.getResources().getString(R.string.yes))
                .setNegativeButton(activity.getResources().getString(R.string.no))
                .setListener(which -> {
                    // Only the positive button starts the switch; any other value leaves the
                    // settings untouched.
                    if (which == DialogInterface.BUTTON_POSITIVE)
                        processAlertButtonClickedEvent(activity, currentSettingInQA);
                })
                .build()
                .show();
    }

    /**
     * The progress bar is handed to SubscriptionHandler so that the same instance is dismissed
     * when unsubscribing completes.
     */
    private static void processAlertButtonClickedEvent(final Activity activity, final boolean isCurrentlyQa) {
        final ProgressBarController progressBarController = new ProgressBarController(activity);
        progressBarController.show(activity.getString(R.string.please_wait));
        UnSubscribeBeforeSwitchingService unSubscribeBeforeSwitchingService = new UnSubscribeBeforeSwitchingService(activity);

        if(unSubscribeBeforeSwitchingService.countObservers() > 0)
            unSubscribeBeforeSwitchingService.deleteObservers();

        // Registered before the unsubscribe starts, so the handler is already in place whenever
        // completion is notified.
        unSubscribeBeforeSwitchingService.addObserver(new SubscriptionHandler(activity, progressBarController));
        unSubscribeBeforeSwitchingService.unsubscribeAWSTopic(isCurrentlyQa);
    }

    private static class SubscriptionHandler implements Observer {

        private final Activity activity;
        private final ProgressBarController progressBarController;

        public SubscriptionHandler(final Activity activity, final ProgressBarController progressBarController) {
            this.activity = activity;
            this.progressBarController = progressBarController;
        }

        @Override
        public void update(Observable observable, Object data) {
            Intent intent;
            // Aggregate apps restart at gym configuration loading, others at the splash screen.
            if (!Preferences.isAggregateApp(activity))
                intent = new Intent(activity, SplashScreenActivity.class);
            else
                intent = new Intent(activity, GymConfigLoadingActivity.class);

            // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so no
            // screen from before the switch stays on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);

            progressBarController.dismiss();
            activity.startActivity(intent);
        }
    }

    /**
     * Overwrites the static base URL and admin channel and stores the QA flag as false, which the
     * next toggle reads to offer the opposite direction.
     */
    public static void setCurrentEnvironmentAsProduction(final Activity activity) {
        BaseUrls.BaseUrl = "https://api.clubportal.example/v2.5";
        GymConstants.adminNotificationChannel = "adminNotificationChannel";
        Preferences.setCurrentDevelopmentSettingInQA(activity, false);
    }

    public static void setCurrentEnvironmentAsQA(final Activity activity) {
        BaseUrls.BaseUrl = "https://api-test.clubportal.example/v2.5";
        GymConstants.adminNotificationChannel = "adminNotificationChannelQA";
        Preferences.setCurrentDevelopmentSettingInQA(activity, true);
    }
}
