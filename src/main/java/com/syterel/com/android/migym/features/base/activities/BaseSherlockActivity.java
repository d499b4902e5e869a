/*
 * Base that each menu screen extends. It records the running screen in Utilities.currentActivity
 * on create, resume and init, and routes drawer taps, back presses and the home screen's refresh
 * calls. A subclass's onCreate must call init before using mDrawerLayout, gymConfig, selectedGym
 * or appTextColor, because init fills them and only then calls activityInitialization. Most
 * refresh methods start a service for the gym id selected in preferences.
 */
package com.syterel.com.android.migym.features.base.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.local.room.entity.Notification;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.barcode.sync.MembershipCardSyncHelper;
import com.syterel.com.android.migym.features.contactus.service.GymContactNumbersService;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.home.hometiles.service.HomeScreenImagesService;
import com.syterel.com.android.migym.features.home.navigationview.controller.NavigationDrawerView;
import com.syterel.com.android.migym.features.home.navigationview.helper.NavigationDrawerHelper;
import com.syterel.com.android.migym.features.home.navigationview.helper.TellAFriendHelper;
import com.syterel.com.android.migym.features.home.navigationview.listener.NavigationDrawerListener;
import com.syterel.com.android.migym.features.home.navigationview.view.NavigationId;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.controller.ToggleProductionQAController;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.features.promotions.service.PromotionsService;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.service.EventsService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainFeatureService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainGymsService;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateLocationConfigService;
import com.syterel.com.android.migym.util.app.activity.ActivityUtil;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.other.Utilities;
import com.syterel.com.android.migym.util.serviceproviders.analytics.util.AnalyticsHelper;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.NavigationDrawerMainLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of every screen with the side menu.
 * 1) {@link #init(Activity)} sets the navigation drawer layout as the content view, fills the shared fields and
 * calls {@link #activityInitialization()}, in which the screen adds its own view to {@link #mDrawerLayout}.
 * It may run more than once (HomeActivity calls it on every resume): each call builds a fresh drawer.
 * 2) Opens the screen of each drawer item, shares the tell-a-friend text and offers the production/QA switch
 * on a long press of the app version row.
 * 3) Holds the refresh calls the home screen makes on resume.
 */
public abstract class BaseSherlockActivity extends AppCompatActivity implements NavigationDrawerListener {

    /**
     * Null until init runs, which is why onKeyDown checks it.
     */
    protected DrawerLayout mDrawerLayout;
    protected NavigationDrawerMainLayoutBinding navigationDrawerMainLayoutBinding;
    protected GymConfig gymConfig;
    protected int appTextColor;
    /**
     * The YouTube drawer item checks it for null before reading its URL.
     */
    protected Gym selectedGym;
    protected GymManager gymManager;
    /**
     * Set in onCreate and again in init to the activity passed in.
     */
    protected Activity runningActivity;

    /**
     * Adds the screen's own views; called by {@link #init(Activity)}.
     */
    public abstract void activityInitialization();

    /**
     * Reloads what the screen shows; called when the screen comes back to the front.
     */
    public abstract void refreshScreen();

