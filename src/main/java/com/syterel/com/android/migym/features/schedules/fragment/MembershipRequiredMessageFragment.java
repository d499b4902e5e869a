/*
 * Shows a message that a membership purchase is needed for an event. The message includes the
 * event name and a description that names the chain, or the app's display name when no chain name
 * is set. The website button opens a ReserveDialogFragment with the selected event's reserve URL,
 * and the cancel button returns to the schedule screen. While resumed, the fragment records itself
 * in GymConstants' static current-fragment fields.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syterel.com.android.migym.util.app.AppUtil;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentPurchaseMessageBinding;

/**
 * The Class MembershipRequiredMessageFragment extends {@link ReservationParentFragment} and
 * Presents a fragment to show purchase required message
 *
 */
public class MembershipRequiredMessageFragment extends ReservationParentFragment {

	private FragmentPurchaseMessageBinding binding;

	private String eventName;

	public MembershipRequiredMessageFragment() {
	}

	/**
	 * Only this constructor sets eventName. A fragment the framework re-creates through the
	 * no-argument constructor has a null name, so the title text is empty.
	 */
	public MembershipRequiredMessageFragment(String eventName) {
		this.eventName = eventName;
	}

	private void goToReservationWebsite() {
		String url = selectedEvent.getReserveUrl();
		ReserveDialogFragment reserveDialogFragment = ReserveDialogFragment.newInstance();
		//Passing reserve url to Reserve DialogFragment
		Bundle reserveData = new Bundle();
		// The key must match RESERVE_URL in ReserveDialogFragment, which reads it back in
		// onCreateDialog to pick the page to load.
		reserveData.putString("reserveUrl", url);
		reserveDialogFragment.setArguments(reserveData);
		reserveDialogFragment.show(getParentFragmentManager(), "dialog");
	}

	private void setOnClickListener() {
		binding.btnPurchaseMessageWebsite.setOnClickListener(v -> goToReservationWebsite());
		binding.btnPurchaseMessageCancel.setOnClickListener(v -> toScheduleScreen());
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Retaining the instance keeps eventName across configuration changes, which a plain
		// re-creation would lose.
		setRetainInstance(true);
		super.init();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returning null leaves the fragment without a view, so onViewCreated, which uses binding,
		// is not called.
		if (container == null) {
			return null;
		}
		binding = FragmentPurchaseMessageBinding.inflate(getLayoutInflater());
		binding.purchaseMessageTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		GymConstants.currentFragment = this;
		GymConstants.currentFragmentName = "MembershipRequiredMessageFragment";
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.textPurchaseMessageClassName.setText(eventName);
		binding.textPurchaseMessageDescOne.setTextColor(appTextColor);
		String chainName = gymConfig.getChainName();
		// An empty or null chain name falls back to the app's display name.
		String gymName = TextUtils.isEmpty(chainName) ? AppUtil.getAppDisplayNameOnPhone(getActivity()) :
				chainName;
		String replaceString = getResources().getString(R.string.mindbody_purchase_message_desc_one);
		// The description resource holds a "{1}" placeholder, and every occurrence is replaced by
		// the chosen gym name.
		String updatedString = replaceString.replace("{1}", gymName);
		binding.textPurchaseMessageDescOne.setText(updatedString);
		binding.textPurchaseMessageClassName.setTextColor(appTextColor);
		MiGymColorUtil.setCancelButtonBackground(binding.btnPurchaseMessageCancel, getActivity());
		// Listeners are attached here because binding only exists once the view is created.
		setOnClickListener();
	}
}
