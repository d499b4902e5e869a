/*
 * Reads the current location, class and instructor picks from its arguments and shows them as a
 * title plus three buttons labelled with counts. Opening any picker or saving hands all four
 * lists, including removed locations, to the parent fragment, which holds the picker frame.
 * Classes and instructors can be picked only once a location is known, either flagged by the
 * caller or present in the gym list. An internet listener set up in onCreateView drives an offline
 * banner until onDetach removes it.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.SetFavoritesFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The main page of the favorites setup: the chosen locations, classes and instructors,
 * each with a button to its picker; Save stores them and opens the favorites list
 */
public class SetFavoritesFragment extends FavoritesSetupParentFragment implements InternetConnectionListener {

    /**
     * Only this argument key is declared here; the list keys come from
     * FavoritesSetupParentFragment.
     */
    private static final String EXTRA_HAS_SELECTED_GYMS = "hasSelectedGyms";

    private SetFavoritesFragmentBinding binding;
    private ArrayList<Gym> selectedGyms;
    private ArrayList<Gym> removedLocations;
    private ArrayList<String> selectedClasses;
    private ArrayList<String> selectedInstructors;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * The flag and lists travel as fragment arguments, which the framework restores with the
     * fragment. Gym lists go as Serializable, so their elements must be serializable too.
     */
    public static SetFavoritesFragment newInstance(boolean hasSelectedGyms, ArrayList<Gym> gyms, ArrayList<String> instructors,
                                                   ArrayList<String> classes, ArrayList<Gym> removedLocations) {
        SetFavoritesFragment fragment = new SetFavoritesFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(EXTRA_HAS_SELECTED_GYMS, hasSelectedGyms);
        arguments.putSerializable(EXTRA_GYM_LIST, gyms);
        arguments.putSerializable(EXTRA_REMOVED_LOCATION_LIST, removedLocations);
        arguments.putStringArrayList(EXTRA_SELECTED_CLASSES, classes);
        arguments.putStringArrayList(EXTRA_SELECTED_INSTRUCTORS, instructors);
        fragment.setArguments(arguments);
        return fragment;
    }

    // The parent fragment holds the frame that the pickers are shown in
    private FavoritesSetupParentFragment getSetupParent() {
        // The cast requires this fragment to be hosted as a child of a
        // FavoritesSetupParentFragment; any other parent throws ClassCastException when a button
        // is tapped.
        return (FavoritesSetupParentFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.init(this);
        binding = SetFavoritesFragmentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        view.setBackgroundColor(backgroundColor);
        // Without arguments an empty Bundle stands in, so the reads below do not run on null.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        selectedGyms = getGymListFromBundle(arguments, EXTRA_GYM_LIST);
        removedLocations = getGymListFromBundle(arguments, EXTRA_REMOVED_LOCATION_LIST);
        selectedClasses = getStringArrayListFromBundle(arguments, EXTRA_SELECTED_CLASSES);
        selectedInstructors = getStringArrayListFromBundle(arguments, EXTRA_SELECTED_INSTRUCTORS);
        // Either source is enough: with the flag false but one gym in the list, classes and
        // instructors are still enabled.
        boolean hasSelectedGyms = arguments.getBoolean(EXTRA_HAS_SELECTED_GYMS, false) || !selectedGyms.isEmpty();

        ToolbarController.createToolbarWithMultipleActionButtons(binding.toolbarView.appbarLayout,
                getString(R.string.myschedule_set_favorites_title), getString(R.string.save),
                v -> processSaveOrCancelButtonClickedEvent(true), getString(R.string.cancel),
                v -> processSaveOrCancelButtonClickedEvent(false), getActivity(), true);

        binding.myscheduleChooseInstructions.setTextColor(appTextColor);
        binding.myscheduleChooseLocationsTitle.setTextColor(appTextColor);
        binding.myscheduleChooseClassesTitle.setTextColor(appTextColor);
        List<String> gymNames = new ArrayList<>();
        for (Gym gym : selectedGyms) {
            gymNames.add(gym.getName());
        }
        // The location names follow the title after ": ", joined by ", "; with no gyms only the
        // title is shown, with no trailing colon.
        binding.myscheduleChooseLocationsTitle.setText(getString(R.string.myschedule_favorited_locations_title)
                + (gymNames.isEmpty() ? "" : ": " + TextUtils.join(", ", gymNames)));
        // The location button is always enabled, since a location must be chosen before the other
        // two pickers unlock.
        setupButton(binding.myscheduleChooseLocationsButton, R.string.myschedule_choose_locations_button, selectedGyms.size(), true);
        setupButton(binding.myscheduleChooseClassesButton, R.string.myschedule_choose_classes_button, selectedClasses.size(), hasSelectedGyms);
        setupButton(binding.myscheduleChooseInstructorsButton, R.string.myschedule_choose_instructors_button, selectedInstructors.size(), hasSelectedGyms);
        binding.myscheduleChooseClassesTitle.setVisibility(hasSelectedGyms ? View.VISIBLE : View.GONE);

        // Each lambda reads the fields at tap time and passes the same list objects, not copies,
        // to the parent.
        binding.myscheduleChooseLocationsButton.setOnClickListener(v -> getSetupParent()
                .goToFavoriteLocationsFragment(selectedGyms, selectedClasses, selectedInstructors, removedLocations));
        binding.myscheduleChooseClassesButton.setOnClickListener(v -> getSetupParent()
                .goToFavoriteClassesFragment(selectedGyms, selectedClasses, selectedInstructors, removedLocations));
        binding.myscheduleChooseInstructorsButton.setOnClickListener(v -> getSetupParent()
                .goToFavoriteInstructorsFragment(selectedGyms, selectedClasses, selectedInstructors, removedLocations));

        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        return view;
    }

    private void setupButton(TextView button, int textId, int selectedCount, boolean isEnabled) {
        // A count of 3 gives the button text followed by " (3)"; a count of 0 adds nothing.
        button.setText(getString(textId) + (selectedCount > 0 ? " (" + selectedCount + ")" : ""));
        // Disabled buttons also get the disabled text color, so the look matches the enabled
        // state.
        button.setTextColor(isEnabled ? listItemTextColor : listItemTextDisabledColor);
        button.setEnabled(isEnabled);
    }

    // Saves the chosen favorites and opens the favorites list
    public void onGoBackKeyPressed() {
        // Hands the four current lists to the parent's setFavoriteSchedule, the same lists the
        // pickers receive.
        getSetupParent().setFavoriteSchedule(selectedGyms, selectedClasses, selectedInstructors, removedLocations);
    }

    // The parent fragment reacts to the chain gyms download
    @Override
    protected void chainGymsFromAPIAsyncTaskCompleted(ArrayList<Gym> removedLocations) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onCreateView, using the same checker.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends a page-view event each time the fragment starts, not just once per creation.
        triggerPageViewAnalytics("View_Set_Favorites");
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        // Uses the binding from the latest onCreateView to find the banner view.
        NetworkHelper.showOrHideOfflineBanner(binding.setFavoritesNetworkOfflineAlert.getRoot(), isInternetConnected);
    }
}
