/*
 * Screen opened to process a push notification. It shows a loading indicator, passes the intent's
 * push payload to BackgroundProcessingPresenter, then navigates to whichever destination the
 * presenter picks: the notifications page, the notifications check, or configuration loading.
 * onCreate builds the presenter, whose activityCreated call comes back into initializeView. The
 * presenter invokes the later view methods as its model tasks finish. startSynchronizationTask
 * stores the chosen gym id before asking the presenter to update the session, and onDestroy
 * detaches the view so later presenter callbacks are ignored.
 */
package com.syterel.com.android.migym.features.notification.background;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.util.app.activity.ActivityUtil;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.app.other.Utilities;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.util.Calendar;

public class BackgroundProcessingActivity extends BaseSherlockActivity implements BackgroundProcessingContract.View {

    BackgroundProcessingPresenter presenter;
    /**
     * Shown in initializeView and dismissed before each redirect and again in onDestroy.
     */
    private ProgressBarController mProgressBarController;

    /**
     * Returns without navigating when the connectivity check returns false. Otherwise, if the
     * selected gym exists in the local database, its name is saved with the current time in
     * milliseconds before configuration loading starts.
     */
    private void gotoConfigLoadingActivity(final Activity activity) {
        if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(activity) == false) {
            return;
        }

        Repository repository =  Injection.provideMiGymRepository(activity);
        if(repository.getSelectedGymFromDb(Preferences.getSelectedGymIDFromPreference(activity)) != null){
            Preferences.saveMyChainGymId(activity,
                    repository.getSelectedGymFromDb(Preferences.getSelectedGymIDFromPreference(activity)).getName(),
                    String.valueOf(Calendar.getInstance().getTimeInMillis()));

        }
        ActivityUtil.startLoadingConfigActivity(activity);
    }

    @Override
    public void activityInitialization() {
        //NA
    }

    @Override
    public void initializeView() {
        init(this);
        Utilities.currentActivity = this;
        // The indicator stays up until a redirect method or onDestroy dismisses it.
        mProgressBarController = new ProgressBarController(this);
        mProgressBarController.show(this.getResources().getString(R.string.loading));

        // The payload comes from the "push_json" extra. With no extras, or no such string, the
        // presenter sends the user straight to the notifications page.
        Bundle extras = getIntent().getExtras();
        boolean isFromForegroundAlert;
        if (extras != null) {
            String pushMessageJsonString = extras.getString("push_json");
            if (pushMessageJsonString != null) {
                // Treated as false when the key is absent.
                isFromForegroundAlert = extras.containsKey("isFromForegroundAlert") && extras.getBoolean("isFromForegroundAlert");
                presenter.bundleDataReceived(pushMessageJsonString, isFromForegroundAlert);
            } else {
                presenter.emptyBundleDataReceived();
            }
        } else {
            presenter.emptyBundleDataReceived();
        }
    }

    @Override
    public void refreshScreen() {
        //NA
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must exist before activityCreated, which calls back into initializeView.
        // Passing this twice supplies both the View contract and the Context.
        presenter = new BackgroundProcessingPresenter(this, this);
        presenter.activityCreated();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detaching the view afterwards makes the presenter ignore callbacks from tasks that
        // finish after the activity is gone.
        mProgressBarController.dismiss();
        presenter.activityDestroyed();
        super.onDestroy();
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public void redirectToConfigLoadingActivity() {
        mProgressBarController.dismiss();
        gotoConfigLoadingActivity(this);
    }

    @Override
    public void redirectToNotificationsIfThereIsAny() {
        mProgressBarController.dismiss();
        NotificationUtil.redirectToNotificationsPageIfAny(this);
    }

    @Override
    public void redirectToNotificationsPage() {
        mProgressBarController.dismiss();
        // Of the redirects here, only this one finishes the activity itself.
        startActivity(new Intent(this, NotificationsActivity.class));
        finish();
    }

    @Override
    public void startSynchronizationTask(String gymId) {
        // Both the last-selected and the selected gym id are set to the subscribed gym before the
        // session update starts.
        Preferences.setLastSelectedGymIDToPreference(this, gymId);
        Preferences.setSelectedGymIDInPreference(this, gymId);
        presenter.updateDeviceSessionWithUserEntranceDetails();
    }
}
