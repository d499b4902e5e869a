/*
 * Lists the gyms of the current chain from the database and reacts to the adapter's three row
 * events. A tap only moves the highlight, the go action stores the gym as selected and restarts
 * the app's task for it, and the pin asks before opening turn-by-turn navigation. The list is
 * built in activityInitialization and reloaded in refreshScreen, both from the same chain query.
 * Back goes home only once a gym has been chosen before.
 */
package com.syterel.com.android.migym.features.locations.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.locations.adapter.LocationsRecyclerAdapter;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.activity.ActivityUtil;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityLocationBinding;

import java.util.List;

/**
 * Lists the gyms of the chain. Tapping a row selects it, its "select location" link makes it the chosen gym
 * and starts the app again for it (the splash, or the configuration loading screen of the aggregate app),
 * and its pin offers directions to it.
 */
public class LocationActivity extends BaseSherlockActivity implements LocationsRecyclerAdapter.LocationItemListener, InternetConnectionListener {

    /**
     * Navigation URI prefix; the destination text is appended to it.
     */
    private static final String GOOGLE_NAVIGATION_Q = "google.navigation:q=";

    private ActivityLocationBinding binding;
    private LocationsRecyclerAdapter locationsRecyclerAdapter;
    private InternetConnectionChecker internetConnectionChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = getClass().getName();
    }

    @Override
    public void activityInitialization() {
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        mDrawerLayout.addView(binding.getRoot(), 0);
        ToolbarController.createToolbarWithSingleTitle(binding.toolbarView.appbarLayout,
                getString(R.string.title_activity_location), null, this, mDrawerLayout, true);

        // Only gyms of the chain that ChainHelper reports as current are listed.
        List<Gym> gyms = Injection.provideMiGymRepository(this).getAllGymsFromDb(ChainHelper.getCurrentChainId(this));
        locationsRecyclerAdapter = new LocationsRecyclerAdapter(this, gyms);
        // This activity receives the adapter's row events, handled in the three methods below.
        locationsRecyclerAdapter.setListener(this);
        binding.locationsActivityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.locationsActivityRecyclerView.setAdapter(locationsRecyclerAdapter);
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Locations");
    }

    @Override
    public void onLocationSelected(Gym gym) {
        // Only the highlight changes; nothing is stored until the go action.
        locationsRecyclerAdapter.setSelectedGymId(gym.getId());
    }

    @Override
    public void onGoButtonClicked(Gym gym) {
        // Both the last selected and the current gym id are set, so the gym is remembered as well
        // as made current.
        Preferences.setLastSelectedGymIDToPreference(this, gym.getId());
        Preferences.setSelectedGymIDInPreference(this, gym.getId());

        // The aggregate app opens the configuration loading screen first; other builds restart at
        // the splash.
        Intent intent = new Intent(this, Preferences.isAggregateApp(this) ? GymConfigLoadingActivity.class : SplashScreenActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task, so no screen from the previous gym
        // stays behind the new start.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        // Runs right after finish so the closing uses the fade animation instead of the default
        // one.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onRequestDirections(Gym gym) {
        new AlertDialogController.Builder(this, getString(R.string.dialog_locations_directions_title),
                getString(R.string.dialog_locations_directions_message), getString(R.string.yes))
                .setNegativeButton(getString(R.string.no))
                .setListener(which -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Coordinates are used unless both are zero, so 51.5, -0.12 gives
                        // "google.navigation:q=51.5,-0.12". With 0,0 the address is used instead,
                        // trimmed and with each space turned into "+": "12 Main St",
                        // "Springfield", "IL" gives "12+Main+St+Springfield+IL". An empty city
                        // leaves two spaces, which become "++".
                        String destination = gym.getLatitude() != 0 || gym.getLongitude() != 0
                                ? gym.getLatitude() + "," + gym.getLongitude()
                                : (gym.getAddress() + " " + gym.getCity() + " " + gym.getState()).trim().replace(" ", "+");
                        ActivityUtil.startIntent(this, GOOGLE_NAVIGATION_Q + destination, Intent.ACTION_VIEW);
                    }
                }).build().show();
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.locationActivityOfflineAlert.getRoot(), isConnected);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // An empty last-selected id, as before any gym has been chosen, keeps back from going
        // home.
        return !Preferences.getLastSelectedGymIDFromPreference(this).isEmpty();
    }

    @Override
    public void refreshScreen() {
        // Reloads the same chain query as activityInitialization and redraws every row.
        locationsRecyclerAdapter.addLocations(Injection.provideMiGymRepository(this).getAllGymsFromDb(ChainHelper.getCurrentChainId(this)));
        locationsRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in activityInitialization.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }
}
