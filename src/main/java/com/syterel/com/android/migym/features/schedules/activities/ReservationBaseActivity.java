/*
 * Hosts the reservation flow. activityInitialization inflates the layout into the drawer, merges a
 * static reservations-list flag with intent extras, and adds a ReservationParentFragment built
 * from those flags. Back navigation takes two paths. onBackPressed inspects the tag of the top
 * back-stack fragment. onKeyDown and the toolbar home button instead dispatch on
 * GymConstants.currentFragmentName to the object in GymConstants.currentFragment. The second path
 * therefore depends on those static fields matching the fragment on screen.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.mybooking.fragment.BookingsFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ClassDetailsFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ConfirmReservationFragment;
import com.syterel.com.android.migym.features.schedules.fragment.LoginFragment;
import com.syterel.com.android.migym.features.schedules.fragment.MembershipRequiredMessageFragment;
import com.syterel.com.android.migym.features.schedules.fragment.PackageDetailsFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ReservationParentFragment;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.serviceproviders.logs.LogUtil;
import com.syterel.com.migym.memberme.R;

public class ReservationBaseActivity extends BaseSherlockActivity {

	public static final String INTENT_IS_FROM_RESERVATION_LIST_PAGE = "isReservationList";
	public static final String INTENT_IS_FROM_SETTINGS_PAGE = "isSettings";
	public static final String INTENT_FINISH_ON_BACK_NAVIGATION = "finishOnBackNavigation";
	public static final String INTENT_IS_BOOK_IT_BUTTON_CLICKED = "isBookitButtonClicked";
	public static final String INTENT_IS_FROM_FAVORITES_LIST_PAGE = "isFromFavoriteListPage";
	public static final String INTENT_IS_AUTO_RECOVERY_FAILED = "autoRecoveryFailedScenario";
	/**
	 * Each flag stays false unless its intent extra sets it.
	 */
	private boolean isFromSettingsPage = false;
	private boolean finishOnBackNavigation = false;
	private boolean isBookItButtonClicked = false;
	private boolean isFromFavoritesListPage = false;
	private boolean isAutoRecoveryFailed;

	public ReservationBaseActivity() {
	}

	@Override
	public void refreshScreen() {
	}

	@Override
	public void activityInitialization() {
		// The view is inflated unattached and then added at index 0, so it sits before the drawer
		// layout's other children.
		View contentView = getLayoutInflater().inflate(
				R.layout.activity_reservation_base, mDrawerLayout, false);
		mDrawerLayout.addView(contentView, 0);
		
		// The static flag is read and then reset, so it affects only this launch. A matching
		// intent extra overrides it.
		boolean isFromReservationsList = GymConstants.isReservationsList;
		GymConstants.isReservationsList = false;
		ReservationParentFragment reservationParentFragment;
		final Bundle extras = this.getIntent().getExtras();

		if (extras != null) {
			if (extras.containsKey(INTENT_IS_FROM_RESERVATION_LIST_PAGE)) {
				isFromReservationsList = extras
						.getBoolean(INTENT_IS_FROM_RESERVATION_LIST_PAGE);
			}
			if (extras.containsKey(INTENT_IS_FROM_SETTINGS_PAGE)) {
				isFromSettingsPage = extras
						.getBoolean(INTENT_IS_FROM_SETTINGS_PAGE);
			}
			if (extras.containsKey(INTENT_FINISH_ON_BACK_NAVIGATION)) {
				finishOnBackNavigation = extras
						.getBoolean(INTENT_FINISH_ON_BACK_NAVIGATION);
			}
			if (extras.containsKey(INTENT_IS_BOOK_IT_BUTTON_CLICKED)) {
				isBookItButtonClicked = extras.getBoolean(
						INTENT_IS_BOOK_IT_BUTTON_CLICKED, false);
			}
			if (extras.containsKey(INTENT_IS_FROM_FAVORITES_LIST_PAGE)) {
				isFromFavoritesListPage = extras
						.getBoolean(INTENT_IS_FROM_FAVORITES_LIST_PAGE);
			}
			if (extras.containsKey(INTENT_IS_AUTO_RECOVERY_FAILED)){
				isAutoRecoveryFailed = extras.getBoolean(INTENT_IS_AUTO_RECOVERY_FAILED);
			}
		}

		// If any of these five flags is true, the flagged constructor is used.
		// isAutoRecoveryFailed is passed only in that case; on its own it does not select that
		// constructor.
		if (isFromReservationsList || finishOnBackNavigation
				|| isFromSettingsPage || isFromFavoritesListPage || isBookItButtonClicked) {
			reservationParentFragment = new ReservationParentFragment(
					isFromReservationsList, finishOnBackNavigation,
					isFromSettingsPage, isBookItButtonClicked, isFromFavoritesListPage, isAutoRecoveryFailed);
		} else {
			reservationParentFragment = new ReservationParentFragment();
		}

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fm.beginTransaction();
		// The parent fragment is added without a tag or back-stack entry.
		fragmentTransaction.add(R.id.reservation_frame, reservationParentFragment);
		fragmentTransaction.commit();
	}

	/**
	 * Returns the fragment whose tag equals the name of the top back-stack entry. It returns null
	 * when the back stack is empty or no fragment has that tag. The cast throws if the fragment is
	 * not a ReservationParentFragment.
	 */
	public ReservationParentFragment getActiveFragment() {
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			return null;
		}
		String tag = getSupportFragmentManager().getBackStackEntryAt(
				getSupportFragmentManager().getBackStackEntryCount() - 1)
				.getName();
		return (ReservationParentFragment) getSupportFragmentManager()
				.findFragmentByTag(tag);
	}

	@Override
	public void onBackPressed() {
		// With an empty back stack, nothing happens and the activity stays open.
		ReservationParentFragment currentFragment = getActiveFragment();
		if (currentFragment != null) {
			// A ClassDetailsFragment tag goes to the schedule screen. Confirm or membership
			// screens only log, so back is ignored there. Any other fragment is removed with a
			// slide animation and its back-stack entry popped.
			if ("ClassDetailsFragment"
					.equalsIgnoreCase(currentFragment.getTag()))
				startScheduleActivity();
			else if ("ConfirmReservationFragment".equalsIgnoreCase(currentFragment.getTag()) ||
					"MembershipRequiredMessageFragment".equalsIgnoreCase(currentFragment.getTag())) {
				LogUtil.d("OnBack pressed", "ConfirmReservationFragment or MembershipRequiredMessageFragment ");
			}else {
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fm.beginTransaction();
				fragmentTransaction.setCustomAnimations(
						R.anim.slide_right_in, R.anim.slide_right_out);
				fragmentTransaction.remove(currentFragment).commit();
				fm.popBackStack();
			}
		}
	}

	@Override
	protected boolean shouldGoHomeOnBackPress() {
		return false;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.init(this);
		// Records this class name as the currently open activity.
		GymManager.currentOpenActivity = this.getClass().getName();

	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			switch (GymConstants.currentFragmentName) {
			case "LoginFragment":
				// Checks the first back-stack-count entries of the fragment manager's fragment
				// list. The first LoginFragment found gets its back handler called.
				if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
					for (int i = 0; i < getSupportFragmentManager()
							.getBackStackEntryCount(); i++) {
						Fragment frag = getSupportFragmentManager()
								.getFragments().get(i);
						if (frag instanceof LoginFragment) {
							((LoginFragment) frag).onGoBackKeyPressed();
							break;
						}
					}
				}
				break;
			// The cast assumes GymConstants.currentFragment matches the name; a mismatch throws
			// ClassCastException.
			case "PackageDetailsFragment":
				((PackageDetailsFragment) GymConstants.currentFragment)
						.backToSchedulePage();
				break;
			case "ClassDetailsFragment":
				((ClassDetailsFragment) GymConstants.currentFragment)
						.backToSchedulePage();
				break;
			case "ConfirmReservationFragment":
				((ConfirmReservationFragment) GymConstants.currentFragment)
						.backScheduleScreen();
				break;
			case "BookingsFragment":
				((BookingsFragment) GymConstants.currentFragment)
						.backToHomepage();
				break;
			case "MembershipRequiredMessageFragment":
				((MembershipRequiredMessageFragment) GymConstants.currentFragment)
				.toScheduleScreen();
				break;

			default:
				break;

			}
		}
		// Always returns false, reporting the key as not consumed.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The home button reuses back-key dispatch. onKeyDown never reads the event, so null
			// is passed.
			onKeyDown(KeyEvent.KEYCODE_BACK, null);
			return true;
		default:
			break;
		}
		return false;
	}
}
