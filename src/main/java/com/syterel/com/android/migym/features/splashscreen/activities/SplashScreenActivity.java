/*
 * Runs the app's start-up sequence behind a splash screen. It starts a device session, then a
 * non-aggregate app fetches chain features and the chain's gyms, while an aggregate app goes to My
 * Clubs or Search after a delay. Once gyms are known, onNewIntent routes to the notification
 * handling, to the location picker, or down a chain of API calls that ends in redirecting to the
 * default home page. The chain runs location config, subscription, home tiles, event categories,
 * contact numbers, promotions, home images, member contact schema and user entry details. Each
 * step starts the next from an Observer callback on its service or from a local broadcast caught
 * by one of four receivers registered between onStart and onStop. Before routing, a launch counter
 * can show a rate-the-app dialog whose buttons store new counts and resume routing, and later
 * requests read the selected gym ID saved in Preferences.
 */
package com.syterel.com.android.migym.features.splashscreen.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.base.session.service.UpdateSessionWithUserEntryDetailsService;
import com.syterel.com.android.migym.features.base.session.service.UpdateSubscriptionDetailsService;
import com.syterel.com.android.migym.features.base.session.task.StartDeviceSessionTask;
import com.syterel.com.android.migym.features.chainsearch.activities.SearchScreenActivity;
import com.syterel.com.android.migym.features.contactus.service.GymContactNumbersService;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.home.hometiles.service.GetHomeTilesFromAPIService;
import com.syterel.com.android.migym.features.home.hometiles.service.HomeScreenImagesService;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.controller.ToggleProductionQAController;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.membercontactinfo.service.MemberContactInfoSchemaService;
import com.syterel.com.android.migym.features.myclubs.activities.MyClubsActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.promotions.service.PromotionsService;
import com.syterel.com.android.migym.features.schedules.service.EventCategorySubcategoryAPIService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainFeatureService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainGymsService;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateLocationConfigService;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.file.FileUtil;
import com.syterel.com.android.migym.util.app.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.other.DefaultScreensUtil;
import com.syterel.com.android.migym.util.app.other.StartUpManager;
import com.syterel.com.android.migym.util.app.other.TestUtil;
import com.syterel.com.android.migym.util.app.other.Utilities;
import com.syterel.com.android.migym.util.app.version.VersionHelper;
import com.syterel.com.android.migym.util.playstore.PlayStoreHelper;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivitySplashScreenBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Class responsibility:
 * 1) Provide the splash by showing gym specific image.
 * 2) Start the application from the start.
 * 3) Get the device configuration features to post later.
 */
public class SplashScreenActivity extends BaseSherlockActivity {

    /**
     * The rate dialog triggers when the stored launch count equals one less than this, so with 6
     * it triggers at 5; the Contact Us and Play buttons store 6 itself, which no longer equals the
     * trigger.
     */
    private static final int TOTAL_APP_LAUNCH = 6;

    /**
     * Same scheme for launches after an upgrade: the trigger value is 2, an upgrade count above 2
     * is wrapped back to 0, and the Contact Us and Play buttons store 3.
     */
    private static final int UPGRADE_LAUNCH_NUMBER = 3;
    private ProgressBar progressBar;
    /**
     * Version code last saved to preferences; checkForUpdate treats 0 as a launch with no saved
     * version yet.
     */
    private int versionCodePreference = 0;
    /**
     * Read once in initActivity; a non-empty value lets shouldOpenHomePage skip the location
     * picker and lets getCurrentGym choose that gym from several.
     */
    private String lastSelectedGymID;
    /**
     * GymConfig singleton taken in initActivity and read again when the chain features broadcast
     * arrives.
     */
    private GymConfig gymConfig;
    private int backgroundColor;
    /**
     * Set at the start of onCreate; receivers and observers check it with isFinishing or compare
     * it to Utilities.currentActivity, so callbacks arriving after the splash finished or was
     * replaced stop the chain.
     */
    private SplashScreenActivity splashScreenActivityInstance;
    private ActivitySplashScreenBinding binding;

