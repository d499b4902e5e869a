/*
 * Runs the favorites setup screen inside the base activity's drawer layout and hosts a
 * FavoritesSetupParentFragment in the favorites frame. activityInitialization inflates the layout,
 * styles a blank overlay and a loading indicator, and hides both before adding the parent
 * fragment. Back navigation has two separate routes. The hardware back press acts on the fragment
 * named by the top back-stack entry. The toolbar home button instead dispatches on the static
 * currentFragmentName and currentFragmentObject pair. That pair must hold a matching fragment
 * type, or the cast throws ClassCastException.
 */
package com.syterel.com.android.migym.features.favorites.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.favorites.fragments.FavoriteClassesFragment;
import com.syterel.com.android.migym.features.favorites.fragments.FavoriteInstructorsFragment;
import com.syterel.com.android.migym.features.favorites.fragments.FavoriteLocationsFragment;
import com.syterel.com.android.migym.features.favorites.fragments.FavoritesSetupParentFragment;
import com.syterel.com.android.migym.features.favorites.fragments.SetFavoritesFragment;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoritesBaseLayoutBinding;

public class FavoritesBaseActivity extends BaseSherlockActivity {

    /**
     * Static state shared by every instance and read only by onOptionsItemSelected. The object is
     * cast according to the name, so both fields must be updated together.
     */
    public static Object currentFragmentObject;
    public static String currentFragmentName = "";
    /**
     * onBackPressed compares these tags against fragment tags ignoring case. The home-button
     * switch compares them against currentFragmentName exactly.
     */
    public static final String TAG_SET_FAVORITES_FRAGMENT = "SetFavoritesFragment";
    public static final String TAG_SELECT_FAVORITE_LOCATIONS_FRAGMENT = "FavoriteLocationsFragment";
    public static final String TAG_SELECT_FAVORITE_INSTRUCTORS_FRAGMENT = "FavoriteInstructorsFragment";
    public static final String TAG_SELECT_FAVORITE_CLASSES_FRAGMENT = "FavoriteClassesFragment";

    private FavoritesBaseLayoutBinding binding;
    private ProgressBar loadingProgressBar;

    @Override
    public void activityInitialization() {
        // The root is inserted as the first child of mDrawerLayout, so it draws beneath any
        // children added later.
        binding = FavoritesBaseLayoutBinding.inflate(getLayoutInflater());
        LinearLayout favoritesBase = binding.getRoot();
        mDrawerLayout.addView(favoritesBase, 0);
        loadingProgressBar = ProgressBarController.progressBarWithBrandColorAsBackground(binding.loadingProgress);
        binding.blankLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // Starts with the overlay hidden. This must run after binding and loadingProgressBar are
        // assigned, or it throws NullPointerException.
        dismissCircularProgressDialog();

        FavoritesSetupParentFragment setupParentFragment = new FavoritesSetupParentFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The parent fragment is added without addToBackStack, so getActiveFragment never sees it.
        ft.add(R.id.favorites_frame, setupParentFragment);
        ft.commit();
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    /**
     * Shows the full-screen blank layout together with the spinner. dismissCircularProgressDialog
     * undoes both.
     */
    public void showCircularProgressDialog() {
        binding.blankLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    // Hides the blank overlay and the loading indicator
    public void dismissCircularProgressDialog() {
        binding.blankLayout.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshScreen() {
    }

    /**
     * Uses the name of the topmost back-stack entry as a fragment tag. Returns null when the stack
     * is empty or no fragment has that tag. Throws ClassCastException if the tagged fragment is
     * not a FavoritesSetupParentFragment.
     */
    public FavoritesSetupParentFragment getActiveFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = getSupportFragmentManager()
                .getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1)
                .getName();

        return (FavoritesSetupParentFragment) getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void onBackPressed() {
        FavoritesSetupParentFragment fragment = getActiveFragment();
        // With an empty back stack the press does nothing at all, because super.onBackPressed is
        // never called.
        if (fragment != null) {
            String tag = fragment.getTag();
            if (TAG_SET_FAVORITES_FRAGMENT.equalsIgnoreCase(tag)) {
                // The set-favorites fragment leaves the flow for the schedule screen instead of
                // popping.
                startScheduleActivity();
            } else {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Animations must be set before remove for the slide-out to apply. popBackStack
                // then reverses the top entry asynchronously.
                ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out);
                ft.remove(fragment).commit();
                fm.popBackStack();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        // Records this activity's class name in GymManager's static field.
        GymManager.currentOpenActivity = this.getClass().getName();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skips the default key handling
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A home tap is always consumed, even when no case matches. Other items return false
        // without calling super.
        if (item.getItemId() == android.R.id.home) {
            // Calling method to go back
            switch (FavoritesBaseActivity.currentFragmentName) {
                case TAG_SET_FAVORITES_FRAGMENT:
                    ((SetFavoritesFragment) FavoritesBaseActivity.currentFragmentObject).onGoBackKeyPressed();
                    break;
                case TAG_SELECT_FAVORITE_LOCATIONS_FRAGMENT:
                    ((FavoriteLocationsFragment) FavoritesBaseActivity.currentFragmentObject).onGoBackKeyPressed(true);
                    break;
                case TAG_SELECT_FAVORITE_INSTRUCTORS_FRAGMENT:
                    ((FavoriteInstructorsFragment) FavoritesBaseActivity.currentFragmentObject).onGoBackKeyPressed(true);
                    break;
                case TAG_SELECT_FAVORITE_CLASSES_FRAGMENT:
                    ((FavoriteClassesFragment) FavoritesBaseActivity.currentFragmentObject).onGoBackKeyPressed(true);
                    break;
                // An unknown or empty name, such as the initial "", leaves the tap without effect.
                default:
                    break;
            }
            return true;
        } else {
            return false;
        }
    }
}
