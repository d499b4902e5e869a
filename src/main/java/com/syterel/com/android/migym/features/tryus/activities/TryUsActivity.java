/*
 * Builds the free-trial request screen. It loads the chain's gyms once into a list that the
 * spinner adapter and the submit handler both read by position, and it preselects the current gym.
 * On submit it checks the form and refuses a second pass for the same gym. It then stores the
 * request and hands a prefilled e-mail to a mail app. An internet listener registered in onCreate
 * shows or hides the offline banner until onDestroy removes it.
 */
package com.syterel.com.android.migym.features.tryus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.email.EmailIntentBuilder;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityTryUsBinding;
import com.syterel.com.migym.memberme.databinding.ListItemTryUsSpinnerBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Requests a free trial pass: the member picks a location and gives a name and phone number;
 * the request is saved as a FreeTrialPass and e-mailed to the location's trial pass address
 */
public class TryUsActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /**
     * Assigned only in activityInitialization; every view on this screen is reached through it.
     */
    private ActivityTryUsBinding binding;
    private Repository repository;
    /**
     * Spinner positions are indices into this list, so the adapter and requestFreeTrialPass only
     * agree while its contents stay as loaded here.
     */
    private final List<Gym> gyms = new ArrayList<>();
    /**
     * Kept so that onDestroy unregisters the same checker that onCreate set up.
     */
    private InternetConnectionChecker internetConnectionChecker;

    @Override
    public void activityInitialization() {
        binding = ActivityTryUsBinding.inflate(getLayoutInflater());
        // The screen content is inserted as the drawer layout's first child, ahead of its other
        // children.
        mDrawerLayout.addView(binding.getRoot(), 0);
        binding.tryusTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.trialPassInstructions.setTextColor(appTextColor);
        binding.migymButtonSubmit.setTextColor(MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig));
        repository = Injection.provideMiGymRepository(this);

        // A null result from the repository is tolerated and leaves the list empty.
        List<Gym> chainGyms = repository.getAllGymsFromDb(ChainHelper.getCurrentChainId(this));
        if (chainGyms != null) {
            gyms.addAll(chainGyms);
        }
        // Fallback: when the chain has no stored gyms, the currently selected gym is offered
        // alone. If there is no selected gym either, the spinner stays empty.
        if (gyms.isEmpty() && selectedGym != null) {
            gyms.add(selectedGym);
        }
        binding.spinnerGymLocations.setAdapter(new GymSpinnerAdapter());
        // Matches by id rather than by reference, because the rows come from the database. For
        // example, with gyms [A, B, C] and B selected, row 1 is selected. With no match the
        // spinner keeps its default row.
        for (int i = 0; i < gyms.size(); i++) {
            if (selectedGym != null && gyms.get(i).getId().equals(selectedGym.getId())) {
                binding.spinnerGymLocations.setSelection(i);
            }
        }
        binding.migymButtonSubmit.setOnClickListener(view -> requestFreeTrialPass());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        // This reads binding, which is assigned only in activityInitialization, so that method
        // must have run by this point.
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getString(R.string.title_activity_try_us), this);
        // The returned checker is stored for unregistering in onDestroy.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    void requestFreeTrialPass() {
        String firstName = binding.editTextFirstName.getText().toString().trim();
        String lastName = binding.editTextLastName.getText().toString().trim();
        String phoneNumber = binding.editTextPhoneNumber.getText().toString().trim();
        int position = binding.spinnerGymLocations.getSelectedItemPosition();
        // The name and phone are trimmed, so fields of only spaces count as empty. An empty
        // spinner reports position -1, and the range check rejects that before gyms.get is
        // reached.
        if (firstName.isEmpty() || lastName.isEmpty() || phoneNumber.isEmpty() || position < 0 || position >= gyms.size()) {
            showAlertDialog(getString(R.string.required_fields_header), getString(R.string.required_fields_message));
            return;
        }
        Gym gym = gyms.get(position);
        // One pass per gym: any stored pass for this gym's id stops the request before anything is
        // saved or mailed.
        if (!repository.getFreeTrialPassesFromDb(gym.getId()).isEmpty()) {
            showAlertDialog(getString(R.string.trial_pass_already_exist_alert_title), getString(R.string.trial_pass_already_exist_alert_message));
            return;
        }
        String name = firstName + " " + lastName;
        // Year-month-day and 24-hour time with Locale.ENGLISH, so the digits do not depend on the
        // device language. The same string is stored and mailed.
        String requestedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
        // Saved before the mail app opens, so the pass is recorded even if the e-mail is never
        // sent. A later submit for this gym then fails the check above.
        repository.saveAllFreeTrialPassDataToDb(gym.getId(), name, phoneNumber, gym.getName(), requestedDate);

        String lineSeparator = System.getProperty("line.separator");
        String message = getString(R.string.try_us_email_message) + lineSeparator + lineSeparator
                + getString(R.string.try_us_f_name) + ": " + firstName + lineSeparator
                + getString(R.string.try_us_l_name) + ": " + lastName + lineSeparator
                + getString(R.string.try_us_phone_number) + ": " + phoneNumber + lineSeparator
                + getString(R.string.try_us_location_spinner) + ": " + gym.getName() + lineSeparator
                + getString(R.string.try_us_valid_from) + ": " + requestedDate;
        // Sent to the selected gym's trial-pass address. The subject is the request title followed
        // by " - " and the gym name.
        Intent emailIntent = new EmailIntentBuilder.Builder()
                .address(gym.getTrialPassEmailAddress())
                .subject(getString(R.string.try_us_free_trial_req) + " - " + gym.getName())
                .message(message)
                .build().generateEmailIntent();
        startActivity(emailIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Try_Us");
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        // The banner's visibility follows the connection state passed in.
        NetworkHelper.showOrHideOfflineBanner(binding.tryUsPageNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    public void refreshScreen() {
        //Intentionally Left Unimplemented
    }

    // The gyms of the chain, each row with a location icon and the gym's name
    private class GymSpinnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Read live from the shared list, so the spinner shows whatever gyms holds.
            return gyms.size();
        }

        @Override
        public Object getItem(int position) {
            return gyms.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row's position doubles as its id.
            return position;
        }

        /**
         * BaseAdapter's getDropDownView calls this method, so the dropdown rows look like the
         * closed spinner. Each call inflates a new row and colours it with the theme's text and
         * icon colours.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemTryUsSpinnerBinding row = ListItemTryUsSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            row.spinnerTextViewGymName.setText(gyms.get(position).getName());
            row.spinnerTextViewGymName.setTextColor(appTextColor);
            row.tryUsSpinnerLocationIcon.setColorFilter(MiGymColorUtil.getIconColor());
            return row.getRoot();
        }
    }
}