    /**
     * Once sequence of Api calls are finished then this listener will get triggered.And user will be
     * redirected to the relevant activity based on business logic.
     */
    private final BroadcastReceiver readLocationFeaturesAsyncListener =
            new BroadcastReceiver() {
                // Moves on to the subscription update only while the activity is not finishing, so
                // a late broadcast after finish() starts nothing.
                @Override
                public void onReceive(Context context, Intent intent) {

                    if (!splashScreenActivityInstance.isFinishing()) {
                        startUpdatingSessionWithSubscriptionData();
                    }
                }
            };

    /**
     * getHomeTilesData adds no observer, so this receiver is what moves the chain on to the event
     * categories request.
     */
    private final BroadcastReceiver readHomeTilesAsyncListener =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    if (!splashScreenActivityInstance.isFinishing()) {
                        getEventCategoriesListFromAPI();
                    }
                }
            };
    /**
     * This listener triggers when chain features received.
     */
    private final BroadcastReceiver readChainFeaturesAsyncListener =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // Refreshes the cached config before the gyms request so the later chain-ID
                    // and chain-name reads use the current singleton.
                    gymConfig = GymConfig.getInstance();

                    getChainGymsData();
                }
            };

    /**
     * This listener gets called when the gyms list for a chain is made available.
     */
    private final BroadcastReceiver readChainGymsListAsyncListener =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Acts only if this splash is still the current activity. A non-aggregate app
                    // waits about one second through startTimer and then runs the feedback check,
                    // while an aggregate app routes straight from the gyms stored for the current
                    // chain; a null or empty list leaves the splash as it is.
                    if (Utilities.currentActivity == splashScreenActivityInstance) {
                        if (!Preferences.isAggregateApp(SplashScreenActivity.this)) {
                            startTimer(1000, 400, false, "");
                        } else {
                            final List<Gym> gymsList = Injection.provideMiGymRepository(SplashScreenActivity.this).getAllGymsFromDb(ChainHelper.getCurrentChainId(splashScreenActivityInstance));
                            if (gymsList != null && gymsList.size() > 0) {
                                openHomeOrLocationsPage(gymsList);
                            }
                        }
                    }
                }
            };

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires; when the user returns from the Play Store, routing resumes
     * with the launching intent.
     */
    ActivityResultLauncher<Intent> playStoreActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        onNewIntent(getIntent());
    });


    private void checkFeedbackFlowExist() {
        final GymConfig gymConfig = GymConfig.getInstance();
        // Launch counting and the rate dialog run only when the config enables the feedback flow;
        // otherwise routing continues at once through onNewIntent with the intent that launched
        // the splash.
        if (gymConfig.isFeedbackFlowEnabled()) {
            checkForUpdate();
        } else {
            onNewIntent(getIntent());
        }
    }

    /***
     * This method is used to check if app is updated to a new version since last app launch
     */
    private void checkForUpdate() {
        versionCodePreference = Preferences.getVersionCodeFromPreference(splashScreenActivityInstance);
        // No saved version yet, so the normal launch counter with trigger 5 decides;
        // showRateAlertDialog is what saves the version.
        if (versionCodePreference == 0) {
            // app launched for the first time
            appLaunched(TOTAL_APP_LAUNCH - 1, Preferences.getLaunchCount(splashScreenActivityInstance));
            return;
        }
        checkVersionCodeDifference();
    }

    /**
     * This method is used to check if App has been updated since last launch
     */

    private void checkVersionCodeDifference() {
        // A current build newer than the saved one means an upgrade since the dialog last saved
        // the version, so the upgrade counter with trigger 2 is used instead of the launch
        // counter.
        if (VersionHelper.getAppVersionCode() > versionCodePreference) {
            long upgradelaunch = Preferences.getUpdatedLaunch(splashScreenActivityInstance);
            // Counts above 2 wrap back to 0 and are read again. Example: saved version 10, current
            // 11, upgrade count 4 gives a reset to 0 and appLaunched(2, 0), so no dialog; an
            // upgrade count of exactly 2 gives appLaunched(2, 2), which can show it.
            if (upgradelaunch > UPGRADE_LAUNCH_NUMBER - 1) {
                Preferences.setUpgradeLaunchNumber(splashScreenActivityInstance,0);
                upgradelaunch = Preferences.getUpdatedLaunch(splashScreenActivityInstance);
            }
            appLaunched(UPGRADE_LAUNCH_NUMBER - 1, upgradelaunch);
        } else {
            appLaunched(TOTAL_APP_LAUNCH - 1, Preferences.getLaunchCount(splashScreenActivityInstance));
        }
    }


    private void dismissDialog(final AlertDialog alertDialog) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    private void dismissProgressBar() {
        // Hides the bar only when it exists and is shown; used before handing over to the location
        // picker or showing the rate dialog.
        if (progressBar != null && progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Gets called only once, when the application is first time installed and run. Once will successfully get data for the
     * device fetched from DB, will fetch gyms from API to populate in DB.
     */
    private void getChainFeatureData() {
        // Stores the chain ID from the local config in preferences before the features request
        // runs.
        if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {
            Preferences.saveCurrentChainIDToPreference(splashScreenActivityInstance, gymConfig.getChain_ID());
        }

        final ChainFeatureService chainFeatureService = new ChainFeatureService(this);
        // Clears any observers already on the new service and adds none, so the chain continues
        // only when the read_chainfeatures_async_completed broadcast reaches
        // readChainFeaturesAsyncListener.
        if (chainFeatureService.countObservers() > 0) {
            chainFeatureService.deleteObservers();
        }
        chainFeatureService.getChainFeatureFromApi();
    }

    /**
     * This method is responsible for calling the API service which will get the gym list for a chain.
     */
    private void getChainGymsData() {
        // Marks the gyms request as running in a shared flag before it starts.
        GymConstants.isChainGymsAsyncRunning = true;
        final ChainGymsService chainGymsService = new ChainGymsService(splashScreenActivityInstance, new ArrayList<>());

        if (chainGymsService.countObservers() > 0) {
            chainGymsService.deleteObservers();
        }
        // No observer here either; the read_chain_gyms_async_task_finished broadcast resumes the
        // flow through readChainGymsListAsyncListener.
        chainGymsService.getChainGymFromApi();
    }

    /**
     * Picks the gym to open: the first gym by default, or, when several exist, the one whose ID
     * equals lastSelectedGymID. Example: gyms A, B, C with saved ID B gives B; saved ID X gives A.
     * The list must be non-empty, which every caller of openHomeOrLocationsPage checks first.
     */
    private Gym getCurrentGym(final List<Gym> gymList) {
        Gym selectedGym = gymList.get(0);
        if (lastSelectedGymID != null && gymList.size() > 1) {
            for (int i = 0; i < gymList.size(); i++) {
                if (gymList.get(i).getId().equals(lastSelectedGymID)) {
                    selectedGym = gymList.get(i);
                    break;
                }
            }
        }
        return selectedGym;
    }

    private void getEventCategoriesListFromAPI() {

        final EventCategorySubcategoryAPIService service = new EventCategorySubcategoryAPIService(splashScreenActivityInstance);

        if (service.countObservers() > 0) {
            service.deleteObservers();
        }

        // The single observer added after clearing moves on to the contact numbers request unless
        // the activity is finishing.
        service.addObserver((o, arg) -> {

            if (!splashScreenActivityInstance.isFinishing()) {
                getGymContactNumbersFromAPI();

            }
        });

        // Reads the gym ID saved earlier in the same chain by openHomeOrLocationsPage or
        // getLocationFeaturesData.
        String selectedGymId = Preferences.getSelectedGymIDFromPreference(splashScreenActivityInstance);
        service.getEventCategories(selectedGymId);
    }

    private void getGymContactNumbersFromAPI() {

        final GymContactNumbersService service = new GymContactNumbersService(splashScreenActivityInstance, Preferences.getSelectedGymIDFromPreference(splashScreenActivityInstance));

        if (service.countObservers() > 0) {
            service.deleteObservers();
        }

        service.addObserver((observable, o) -> {

            // Guarded by the current-activity check rather than isFinishing; the next step is the
            // promotions request.
            if (Utilities.currentActivity == splashScreenActivityInstance) {
                getPromotionsData();
            }
        });

        service.getGymContactNumbers();

    }

    private void getHomeScreenImages() {

        if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {
            Preferences.saveCurrentChainIDToPreference(splashScreenActivityInstance, gymConfig.getChain_ID());
        }

        final HomeScreenImagesService service = new HomeScreenImagesService(this);

        if (service.countObservers() > 0) {
            service.deleteObservers();
        }

        // An aggregate app stops here, since the observer moves to the member contact schema only
        // for a non-aggregate app.
        service.addObserver((o, arg) -> {
            if (!splashScreenActivityInstance.isFinishing()) {
                if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {
                    getMemberContactInfoSchema();
                }
            }
        });

        String selectedGymId = Preferences.getSelectedGymIDFromPreference(splashScreenActivityInstance);
        service.getHomeScreenImages(selectedGymId);
    }

    private void getHomeTilesData() {

        final GetHomeTilesFromAPIService categoryService = new GetHomeTilesFromAPIService(this);

        if (categoryService.countObservers() > 0) {
            categoryService.deleteObservers();
        }

        // No observer is added; the read_hometiles_async_completed broadcast resumes the chain
        // through readHomeTilesAsyncListener.
        categoryService.getUpdatedHomeTilesFromAPI();
    }

    /**
     * Always run this API calls, when splashscreen launches and on location change, since config item values can change.
     */
    private void getLocationFeaturesData() {

        if (gymManager == null) {
            gymManager = GymManager.getInstance();
        }

        final List<Gym> gymsList = Injection.provideMiGymRepository(this).getAllGymsFromDb(ChainHelper.getCurrentChainId(splashScreenActivityInstance));

        // With exactly one gym for the current chain, its ID becomes the selected gym before the
        // location config service is built with the ID read back from preferences.
        if (gymsList != null && gymsList.size() == 1) {
            saveGymIdInPreference(gymsList.get(0).getId());
        }

        final UpdateLocationConfigService service = new UpdateLocationConfigService(this, Preferences.getSelectedGymIDFromPreference(this));

        if (service.countObservers() > 0) {
            service.deleteObservers();
        }

        // Completion arrives as the read_location_features_async_completed broadcast, which starts
        // the subscription update.
        service.getUpdatedLocationConfigFromAPI();
    }

    private void getMemberContactInfoSchema() {

        final MemberContactInfoSchemaService service = new MemberContactInfoSchemaService(this, Injection.provideMiGymRepository(this));

        if (service.countObservers() > 0) {
            service.deleteObservers();
        }

        // Only a non-aggregate app goes on to update the session with user entry details.
        service.addObserver((observable, o) -> {
            if (!splashScreenActivityInstance.isFinishing()) {
                if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {
                    updateDeviceSessionWithUserEntranceDetails();
                }
            }
        });

        String selectedGymId = Preferences.getSelectedGymIDFromPreference(splashScreenActivityInstance);
        service.getMemberContactInfoSchema(selectedGymId, false);
    }

    private void getPromotionsData() {

        if (!Preferences.isAggregateApp(this)) {

            // Falls back to the singleton if gymConfig has not been set yet, then saves the chain
            // ID before the promotions request.
            gymConfig = gymConfig != null ? gymConfig : GymConfig.getInstance();

            Preferences.saveCurrentChainIDToPreference(this, gymConfig.getChain_ID());
        }

        final PromotionsService promotionsService = new PromotionsService(this);

        if (promotionsService.countObservers() > 0) {
            promotionsService.deleteObservers();
        }

        promotionsService.addObserver((o, arg) -> {

            if (!splashScreenActivityInstance.isFinishing()) {
                getHomeScreenImages();
            }
        });

        String selectedGymId = Preferences.getSelectedGymIDFromPreference(this);
        promotionsService.getPromotionsDataFromAPI(selectedGymId, false);
    }

    private void initActivity() {
        gymManager = GymManager.getInstance();
        gymConfig = GymConfig.getInstance();
        GymConstants.key = "FIRST_TIME"; // Setting it to 'FIRST_TIME' so that every time app launches, it fetches data from API.
        lastSelectedGymID = Preferences.getLastSelectedGymIDFromPreference(splashScreenActivityInstance);

        FileUtil.setLanguageToFiles(splashScreenActivityInstance);

        // The theme background is applied first; setupDynamicLaunchScreen may then replace it when
        // a dynamic launch image is configured, so this order matters.
        binding.splashScreenMainLayout.setBackgroundColor(backgroundColor);

        setupDynamicLaunchScreen();

        // The bar takes its colour from the theme background even when the dynamic launch screen
        // changed the layout colour.
        progressBar = ProgressBarController.progressBarWithInputColorAsBackground(backgroundColor, binding.splashScreenProgressBar);

        // The environment is chosen from the saved development setting before the device session
        // and every later request are made.
        if (Preferences.isCurrentDevelopmentSettingsInQA(splashScreenActivityInstance)) {
            ToggleProductionQAController.setCurrentEnvironmentAsQA(splashScreenActivityInstance);
        } else {
            ToggleProductionQAController.setCurrentEnvironmentAsProduction(splashScreenActivityInstance);
        }

        if (TestUtil.isRunningTest()) { // If the app is being run by test, the progressbar is not shown.

            // Under test the session starts after a two-second delay on the main thread instead of
            // immediately.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                startDeviceSession();
            }, 2000);

        } else {
            progressBar.setVisibility(View.VISIBLE);
            startDeviceSession();
        }
    }

    private void openHomeOrLocationsPage(final List<Gym> gymsList) {
        try {

            // Home path: store the chain name and selected gym, then start the API chain that ends
            // at the default home page. Otherwise the user must choose a location, so the splash
            // hands over to LocationActivity and finishes.
            if (shouldOpenHomePage(gymsList)) {
                Preferences.setCurrentChainName(splashScreenActivityInstance, gymConfig.getCurrentChainName());

                saveGymIdInPreference(getCurrentGym(gymsList).getId());
                getLocationFeaturesData();

            } else {
                dismissProgressBar();
                final Intent locationIntent = new Intent(splashScreenActivityInstance, LocationActivity.class);
                startActivity(locationIntent);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

        } catch (final Exception e) {
            // Any exception while routing is recorded and the splash stays open.
            recordException(e);
        }
    }

    private void resumeActivityInitialisationTask() {

        try {

            // Aggregate apps skip the chain requests and go to My Clubs or Search after three
            // seconds.
            if (Preferences.isAggregateApp(splashScreenActivityInstance)) {

                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {

                    startNextScreen();
                }, 3000);

            } else {
                getChainFeatureData();
            }

        } catch (final Exception e) {
            recordException(e);
        }
    }

    private void saveGymIdInPreference(final String gymId) {
        Preferences.setSelectedGymIDInPreference(splashScreenActivityInstance, gymId);
    }

    /**
     * It is required that when app restarts it sets the aggregate app settings if its now represents a aggregate app.
     *
     * @param context Caller context.
     */
    private void selectApp(final Context context) {
        new StartUpManager(context).selectAppSettingsFromPlist(context);

    }

    private void setLaunchCountInPreference(int launches, int upgradelaunches, final Context context) {
        // Writes both counters together; the dialog buttons use it to move the stored counts away
        // from or below the trigger values.
        Preferences.setLaunchNumber(context, launches);
        Preferences.setUpgradeLaunchNumber(context, upgradelaunches);

    }

    private void setupDynamicLaunchScreen() {

        final boolean isDynamicLaunchEnabled = Preferences.isDynamicLaunchScreenEnabled(splashScreenActivityInstance);
        final String dynamicLaunchScreenImageUrl = Preferences.getDynamicLaunchScreenImageUrl(splashScreenActivityInstance);
        final int dynamicLaunchScreenBackgroundColor = Preferences.getSplashScreenDynamicBackgroundColor(splashScreenActivityInstance);
        final int dynamicLaunchToolbarColor = Preferences.getDynamicLaunchScreenToolbarColor(splashScreenActivityInstance);

        // Applies only when enabled and with a non-empty image URL: shows a blank toolbar in the
        // dynamic colour, replaces the background and loads the image scaled to fit inside the
        // view.
        if (isDynamicLaunchEnabled && !dynamicLaunchScreenImageUrl.isEmpty()) {
            binding.toolbarView.getRoot().setVisibility(View.VISIBLE);
            ToolbarController.createBlankToolbar(binding.toolbarView.appbarLayout, dynamicLaunchToolbarColor, splashScreenActivityInstance, true);
            binding.splashScreenMainLayout.setBackgroundColor(dynamicLaunchScreenBackgroundColor);

            binding.launchImageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoadingUtil.displayImage(splashScreenActivityInstance, dynamicLaunchScreenImageUrl, binding.launchImageview, 0, null, 0);
        }
    }

    private boolean shouldOpenHomePage(final List<Gym> gymsList) {

        if (gymsList != null) {
            // Opens home directly when the chain has one gym or a gym was chosen before; several
            // gyms with no saved choice, or a null list, send the user to the location picker.
            if (gymsList.size() == 1) { // If there is a single gym.
                return true;
            } else if (lastSelectedGymID != null && !lastSelectedGymID.isEmpty()) { // If the gymId is present in preference.

                return true;

            }
        }
        return false;
    }

    /**
     * This method is called after total number of launches completed to show user the dialog
     *
     * @param context - Caller Activity Context
     */
    private void showRateAlertDialog(final Context context) throws Exception {

        // Saving the current version first means the next launch sees no upgrade and uses the
        // normal launch counter.
        Preferences.saveVersion(VersionHelper.getAppVersionCode(), context);
        String chainName = gymConfig.getChainName();
        if (TextUtils.isEmpty(chainName)) {
            // Falls back to the current chain name with underscores turned into spaces, e.g.
            // Main_Street_Gym becomes Main Street Gym.
            chainName = gymConfig.getCurrentChainName();
            chainName = chainName.replace("_", " ");
        }

        final String packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
        final String dialogMessage = chainName + " " + getResources().getString(R.string.feedback_flow_content);
        new AlertDialogController.Builder(context, "", dialogMessage, getResources().getString(R.string.feedback_flow_contact_us))
                .setNegativeButton(getResources().getString(R.string.feedback_flow_play))
                .setNeutralButton(getResources().getString(R.string.feedback_flow_ask_me_later))
                .setListener(which -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) { // 'Contact Us' button in dialog.
                        // Contact Us: finish the splash, open the feedback screen and store 6 and
                        // 3, so neither counter equals its trigger value afterwards.
                        finish();
                        startFeedBackActivity(context);
                        setLaunchCountInPreference(TOTAL_APP_LAUNCH, UPGRADE_LAUNCH_NUMBER, context);


                    } else if (which == DialogInterface.BUTTON_NEGATIVE) { // 'Play Button' button in dialog.
                        // Play: open the store listing; routing resumes through
                        // playStoreActivityResultLauncher when the user comes back, and the counts
                        // become 6 and 3.
                        playStoreActivityResultLauncher.launch(PlayStoreHelper.getPlayStoreIntent(packageName));
                        setLaunchCountInPreference(TOTAL_APP_LAUNCH, UPGRADE_LAUNCH_NUMBER, context);


                    } else if (which == DialogInterface.BUTTON_NEUTRAL) { // 'Ask me later' button click
                        // Ask me later: continue routing now and store a launch count of -15 and
                        // an upgrade count of 0, both different from the trigger values.
                        onNewIntent(getIntent());

                        setLaunchCountInPreference(-15, 0, context);

                    }
                }).build().show();
    }

    private void startDeviceSession() {

        final StartDeviceSessionTask startDeviceSessionTask = new StartDeviceSessionTask(this);
        if (startDeviceSessionTask.countObservers() > 0) {
            startDeviceSessionTask.deleteObservers();
        }

        // Every start-up path begins only once the session task reports to this observer.
        startDeviceSessionTask.addObserver((o, arg) -> {
            resumeActivityInitialisationTask();
        });

        startDeviceSessionTask.start("SPLASH_SCREEN");
    }

    /**
     * This method is used to start feedback flow from the dialog created to rate the app
     *
     * @param context Caller context
     */
    private void startFeedBackActivity(Context context) {
        final Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Tells the base class not to go home when back is pressed on the splash.
        return false;
    }

    private void startNextScreen() {

        Intent intent = null;
        // Saved clubs are one string joined by ///; an empty string splits into a single empty
        // element, which counts as no club, while a///b gives two clubs and opens My Clubs.
        final String[] mclubs = Preferences.getMyClubsFromPreference(splashScreenActivityInstance).split("///");
        final boolean isSearchScreen = Preferences.getSearchScreen(splashScreenActivityInstance);
        // check weather application directed to search screen or not
        // like logout, kiosk login if yes then remove shared preference value and redirect to search screen forcefully
        if (isSearchScreen) {
            // The search flag is one-shot: it is cleared here so the next launch falls back to the
            // saved clubs check.
            Preferences.setSearchScreen(false, splashScreenActivityInstance);
            intent = new Intent(splashScreenActivityInstance, SearchScreenActivity.class);
        }
        // if at least one club is saved, show My Clubs
        else if (mclubs.length >= 1 && !mclubs[0].isEmpty()) {
            intent = new Intent(splashScreenActivityInstance, MyClubsActivity.class);
            intent.putExtra("My_Clubs", "My_Clubs");
        } else {
            // Show Search if no club is saved
            intent = new Intent(splashScreenActivityInstance, SearchScreenActivity.class);
        }
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void startNotificationViews(String notificationMessage) {

        // Both saved notification counters are reset to 0 for any value; only NotificationMessage
        // (any case) opens the notifications screen and finishes the splash, and other values
        // leave the splash open.
        final String notNumber = "0";
        FileUtil.saveStringsToFile(notNumber, "notificationnumber", splashScreenActivityInstance);
        FileUtil.saveStringsToFile(notNumber, "adminNotificationNumber", splashScreenActivityInstance);


        if ("NotificationMessage".equalsIgnoreCase(notificationMessage)) {
            startActivity(new Intent(splashScreenActivityInstance,
                    NotificationsActivity.class));
            finish();

            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Timer can calls intent to appropriate screen based on this value.
     *
     * @param totalTime             - Total time in milliseconds to display progress dialog
     * @param interval              - Time interval after with functions will be placed on the queue.
     * @param isPopsetOrSplashScree - Whether to show the rate dialog when the timer finishes
     * @param value                 - Notification message; empty when not opened from a notification
     */
    private void startTimer(long totalTime, long interval, boolean isPopsetOrSplashScree, String value) {

        // onTick does nothing, so only totalTime matters; e.g. startTimer(1000, 400, false, "")
        // acts once after about one second.
        new CountDownTimer(totalTime, interval) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The finish work is posted to the UI thread because it shows a dialog or starts
                // activities.
                runOnUiThread(() -> {

                    // An empty value means no notification: show the rate dialog or run the
                    // feedback check. Any other value goes to the notification handling.
                    if ("".equalsIgnoreCase(value)) {
                        if (isPopsetOrSplashScree) {
                            dismissProgressBar();
                            try {
                                showRateAlertDialog(splashScreenActivityInstance);
                            } catch (Exception e) {
                                recordException(e);
                            }
                        } else {
                            checkFeedbackFlowExist();
                        }
                    } else {
                        startNotificationViews(value);
                    }
                });
            }

        }.start();
    }

    /**
     * This method is responsible to start the sequence of task.
     */
    private void startUpdatingSessionWithSubscriptionData() {
        // First step after the location config broadcast; its observer starts the home tiles
        // request unless the activity is finishing.
        UpdateSubscriptionDetailsService service = new UpdateSubscriptionDetailsService(this);

        if (service.countObservers() > 0) {
            service.deleteObservers();
        }

        service.addObserver((o, args) -> {
            if (!isFinishing()) {
                getHomeTilesData();
            }
        });

        service.updateSubscriptionDetails();
    }

    private void updateDeviceSessionWithUserEntranceDetails() {

        final UpdateSessionWithUserEntryDetailsService service = new UpdateSessionWithUserEntryDetailsService(this);

        if (service.countObservers() > 0) {
            service.deleteObservers();
        }

        service.addObserver((observable, o) -> {
            // Final step: a non-aggregate app that is still open redirects to the default home
            // page, passing along gymConfig and the progress bar.
            if (!splashScreenActivityInstance.isFinishing() && !Preferences.isAggregateApp(splashScreenActivityInstance)) {
                DefaultScreensUtil.redirectToDefaultHomePage(splashScreenActivityInstance, gymConfig, progressBar);
            }
        });

        service.updateUserEntryDetails();
    }

    // This is a dummy implementation as it is not needed as this is a Splash Activity.
    @Override
    public void activityInitialization() {

    }

    /**
     * Shows the rate dialog when the launch count reaches the given number, otherwise continues the start-up flow.
     */
    public void appLaunched(int launchNumber, long launchCount) {
        final String defaultScreen = DefaultScreensUtil.getSavedDefaultScreenFromPreference(splashScreenActivityInstance);
        // The dialog shows only outside tests, when the count equals the trigger value and the
        // saved default screen is not MemberCard, after a two-second timer. Example:
        // appLaunched(5, 5) with default screen Home starts the timer, while appLaunched(5, 4)
        // goes straight to routing.
        if (!TestUtil.isRunningTest() && launchCount == launchNumber && !defaultScreen.equalsIgnoreCase("MemberCard")) {
            startTimer(2000, 600, true, "");
        } else {
            onNewIntent(getIntent());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        // Stored before selectApp and initActivity, which read preferences through this reference.
        splashScreenActivityInstance = this;

        // Runs before any Preferences.isAggregateApp check in the start-up flow.
        selectApp(this);
        backgroundColor = MiGymColorUtil.getBackgroundColor();
        GymConstants.adminNotification = null;

        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar starts hidden; setupDynamicLaunchScreen shows it only for a dynamic launch
        // screen.
        binding.toolbarView.getRoot().setVisibility(View.GONE);

        initActivity();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Central router, also called directly with getIntent() once the feedback check or rate
        // dialog is done. A notification extra waits two seconds before its handling; otherwise a
        // non-aggregate app routes from the gyms stored for the current chain, and nothing happens
        // for an aggregate app or an empty list.
        final Bundle bundle = intent.getExtras();
        if ((bundle != null) && bundle.containsKey("notification")) {
            String message = bundle.getString("notification");
            startTimer(2000, 400, false, message);
        } else if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {
            Preferences.saveCurrentChainIDToPreference(runningActivity, gymConfig.getChain_ID());

            final List<Gym> gymsList = Injection.provideMiGymRepository(this).getAllGymsFromDb(ChainHelper.getCurrentChainId(splashScreenActivityInstance));
            if (gymsList != null && gymsList.size() > 0) {
                openHomeOrLocationsPage(gymsList);
            }
        }
    }

    // Invoked before onResume()
    @Override
    public void onStart() {
        // The receivers added here are removed in onStop, so the broadcasts that end each request
        // only advance the chain while the activity is started.
        super.onStart();

        // Activating broadcast receivers when activity is shown and is directly related to life cycle of application.
        BroadcastHelper.registerLocalBroadcastReceiver(SplashScreenActivity.this, readChainFeaturesAsyncListener, new IntentFilter("read_chainfeatures_async_completed"));

        BroadcastHelper.registerLocalBroadcastReceiver(SplashScreenActivity.this, readChainGymsListAsyncListener, new IntentFilter("read_chain_gyms_async_task_finished"));

        BroadcastHelper.registerLocalBroadcastReceiver(SplashScreenActivity.this, readLocationFeaturesAsyncListener, new IntentFilter("read_location_features_async_completed"));

        BroadcastHelper.registerLocalBroadcastReceiver(SplashScreenActivity.this, readHomeTilesAsyncListener, new IntentFilter("read_hometiles_async_completed"));
    }

    // Invoked before onDestroy()
    @Override
    protected void onStop() {
        super.onStop();

        // Un-register broadcast messages
        BroadcastHelper.unRegisterBroadcastReceiver(SplashScreenActivity.this, readChainFeaturesAsyncListener);
        BroadcastHelper.unRegisterBroadcastReceiver(SplashScreenActivity.this, readChainGymsListAsyncListener);
        BroadcastHelper.unRegisterBroadcastReceiver(SplashScreenActivity.this, readLocationFeaturesAsyncListener);
        BroadcastHelper.unRegisterBroadcastReceiver(SplashScreenActivity.this, readHomeTilesAsyncListener);
    }

    @Override
    public void refreshScreen() {

    }

}