    /**
     * Whether a back press should navigate to the home screen.
     */
    protected abstract boolean shouldGoHomeOnBackPress();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runningActivity = this;
        // Static pointer to the latest created or resumed screen, also updated in onResume and
        // init.
        Utilities.currentActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utilities.currentActivity = this;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads content when the user comes back from another screen. Android calls onRestart
        // only after onStop, so it does not run on first start.
        refreshScreen();
    }

    /**
     * Sets the drawer layout as content view, reads the configuration and the selected gym, builds the
     * drawer and lets the screen add its content.
     *
     * @param activity the running screen
     */
    protected void init(Activity activity) {
        // On a repeated init every field is refilled and a new binding replaces the old content
        // view.
        runningActivity = activity;
        Utilities.currentActivity = activity;
        gymConfig = GymConfig.getInstance();
        gymManager = GymManager.getInstance();
        appTextColor = MiGymColorUtil.getTextColor();
        // The selected gym is read from the database on each init, using the id stored in
        // preferences.
        selectedGym = Injection.provideMiGymRepository(this)
                .getSelectedGymFromDb(Preferences.getSelectedGymIDFromPreference(this));

        navigationDrawerMainLayoutBinding = NavigationDrawerMainLayoutBinding.inflate(getLayoutInflater());
        mDrawerLayout = navigationDrawerMainLayoutBinding.drawerLayout;
        // The content view must be set before activityInitialization, which adds the screen's view
        // to mDrawerLayout.
        setContentView(navigationDrawerMainLayoutBinding.getRoot());

        // The screen's view is added before the menu is built. The menu gets this activity, which
        // implements NavigationDrawerListener.
        activityInitialization();
        new NavigationDrawerView(this, navigationDrawerMainLayoutBinding.navigationView, gymConfig).create(this);
    }

    public Context getCurrentContext() {
        return this;
    }

    public void recordException(Exception e) {
        CrashLogHelper.recordException(e);
    }

    public void triggerPageViewAnalytics(String pageName) {
        AnalyticsHelper.triggerPageViewAnalytics(this, pageName);
    }

    public void createToolbarWithSingleTitle(AppBarLayout appBarLayout, String title, Activity activity) {
        // Passes mDrawerLayout, so it only works after init.
        ToolbarController.createToolbarWithSingleTitle(appBarLayout, title, null, activity, mDrawerLayout, true);
    }

    public void showAlertDialog(String title, String message) {
        // A single OK button with no listener; pressing it just closes the dialog.
        new AlertDialogController.Builder(this, title, message, getString(R.string.ok)).build().show();
    }

    public void startScheduleActivity() {
        startActivity(new Intent(this, SchedulesActivity.class));
        // Android expects overridePendingTransition right after startActivity or finish, so the
        // slide animation follows both.
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    // ---- Navigation drawer ----

    @Override
    public void onNavMenuItemClickListener(int itemId) {
        // The drawer is closed first, whichever item was tapped.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        if (itemId == NavigationId.NAV_TELL_A_FRIEND) {
            shareTellAFriendMessage();
        } else if (itemId == NavigationId.NAV_YOUTUBE_CHANNEL) {
            // The YouTube item does nothing when no gym or no URL is known.
            if (selectedGym != null && selectedGym.getYoutubeUrl() != null && !selectedGym.getYoutubeUrl().isEmpty()) {
                ActivityUtil.startIntent(this, selectedGym.getYoutubeUrl(), Intent.ACTION_VIEW);
            }
        } else {
            Class<?> nextActivity = new NavigationDrawerHelper(this).getNextActivityClass(itemId);
            // Tapping the item of the screen already shown does nothing. Any other screen replaces
            // this one, because finish removes it from the back stack.
            if (nextActivity != null && nextActivity != getClass()) {
                startActivity(new Intent(this, nextActivity));
                finish();
            }
        }
    }

    @Override
    public void onNavMenuItemLongClickListener(int itemId) {
        // Both the version row and the QA environment row open the switch dialog; other long
        // presses are ignored.
        if (itemId == NavigationId.NAV_APP_VERSION_DETAILS || itemId == NavigationId.NAV_CURRENT_ENVIRONMENT_QA) {
            ToggleProductionQAController.createProductionQaToggleAlert(this);
        }
    }

    private void shareTellAFriendMessage() {
        String message = new TellAFriendHelper(this, gymConfig, selectedGym).generateTellAFriendMessage();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Plain text shared through the system chooser, titled with the share string.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    // ---- Back navigation ----

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Order matters: an open drawer is only closed, then the screen's choice decides
            // between home and the normal back action.
            if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else if (shouldGoHomeOnBackPress()) {
                Intent homeIntent = new Intent(this, HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a home screen already in the task and finishes
                // the screens above it.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                finish();
            } else {
                onBackPressed();
            }
            // The back key is always consumed here, so the framework does not handle it a second
            // time.
            return true;
        }
        // Other keys go to the framework; a null event returns false.
        return event != null && super.onKeyDown(keyCode, event);
    }

    // ---- Refresh calls of the home screen ----

    public void triggerMembershipCardSyncTask() {
        // The same synchronisation start the membership card screen uses, with a new helper on
        // each call.
        new MembershipCardSyncHelper(this).startMembershipCardSyncTask();
    }

    /**
     * Reads the chain features and the selected location's features again.
     */
    public void getUpdatedAppConfigFromAPI() {
        new ChainFeatureService(this).getChainFeatureFromApi();
        new UpdateLocationConfigService(this, Preferences.getSelectedGymIDFromPreference(this)).getUpdatedLocationConfigFromAPI();
    }

    public void getChainGymsFromAPI() {
        // Static flag that stops a second chain gyms request while one is marked running. This
        // method sets it but never clears it, so it stays true until other code resets it.
        if (!GymConstants.isChainGymsAsyncRunning) {
            GymConstants.isChainGymsAsyncRunning = true;
            new ChainGymsService(this, new ArrayList<>()).getChainGymFromApi();
        }
    }

    public void getGymContactNumbers() {
        new GymContactNumbersService(this, Preferences.getSelectedGymIDFromPreference(this)).getGymContactNumbers();
    }

    /**
     * Events are requested for the selected gym only, as a one-element list; isPullToRefresh is
     * passed through.
     */
    public void getAllEventsFromAPI(Context context, boolean isPullToRefresh) {
        new EventsService(context).getAllEventsFromAPI(
                Collections.singletonList(Preferences.getSelectedGymIDFromPreference(context)), isPullToRefresh);
    }

    public void getPromotionsDataFromAPI() {
        new PromotionsService(this).getPromotionsDataFromAPI(Preferences.getSelectedGymIDFromPreference(this), false);
    }

    public void getHomeScreenImagesFromAPI() {
        new HomeScreenImagesService(this).getHomeScreenImages(Preferences.getSelectedGymIDFromPreference(this));
    }

    @SuppressWarnings("unchecked")
    public void getNotificationFromAPI() {
        // Read once, so the auth token, the request and the stored notifications all use the same
        // gym even if the selection changes meanwhile.
        String gymId = Preferences.getSelectedGymIDFromPreference(this);
        // The callback stores only an answer that is a List, as unread notifications; any other
        // answer is dropped. Its cast is unchecked, hence the suppression.
        Injection.provideMiGymRepository(this).getAllNotifications(new WeakReference<>(this), (observable, data) -> {
            if (data instanceof List) {
                NotificationUtil.saveUnreadNotifications(this, gymId, (List<Notification>) data);
            }
        }, false, AuthTokenHelper.getAuthToken(this, gymId), ChainHelper.getCurrentChainId(this), gymId);
    }
}
