/*
 * Shows the gym's stored notifications as soon as the screen opens, then, when online, downloads
 * them and shows the downloaded list in place of the stored one. The gym id is read from
 * preferences once, in activityInitialization, and is used for the badge reset, the database read,
 * the request and the adapter. A progress display covers the download and is dismissed by the
 * reply handler or, at the latest, in onDestroy. refreshScreen only re-reads the database.
 */
package com.syterel.com.android.migym.features.notification.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Notification;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.adapter.NotificationsRecyclerAdapter;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.NetworkUtil;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityNotificationBinding;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The notifications sent to the gym's members, newest first; the ones not seen yet are marked for a moment.
 */
public class NotificationsActivity extends BaseSherlockActivity implements InternetConnectionListener {

    private ActivityNotificationBinding binding;
    private Repository repository;
    private InternetConnectionChecker internetConnectionChecker;
    private ProgressBarController progressBarController;
    private String currentGymId;

    @Override
    public void activityInitialization() {
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        mDrawerLayout.addView(binding.getRoot(), 0);
        repository = Injection.provideMiGymRepository(this);
        progressBarController = new ProgressBarController(this);
        // Read once here, so a gym change while this screen is open is not picked up.
        currentGymId = Preferences.getSelectedGymIDFromPreference(this);

        binding.notificationsTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.notificationsTextviewPlaceholder.setTextColor(appTextColor);
        binding.notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = getClass().getName();
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getString(R.string.title_activity_notification), this);
        // The returned checker is kept so onDestroy can remove this same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        // The member is looking at them: the drawer's badge starts again from zero
        Preferences.clearNotificationsCount(currentGymId, this);

        // Stored notifications are shown first, so the screen is not empty while offline or while
        // the download runs.
        showNotifications(repository.getAllOfflineNotifications(new WeakReference<>(this), currentGymId));
        // While offline nothing is requested, so the progress display never appears.
        if (NetworkUtil.isInternetAvailable(this)) {
            getNotificationsFromAPI();
        }
    }

    private void getNotificationsFromAPI() {
        progressBarController.show(getString(R.string.please_wait));
        // The auth token and chain id are looked up for this gym at call time; the first flag,
        // true, is passed through as is.
        repository.getAllNotifications(new WeakReference<>(this), new NotificationsHandler(), true,
                AuthTokenHelper.getAuthToken(this, currentGymId), ChainHelper.getCurrentChainId(this), currentGymId);
    }

    private void showNotifications(List<Notification> notifications) {
        // Null and empty are treated alike: the placeholder shows and the list hides.
        boolean isEmpty = notifications == null || notifications.isEmpty();
        binding.notificationsPlaceholderFrame.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.notificationsRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // An empty result keeps the previous adapter but hides it, so old rows are never shown.
        if (!isEmpty) {
            binding.notificationsRecyclerView.setAdapter(new NotificationsRecyclerAdapter(this, notifications, currentGymId));
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the progress display does not outlive the activity.
        progressBarController.dismiss();
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Notifications");
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.notificationsActivityOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void refreshScreen() {
        showNotifications(repository.getAllOfflineNotifications(new WeakReference<>(this), currentGymId));
    }

    class NotificationsHandler implements Observer {
        @Override
        @SuppressWarnings("unchecked")
        public void update(Observable observable, Object data) {
            // A reply that arrives after finishing changes neither the progress display nor the
            // views.
            if (!isFinishing()) {
                progressBarController.dismiss();
                // Only a List replaces the rows; any other reply just ends the progress and leaves
                // the stored notifications on screen. The list's elements are taken as
                // Notification without a check.
                if (data instanceof List) {
                    showNotifications((List<Notification>) data);
                }
            }
        }
    }
}
