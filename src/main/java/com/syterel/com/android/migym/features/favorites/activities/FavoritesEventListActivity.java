/*
 * Decides at creation whether to show the favorites list or a prompt to set favorites up,
 * depending on whether schedule settings are stored in preferences. The layout is inflated in
 * activityInitialization and added to the drawer layout. onCreate reads that binding after
 * super.onCreate and init, so it depends on activityInitialization having run by then. When
 * settings exist, a parent fragment shows the list and a tooltip banner may appear. Otherwise the
 * prompt, like the toolbar's Edit button, opens the favorites setup and closes this screen. An
 * internet listener registered in onCreate toggles an offline banner until onDestroy removes it.
 */
package com.syterel.com.android.migym.features.favorites.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.fragments.FavoriteEventListParentFragment;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.BannerAlertToolbarMessageViewBinding;
import com.syterel.com.migym.memberme.databinding.FavoriteEventListActivityBinding;

/**
 * Shows the favorite classes of the favorite gyms, or a prompt to set up favorites when none are set
 */
public class FavoritesEventListActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /**
     * Preference key for the tooltip's alert option: the banner shows only while the stored option
     * is 1, and "Got it" stores 2.
     */
    private static final String ALERT_ON_THE_FAVORITE = "alert_on_the_favorite";
    private FavoriteEventListActivityBinding binding;
    private ProgressBarController progressBarController;
    private InternetConnectionChecker internetConnectionChecker;

    @Override
    public void activityInitialization() {
        binding = FavoriteEventListActivityBinding.inflate(getLayoutInflater());
        // Index 0 makes the inflated content the first child of the drawer layout, which
        // DrawerLayout treats as the main content behind the drawer.
        mDrawerLayout.addView(binding.getRoot(), 0);
        binding.getRoot().setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // Built here so showProgressDialog and dismissProgressDialog have a controller before any
        // caller reaches them.
        progressBarController = new ProgressBarController(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        // Stores this class's name in a static field of GymManager, shared app-wide as the
        // currently open screen.
        GymManager.currentOpenActivity = this.getClass().getName();
        ToolbarController.createToolbarWithSingleActionButton(binding.toolbarView.appbarLayout,
                getString(R.string.slider_favorites_title), getString(R.string.edit), null,
                view -> goToSetFavorites(), this, mDrawerLayout, true);

        // Stored schedule settings mean favorites exist; without them only the setup prompt is
        // shown and no list fragment is added.
        if (Preferences.doesMyScheduleSettingsExist(this)) {
            binding.noFavoritesSetLayout.setVisibility(View.GONE);
            showFavoritesTooltip();
            // The refresh flag comes from the starting intent and is false when the extra is
            // absent; it is handed to the list fragment.
            boolean isRefresh = getIntent().getBooleanExtra(GymConstants.INTENT_REFRESH_FAVORITES, false);
            // On re-creation the fragment manager restores the fragment it already holds, so
            // replacing it again would discard that instance and build a second one.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.layout_container, new FavoriteEventListParentFragment(isRefresh))
                        .commit();
            }
        } else {
            binding.noFavoritesSetLayout.setVisibility(View.VISIBLE);
            binding.textviewFavorites.setTextColor(appTextColor);
            binding.textviewFavoriteDescription.setTextColor(appTextColor);
            binding.textviewSetupFavorites.setTextColor(MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig));
            binding.textviewSetupFavorites.setOnClickListener(view -> goToSetFavorites());
        }
        // Registered after both branches so the offline banner works on either layout; onDestroy
        // removes it with the same checker.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    // The tooltip built from the favorite counts, shown until the member confirms it
    private void showFavoritesTooltip() {
        BannerAlertToolbarMessageViewBinding banner = binding.favoriteEventListBanner;
        // Any value other than 1, including 2 after the member tapped "Got it", hides the banner
        // and skips the text lookup.
        if (Preferences.getCurrentInformationAlertOption(this, ALERT_ON_THE_FAVORITE) != 1) {
            banner.getRoot().setVisibility(View.GONE);
            return;
        }
        banner.alertText.setText(FavoriteController.getFavoriteTooltipMessage(this));
        banner.getRoot().setVisibility(View.VISIBLE);
        banner.alertGotItText.setOnClickListener(view -> {
            Preferences.setInformationAlertOption(this, ALERT_ON_THE_FAVORITE, 2);
            banner.getRoot().setVisibility(View.GONE);
        });
        // Closing hides the banner for this visit only; nothing is stored, so it appears again
        // next time while the option stays 1.
        banner.alertCloseLayout.setOnClickListener(view -> banner.getRoot().setVisibility(View.GONE));
    }

    private void goToSetFavorites() {
        startActivity(new Intent(this, FavoritesBaseActivity.class));
        // finish takes this screen off the back stack, so it is not left behind the setup screen;
        // the transition override then applies the slide animation.
        finish();
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
    }

    public void showProgressDialog() {
        progressBarController.show(getString(R.string.please_wait));
    }

    public void dismissProgressDialog() {
        progressBarController.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Favorites");
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Back from here goes to the home screen rather than to the previous screen.
        return true;
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.favoriteEventListNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    public void refreshScreen() {
        //Intentionally Left Unimplemented
    }
}
