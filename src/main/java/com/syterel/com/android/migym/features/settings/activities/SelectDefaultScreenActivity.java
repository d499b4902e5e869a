/*
 * Lists the screens the user can choose as the default, with the current choice first. Picking an
 * entry saves it to preferences and goes back to a new SettingsActivity. The same route is taken
 * when the hardware back key is pressed. The offline banner follows connectivity through a
 * listener that is registered in onCreate and removed in onDestroy.
 */
package com.syterel.com.android.migym.features.settings.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.favorites.interfaces.RecyclerViewItemListener;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.features.settings.adapter.DefaultScreenRecyclerAdapter;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.DefaultScreensUtil;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivitySelectDefaultScreenBinding;

import java.util.List;

public class SelectDefaultScreenActivity extends BaseSherlockActivity implements RecyclerViewItemListener, InternetConnectionListener {
    /**
     * Holds 0, the position at which the saved screen is inserted, so it appears at the top of the
     * list.
     */
    private static final int ARRAY_SECOND_INDEX = 0;

    private DefaultScreenRecyclerAdapter defaultScreenListAdapter;
    private ActivitySelectDefaultScreenBinding binding;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Builds the list from the available screens by moving the saved one to the front. For
     * example, with [Home, Classes, Profile] and Classes saved, the list becomes [Classes, Home,
     * Profile]. If the saved name is not in the list, remove changes nothing and the name is still
     * inserted, which adds one row. The returned list must be modifiable, because remove and add
     * change it in place.
     */
    private void setupDefaultScreenRecyclerView() {
        RecyclerView defaultScreenRecyclerView = RecyclerviewUtil.initializeRecyclerView(binding.defaultScreenRecyclerView, this , true);
        String defaultScreen = DefaultScreensUtil.getSavedDefaultScreenFromPreference(this);

        // A missing or blank preference falls back to "Home", the same fallback SettingsActivity
        // uses for its label.
        if (defaultScreen == null || defaultScreen.trim().isEmpty()) {
            //Default default screen
            defaultScreen = "Home";
        }

        List<String> myList = DefaultScreensUtil.getListOfAvailableDefaultScreens(gymConfig, this);
        myList.remove(defaultScreen);
        myList.add(ARRAY_SECOND_INDEX, defaultScreen);
        // The adapter also receives the chosen screen, separately from the list.
        defaultScreenListAdapter = new DefaultScreenRecyclerAdapter(this, myList, defaultScreen);
        defaultScreenRecyclerView.setAdapter(defaultScreenListAdapter);
    }

    @Override
    public void activityInitialization() {
        binding = ActivitySelectDefaultScreenBinding.inflate(getLayoutInflater());
        LinearLayout mainLayout = binding.getRoot();
        mDrawerLayout.addView(mainLayout, 0);

        binding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        setupDefaultScreenRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity =
                this.getClass().getName();

        // Reads binding.toolbarView, so activityInitialization must already have inflated the
        // binding.
        ToolbarController.createToolbarWithTitleAndBackButton(binding.toolbarView.appbarLayout, getResources().getString(R.string.slider_select_default_screen_title) , null , this,true);
        NotificationUtil.redirectToNotificationsPageIfAny(this);

        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        binding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        NetworkHelper.removeInternetConnectionListener(this,internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Set_Default_Screen");
    }

    /**
     * Returns false. Back handling for this screen is done in onKeyDown.
     */
    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.defaultScreenNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    public void refreshScreen() {
        //Intentionally Left Unimplemented
    }

    /**
     * Other keys get the default handling. Back opens a fresh SettingsActivity, finishes this one,
     * plays a slide-right transition and returns true so the key counts as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
        this.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        return true;
    }

    /**
     * Refreshes the list rows and then saves the picked screen under the preference that
     * SettingsActivity reads for its label. It then reuses the back-key path to return to
     * Settings. Passing a null event works because the back branch of onKeyDown never reads the
     * event.
     */
    @Override
    public void onRecyclerViewItemSelected(String value) {
        defaultScreenListAdapter.notifyDataSetChanged();
        Preferences.saveDefaultScreenToPreference(this, value);
        onKeyDown(KeyEvent.KEYCODE_BACK, null);
    }
}
