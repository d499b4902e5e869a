/*
 * Hosts the home screen: a grid of tiles built from the offline tile data for the selected gym,
 * rebuilt and animated in on every resume, while onResume also starts the data fetches, the
 * notification permission check and the in-app update check. onCreate only prepares the update
 * manager and the permission helper, so all views, the toolbar and the connectivity listener come
 * from activityOnCreateTasks and createTilesAndAnimate on each resume. Tiles call back through
 * primaryStringForTile for their dynamic text, and clicks go to HomeTileClickEventHandler. The
 * update listener is registered in onResume and removed in onPause, and the tile timers are
 * stopped in onPause and restarted on resume.
 */
package com.syterel.com.android.migym.features.home.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.home.hometiles.factory.HomeTileLayoutFactory;
import com.syterel.com.android.migym.features.home.hometiles.helper.HomeTileClickEventHandler;
import com.syterel.com.android.migym.features.home.hometiles.helper.HomeTileDynamicTextHelper;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.ssoweblink.SsoWebLinkTileBuilder;
import com.syterel.com.android.migym.util.app.AppUtil;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.RunTimePermissionsUtil;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.TestUtil;
import com.syterel.com.android.migym.util.serviceproviders.logs.LogUtil;
import com.syterel.com.android.migym.util.serviceproviders.pushnotification.util.PushNotificationHelper;
import com.syterel.com.android.migym.util.views.alert.LowFrequencyAlert;
import com.syterel.com.android.migym.util.views.snackbar.SnackBarUtil;
import com.syterel.com.android.migym.util.views.toast.ToastController;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityHomeBinding;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends BaseSherlockActivity implements View.OnClickListener, View.OnLongClickListener, AbstractTile.DataRequestListener, OnSuccessListener<AppUpdateInfo>, InstallStateUpdatedListener, InternetConnectionListener {

    /**
     * With the value 0, inAppUpdateManagerStartUpdate starts an update only when
     * LowFrequencyAlert.shouldDisplay allows it.
     */
    private static final int IN_APP_UPDATE_TYPE = 0; // 1 = AppUpdateType.IMMEDIATE 0 = AppUpdateType.FLEXIBLE

    /**
     * Grid that holds the tiles; it is set to null and built again on each resume, and it becomes
     * an empty GridLayout if the factory throws.
     */
    private GridLayout tileLayout;
    /**
     * Set when no action bar height has been stored yet; onPause then stores the measured height
     * once and clears the flag.
     */
    private boolean storeActionBarHeight = false;
    /**
     * Raw tile rows for the selected gym; the first map also carries the screen background keys
     * read by setupMainHomeScreenBackground.
     */
    List<Map<String, String>> homeTiles = null;
    /**
     * Direct AbstractTile children of tileLayout, refreshed by getListOfTiles and used for the
     * flip animation and the per-tile timers.
     */
    private List<AbstractTile> tiles;
    private HomeTileClickEventHandler homeTileClickEventHandler;
    private HomeTileDynamicTextHelper homeTileDynamicTextHelper;
    /**
     * Flips start 800 ms after scheduling and then run one tile every 75 ms, so with 6 tiles the
     * last flip comes at 800 + 5 × 75 = 1175 ms.
     */
    private static final int ANIMATE_IN_DELAY = 800;
    private static final int ANIMATE_IN_PERIOD = 75;
    /**
     * Only one animation timer is kept; it is cancelled before being replaced and in
     * stopAllTileTimers.
     */
    private Timer animateTimer;
    private RunTimePermissionsUtil permissionsUtil;
    /**
     * Matched in onActivityResult to tell the update flow's result apart from the results the base
     * class handles.
     */
    private static final int IN_APP_UPDATE_MANAGER_REQUEST_CODE = 12321;
    private AppUpdateManager appUpdateManager;
    private String currentChainId;
    /**
     * Kept so the previous connectivity listener can be removed before a new one is set up and
     * again in onDestroy.
     */
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Inflated again on every tile rebuild, so the offline banner and the update snackbar always
     * use the views currently attached.
     */
    private ActivityHomeBinding binding;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started; results go to onLoginResult.
     */
    ActivityResultLauncher<Intent> loginActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLoginResult(result));
    String gymResultId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
         // No views are built here; the home content is created on each onResume, after the base
         // class has run.
         super.onCreate(savedInstanceState);
        inAppUpdateManagerInitialise();
        // Must exist before onResume, which uses it in triggerPostNotificationPermissionCheck and,
        // through it, in onRequestPermissionsResult.
        permissionsUtil = new RunTimePermissionsUtil(this, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Override
    public void onInternetConnectionChanged(boolean hasNetworkConnectivity) {
        // Uses the banner in the current binding, which is replaced on every rebuild of the tiles.
        NetworkHelper.showOrHideOfflineBanner(binding.homeActivityNetworkOfflineAlert.getRoot(), hasNetworkConnectivity);
    }

    // InstallStateUpdatedListener
    @Override
    public void onStateUpdate(InstallState installState) {
        // A flexible update that has finished downloading still has to be installed, so the user
        // is offered a restart.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            inAppUpdateManagerPopupSnackBarAfterUpdate();
        }
    }

    /*
     * OnSuccessListener
     */
    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // The checks run in this order: an update flow already running is resumed first, then an
        // already downloaded update is offered for install, and only then is a newly available
        // update started.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // If an in-app update is already running, resume the update.
            inAppUpdateManagerStartUpdate(appUpdateInfo, IN_APP_UPDATE_TYPE);
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            inAppUpdateManagerPopupSnackBarAfterUpdate();
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            inAppUpdateManagerStartUpdate(appUpdateInfo, IN_APP_UPDATE_TYPE);
        }
    }

    @Override
    public void activityInitialization() {
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps Android from showing an options menu on this screen.
        return false;
    }

    @Override
    public void refreshScreen() {

    }

    /**
     * Runs on every onResume, not only once, so the gym, the tile data and the whole view tree are
     * reloaded each time the screen comes back.
     */
    private void activityOnCreateTasks() {
        super.init(this);
        GymManager.currentOpenActivity = getClass().getName();
        Repository repository = Injection.provideMiGymRepository(this);
        // Read once here; getListOfTiles, primaryStringForTile and saveGymIdInPreference all rely
        // on this value.
        gymResultId = Preferences.getSelectedGymIDFromPreference(this);
        currentChainId = ChainHelper.getCurrentChainId(this);
        selectedGym = repository.getSelectedGymFromDb(gymResultId);
        homeTiles = new ArrayList<>();
        homeTileDynamicTextHelper = new HomeTileDynamicTextHelper(this);
        homeTileClickEventHandler = new HomeTileClickEventHandler(this);
        if (Preferences.isAggregateApp(this)) {
            Preferences.savePreviousChainNameToPreference(this, GymConfig.getInstance().getCurrentChainName());
        }
        homeTiles = repository.getAllOfflineHomeTileList(Preferences.getSelectedGymIDFromPreference(this));
        if (Preferences.getSelectedGymIDFromPreference(this).equals("0") && selectedGym != null) {
            saveGymIdInPreference(gymResultId);
        }
        // The drawer layout must be set before createTilesAndAnimate, which removes old content
        // from it and adds the new content into it.
        mDrawerLayout = navigationDrawerMainLayoutBinding.drawerLayout;
        // Clearing the field makes createTilesAndAnimate skip its teardown branch and build a
        // fresh grid.
        tileLayout = null;
        createTilesAndAnimate();
        NotificationUtil.redirectToNotificationsPageIfAny(this);
        // Subscribes the push topics for the current and favourite locations each time the screen
        // resumes.
        this.runSubscriptionTaskForCurrentAndFavoriteLocations();
        ScheduleController.resetSchedulesRecyclerviewScrollingState();
        FavoriteController.resetFavoriteListViewScrollingState();
        // Shows the one-time "location selected" toast, which needs selectedGym to be loaded
        // first.
        this.showSnackBarMessage();
    }

    @Override
    protected void onResume() {
        // Tiles and bindings are rebuilt before the fetches and the update check, so later
        // callbacks find the new views; super.onResume runs last.
        activityOnCreateTasks();
        triggerMembershipCardSyncTask();
        triggerPostNotificationPermissionCheck();
        getUpdatedAppConfigFromAPI();
        getChainGymsFromAPI();
        getGymContactNumbers();
        getAllEventsFromAPI(this, false);
        getPromotionsDataFromAPI();
        getHomeScreenImagesFromAPI();
        getNotificationFromAPI();
        // tileLayout is set by the rebuild above unless the factory returned null. Here the
        // per-tile timers are started, and the animation is scheduled again, which cancels the
        // timer that createTilesAndAnimate had just started.
        if (tileLayout != null) {
            startAllTileTimers();
            animateTiles();
        }
        // Paired with the unregistration in onPause, so install state updates only arrive while
        // the screen is in the foreground.
        inAppUpdateRegisterListeners();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Home_Tiles");
    }

    @Override
    protected void onPause() {
        // The action bar has been laid out by the time the activity pauses, so its real height can
        // be read and stored here.
        if (storeActionBarHeight && getSupportActionBar() != null) {
            Preferences.setActionBarHeight(this, getSupportActionBar().getHeight());
            storeActionBarHeight = false;
        }
        // Stops the flip animation and the tile timers so they do not keep running while the
        // screen is hidden.
        stopAllTileTimers();
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the connectivity listener that was set up by the last tile rebuild.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The update flow's result is only logged here; every other request code goes to the base
        // class.
        if (requestCode == IN_APP_UPDATE_MANAGER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                LogUtil.i(HomeActivity.class.getSimpleName(), "Update flow completed! Result code: " + resultCode);
            } else {
                LogUtil.e(HomeActivity.class.getSimpleName(), "Update flow failed! Result code: " + resultCode);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 400 is the one passed to askPermission in
        // triggerPostNotificationPermissionCheck.
        boolean permissionGranted = permissionsUtil.didUserGivePermission(requestCode, 400, grantResults);
        if (!permissionGranted) {
            // When the system says a rationale should be shown, an alert explains the permission;
            // otherwise only a toast is shown.
            boolean shouldDisplayPermissionJustification = permissionsUtil.shouldDisplayPermissionJustification(requestCode, 400, grantResults);
            if (shouldDisplayPermissionJustification) {
                permissionsUtil.showAlertToEnablePermission(null);
            } else {
                permissionsUtil.showToastToEnablePermission();
            }
        }
    }

    /**
     * Scans only the direct children of the grid, so tiles nested deeper are not collected. The
     * result is also stored in the tiles field as a side effect.
     */
    protected List<AbstractTile> getListOfTiles(ViewGroup gridLayout) {
        tiles = new ArrayList<>();
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            if (gridLayout.getChildAt(i) instanceof AbstractTile) {
                tiles.add((AbstractTile) gridLayout.getChildAt(i));
            }
        }
        return tiles;
    }

    @Override
    public void tileRequestsUpdate(AbstractTile abstractTile) {
    }

    @Override
    public void onClick(View view) {
        // The login launcher is passed along so a tile can start a login, whose result comes back
        // through onLoginResult.
        homeTileClickEventHandler.handle(view, gymConfig, selectedGym, loginActivityResultLauncher);
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    /**
     * Flips one tile per timer tick on the UI thread: forward from index 0 when animating in,
     * backward from the last index when animating out. For 3 tiles animating in, the index goes 0,
     * 1, 2, then reaches 3 equal to the size and the task cancels itself; animating out goes 2, 1,
     * 0, then -1 and cancels.
     */
    class AnimateTilesTask extends TimerTask {

        final List<AbstractTile> tileList;
        final boolean animatesIn;
        int iteration = 0;

        public AnimateTilesTask(List<AbstractTile> tileList, boolean in) {
            super();
            this.tileList = tileList;
            animatesIn = in;
            if (!in) {
                iteration = tileList.size() - 1;
            }
        }

        @Override
        public boolean cancel() {
            // Resets the index to the start, whichever direction the task ran in.
            iteration = 0;
            return super.cancel();
        }

        @Override
        public void run() {
            // Timer tasks run on a background thread, so the view flips are posted to the UI
            // thread.
            runOnUiThread(() -> {
                if (animatesIn) {
                    tileList.get(iteration).flipInView();
                    iteration++;
                } else {
                    tileList.get(iteration).flipOutView();
                    iteration--;
                }

                if (iteration == tileList.size() || iteration < 0) {
                    this.cancel();
                }
            });
        }
    }

    /**
     * Does nothing when there are no tiles. A cancelled Timer cannot schedule new tasks, so a new
     * Timer is created each time.
     */
    private void animateTiles() {
        if (tiles != null && !tiles.isEmpty()) {
            if (animateTimer != null) {
                animateTimer.cancel();
            }
            animateTimer = new Timer();
            animateTimer
                    .scheduleAtFixedRate(new AnimateTilesTask(tiles, true),
                            ANIMATE_IN_DELAY, ANIMATE_IN_PERIOD);
        }
    }

    private void createTilesAndAnimate() {
        // A stored height below 1 means none has been recorded yet.
        if (Preferences.getSupportActionBarHeight(this) < 1) {
            storeActionBarHeight = true;
        }
        // Tears down the previous grid and its wrapper before a new one is built.
        if (tileLayout != null) {
            stopAllTileTimers();
            tileLayout.removeAllViews();
            mDrawerLayout.removeView((View) tileLayout.getParent());
            ((ViewGroup) tileLayout.getParent()).removeView(tileLayout);
            tileLayout = null;
        }
        HomeTileLayoutFactory factory = new HomeTileLayoutFactory(this);
        try {
            // If the factory throws, the error is recorded and an empty grid is used, so the
            // toolbar and the drawer are still set up.
            tileLayout = factory.layoutForHomeTiles(this, homeTiles);
        } catch (Exception exception) {
            this.recordException(exception);
            tileLayout = new GridLayout(this);
        }
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        FrameLayout backgroundHolder = new FrameLayout(this);
        // The background image is added to the holder before the screen content, so it is drawn
        // beneath the tiles.
        setupMainHomeScreenBackground(homeTiles, backgroundHolder);
        LinearLayout wrapperLayout = new LinearLayout(this);
        wrapperLayout.setOrientation(LinearLayout.VERTICAL);
        if (tileLayout != null) {
            binding.homeScreenScroll.getRoot().addView(tileLayout);
            backgroundHolder.addView(binding.getRoot());
            // Inserted at index 0 so the home content is the drawer layout's first child, which
            // DrawerLayout treats as the main content.
            mDrawerLayout.addView(backgroundHolder, 0);
            // Any previous listener is removed first, so only one connectivity listener is
            // registered at a time.
            if (internetConnectionChecker != null) {
                NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
            }
            internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
            tiles = getListOfTiles(tileLayout);
            animateTiles();
        }

        // The title is the chain name, or the app's display name when the chain name is null or
        // empty.
        String titleString = (gymConfig.getChainName() != null && !gymConfig.getChainName().isEmpty()) ? gymConfig.getChainName() : AppUtil.getAppDisplayNameOnPhone(this);
        String subHeading = "";
        if (selectedGym != null && (selectedGym.getShortName() != null || selectedGym.getName() != null)) {
            titleString = (gymConfig.getChainName() != null && !gymConfig.getChainName().isEmpty()) ? gymConfig.getChainName() : AppUtil.getAppDisplayNameOnPhone(this);
            // The subheading prefers the gym's short name and falls back to its full name.
            subHeading = (selectedGym.getShortName() != null && !selectedGym.getShortName().isEmpty()) ? selectedGym.getShortName() : selectedGym.getName();
            this.saveGymIdInPreference(gymResultId);
            if (titleString.equals(subHeading)) {
                subHeading = "";
            }
        }
        // A second comparison with trimmed text, so "Gym A " and "Gym A" also clear the
        // subheading.
        if (titleString != null && subHeading != null && titleString.trim().equals(subHeading.trim())) {
            subHeading = "";
        }
        ToolbarController.createToolbarWithFloatingTitles(binding.toolbarView.appbarLayout, titleString, subHeading, this, mDrawerLayout, true);
    }

    private void inAppUpdateManagerInitialise() {
        // During tests no update manager is created, so appUpdateManager stays null; onPause
        // checks for that.
        if (!TestUtil.isRunningTest()) {
            // Creates instance of the manager.
            appUpdateManager = AppUpdateManagerFactory.create(this);
        }
    }

    private void inAppUpdateManagerPopupSnackBarAfterUpdate() {
        // The snackbar stays until acted on, and RESTART asks the update manager to install the
        // downloaded update.
        final Snackbar miGymSnackBar = SnackBarUtil.getMiGymSnackBar(binding.mainLayout, "An update has just been downloaded.", MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled(), Snackbar.LENGTH_INDEFINITE);
        miGymSnackBar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        miGymSnackBar.show();
    }

    private void inAppUpdateManagerStartUpdate(AppUpdateInfo info, int updateType) {
        // Immediate updates always start; others only when the low frequency alert allows it
        if (updateType == AppUpdateType.IMMEDIATE || LowFrequencyAlert.shouldDisplay(this)) {
            // The check above lets immediate updates start every time, while flexible updates
            // start only when LowFrequencyAlert.shouldDisplay allows it.
            inAppUpdateManagerStartInAppUpdate(info, updateType);
        }
    }

    private void inAppUpdateManagerStartInAppUpdate(final AppUpdateInfo info, final int updateType) {
        // The update flow is started on a new thread; a failure to send its intent is recorded.
        new Thread(() -> {
            try {
                appUpdateManager.startUpdateFlowForResult(info, updateType, HomeActivity.this, IN_APP_UPDATE_MANAGER_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                recordException(e);
            }
        }).start();
    }

    private void inAppUpdateRegisterListeners() {
        // Uses the same test guard as inAppUpdateManagerInitialise, so appUpdateManager is never
        // used while it is null.
        if (!TestUtil.isRunningTest()) {
            // Register as an InstallStateUpdatedListener
            appUpdateManager.registerListener(this);
            // The update info is delivered to onSuccess, which decides whether to resume, finish
            // or start an update.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this);
        }
    }

    private void onLoginResult(ActivityResult result) {
        // Only a successful login builds the SSO web link tile and handles it.
        if (result.getResultCode() == RESULT_OK) {
            new SsoWebLinkTileBuilder.Builder(this)
                    .build().handleTile();
        }
    }

    private void runSubscriptionTaskForCurrentAndFavoriteLocations() {
        String[] topicTokenIds = NotificationUtil.getCurrentAndFavoriteLocationsAsStringArray(this);
        // Passing true subscribes the current and favourite locations to their push topics.
        PushNotificationHelper.subscribeOrUnsubscribeNotification(this, gymConfig, topicTokenIds, true);
    }

    private void saveGymIdInPreference(String gymResultId) {
        Preferences.setSelectedGymIDInPreference(this, gymResultId);
    }

    /**
     * Reads the background settings from the first tile map: an image URL under "background_image"
     * and a colour under "main_homescreen_background_color". Nothing is set when the list is null
     * or empty.
     */
    private void setupMainHomeScreenBackground(List<Map<String, String>> homeTiles, FrameLayout holder) {
        if (homeTiles != null && !homeTiles.isEmpty()) {
            Map<String, String> homeScreenBackgroundMap = homeTiles.get(0);
            boolean backgroundImageIsSet = homeScreenBackgroundMap.containsKey("background_image");
            // -1 is the ARGB value 0xFFFFFFFF (opaque white), which is kept when no colour key is
            // present or the colour cannot be parsed.
            int backgroundColor = -1;
            if (backgroundImageIsSet && homeScreenBackgroundMap.get("background_image") != null && !homeScreenBackgroundMap.get("background_image").isEmpty()) {
                String photoURL = homeScreenBackgroundMap.get("background_image");
                ImageView homeBackgroundImage = new ImageView(this);
                homeBackgroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoadingUtil.displayImage(this, photoURL, homeBackgroundImage, 0, null, 0);
                holder.addView(homeBackgroundImage);
                // The image fills the width, keeps its own height and is centred by FIT_CENTER.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                homeBackgroundImage.setLayoutParams(params);
            }
            boolean backgroundColorIsSet = homeScreenBackgroundMap.containsKey("main_homescreen_background_color");
            if (backgroundColorIsSet) {
                try {
                    backgroundColor = MiGymColorUtil.getColorInArgbFormat(homeScreenBackgroundMap.get("main_homescreen_background_color"));
                } catch (Exception exception) {
                    this.recordException(exception);
                }
            }
            holder.setBackgroundColor(backgroundColor);
        }
    }

    private void showSnackBarMessage() {
        // Option 0 means the toast has not been shown yet; setting it to 1 afterwards stops it
        // from showing again until that preference changes.
        if (Preferences.getCurrentInformationAlertOption(this, "alert_new_location_selected") == 0) {
            String gymName = "";
            if (selectedGym != null) {
                gymName = (selectedGym.getName() != null) ? selectedGym.getName() : "";
                // Uses the full name, or the short name when the full name is missing or empty;
                // with no gym loaded, "$gym_name" becomes an empty string.
                gymName = (gymName.isEmpty()) ? ((selectedGym.getShortName() != null) ? selectedGym.getShortName() : "") : gymName;
            }
            ToastController.showToast(this, getString(R.string.alert_selected_location).replace("$gym_name", gymName));
            Preferences.setInformationAlertOption(this, "alert_new_location_selected", 1);
        }
    }

    private void startAllTileTimers() {
        // Only called after a grid was built, when getListOfTiles has already filled tiles.
        for (AbstractTile tile : tiles) {
            tile.startTimer();
        }
    }

    private void stopAllTileTimers() {
        // Cancels both the shared animation timer and each tile's own timer.
        if (animateTimer != null) {
            animateTimer.cancel();
        }
        if (tiles != null) {
            for (AbstractTile tile : tiles) {
                tile.cancelTimer();
            }
        }
    }

    private void triggerPostNotificationPermissionCheck() {
        if (DeviceHelper.getDeviceApiVersion() >= Build.VERSION_CODES.TIRAMISU) { // Post notification permission check for API 33+
            // Prompts only when the stored count is a multiple of 15 (0, 15, 30, ...); the count
            // goes up on every resume on API 33 and above, even when no prompt is shown.
            boolean atSpecificEvent = (Preferences.getNotificationPermissionCount(this) % 15) == 0;
            if (atSpecificEvent) {
                boolean permissionAlreadyGranted = permissionsUtil.isPermissionAlreadyGranted(this);
                if (!permissionAlreadyGranted) {
                    permissionsUtil.askPermission(400);
                }
            }
            Preferences.incrementNotificationPermissionCountInPreference(this);
        }
    }

    @Override
    public String primaryStringForTile(AbstractTile.TileType tileType, int tileId) {
        String returnStr = "";
        switch (tileType) {
            case PROMO:
                returnStr = homeTileDynamicTextHelper.getPromotionTileDynamicText(gymResultId, tileId);
                break;
            case FAVORITE:
                returnStr = homeTileDynamicTextHelper.getFavoriteTileDynamicText(gymConfig);
                break;
            case SCHEDULE:
                returnStr = homeTileDynamicTextHelper.getScheduleTileDynamicText();
                break;
            case MY_SCHEDULE:
                returnStr = homeTileDynamicTextHelper.getMyScheduleTileDynamicText();
                break;
            case NOTIFICATION:
                returnStr = homeTileDynamicTextHelper.getNotificationTileDynamicText(tileId, gymResultId);
                break;
        }
        return returnStr;
    }
}
