/*
 * Shows a searchable list of the current chain's gyms, sorted by distance when the device position
 * is known, and lets the user mark or unmark favorites before reporting the result to a listener.
 * onCreateView unpacks the selected and removed gyms plus the class and instructor selections,
 * reads the gyms from the database and fills the adapter through setLocationsToAdapter. Every
 * search, cancel, refresh and selection change also goes through that method. Any change of
 * favorite gyms sets the inherited refresh flag and drops the class and instructor selections.
 * Leaving the screen reports allLocationsCleared or locationsChosen depending on whether any gym
 * remains selected.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesBaseActivity;
import com.syterel.com.android.migym.features.favorites.adapter.FavoriteLocationsRecyclerAdapter;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteLocationsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.features.favorites.interfaces.SearchFilterListener;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.locale.LocaleHelper;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.views.toast.ToastController;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoriteSelcectionFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoriteLocationsFragment extends FavoritesSetupParentFragment implements SearchFilterListener, SwipeRefreshLayout.OnRefreshListener,
        FavoritesSetupParentFragment.LocationRemovedMessageInterface, InternetConnectionListener, FavoriteTitleUpdateListener {
    public static final String TAG = "tagSelectFavoriteLocationsFragment";
    private FavoriteSelcectionFragmentBinding binding;
    private FavoriteLocationsListener locationsListener;
    private FavoriteLocationsRecyclerAdapter locationsAdapter;
    private Repository repository;
    private ArrayList<Gym> selectedLocationList;
    private ArrayList<Gym> removedLocationsList;
    private ArrayList<String> selectedInstructorList;
    private ArrayList<String> selectedClassList;
    /**
     * Selection to restore when the screen is left without saving; it stays empty unless the
     * arguments carry selected gyms.
     */
    private ArrayList<Gym> temporaryLocationsList = new ArrayList<>();
    /**
     * Unfiltered gyms from the last full read; search results are not stored here, so
     * cancel-search and selection changes redraw the whole list.
     */
    private List<Gym> allLocations;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Same keys as the instructors screen plus the device coordinates, which setLocationsToAdapter
     * reads back with 0.0 as the default.
     */
    public static FavoriteLocationsFragment newInstance(ArrayList<Gym> selectedLocationList,
                                                        ArrayList<String> selectedClassList,
                                                        ArrayList<String> selectedInstructorList, double longitude,
                                                        double latitude, final ArrayList<Gym> removedLocationsList) {
        FavoriteLocationsFragment instructorsFragment = new FavoriteLocationsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedGyms", selectedLocationList);
        bundle.putSerializable("extraRemovedLocationList", removedLocationsList);
        bundle.putStringArrayList("selectedClassNames", selectedClassList);
        bundle.putStringArrayList("selectedInstructorNames", selectedInstructorList);
        bundle.putDouble("extraDeviceLongitude", longitude);
        bundle.putDouble("extraDeviceLatitude", latitude);
        instructorsFragment.setArguments(bundle);
        return instructorsFragment;
    }

    /**
     * Reads all gyms of the current chain from the database on every call; the local variable
     * hides the allLocations field, which stays unchanged here. An empty query returns all gyms;
     * otherwise a gym is kept when its name contains the query ignoring case, so "north" keeps
     * "Northside". Unlike the instructor search, a whitespace-only query is not treated as empty.
     */
    private List<Gym> readFilteredLocationsForGym(String searchQuery) {
        List<Gym> allLocations = repository.getAllGymsFromDb(ChainHelper.getCurrentChainId(getActivity()));
        List<Gym> filteredLocationsList = new ArrayList<>();
        if (searchQuery.isEmpty()) {
            filteredLocationsList.addAll(allLocations);
        } else {
            for (int i = 0; i < allLocations.size(); i++) {
                if (allLocations.get(i).getName().toLowerCase().contains(searchQuery.toLowerCase()))
                    filteredLocationsList.add(allLocations.get(i));
            }
        }
        return filteredLocationsList;
    }

    /**
     * Reads the coordinates from the arguments, so the fragment must have been created with
     * arguments. Since 0.0 is the default for a missing key, a zero in either coordinate sets
     * every gym's distance to zero in the database and the list is not re-sorted here. With both
     * non-zero, distances are written using the locale's country code and the list is replaced by
     * the database's distance-sorted version.
     */
    private void setLocationsToAdapter(List<Gym> selectedLocationList, List<Gym> locationsList) {
        binding.favoritePlaceholderText.setVisibility(locationsList == null || locationsList.isEmpty() ? View.VISIBLE : View.GONE);
        double deviceLatitude = getArguments().getDouble("extraDeviceLatitude", 0.0);
        double deviceLongitude = getArguments().getDouble("extraDeviceLongitude", 0.0);
        if (locationsList != null) {
            if (deviceLatitude != 0 && deviceLongitude != 0) {
                String countryCode = LocaleHelper.getLocale(getActivity()).getCountry();
                repository.setGymDistanceToDb(locationsList, deviceLatitude, deviceLongitude, countryCode);
                locationsList = repository.getSortGymListByDistanceFromDb(locationsList);
            } else {
                repository.setGymDistanceToZeroToDb(locationsList);
            }

            locationsAdapter.addLocationsList(locationsList);
            locationsAdapter.addTotalSelectedLocations(selectedLocationList);
            locationsAdapter.setFavoriteLocationsListener(locationsListener);
            locationsAdapter.setFavoriteTitleUpdateListener(this);
        }
        // Runs even for a null list, so the placeholder and title still update.
        locationsAdapter.notifyDataSetChanged();
        setupFavoriteLocationsTitle(selectedLocationList != null ? selectedLocationList.size() : 0);
    }

    /**
     * Rebuilds the whole toolbar; a count of 2 gives the localized title plus " (2)", and zero
     * shows the bare title. Save and cancel route to processSaveOrCancelButtonClickedEvent with
     * true and false.
     */
    private void setupFavoriteLocationsTitle(int selectedLocationListCount) {
        String toolbarTitle = getActivity().getResources().getString(R.string.myschedule_select_favorite_locations_title);
        if (selectedLocationListCount > 0) {
            toolbarTitle += " (" + selectedLocationListCount + ")";
        }
        ToolbarController.createToolbarWithMultipleActionButtons(binding.toolbarView.appbarLayout, toolbarTitle,
                getActivity().getResources().getString(R.string.save), view -> {
                    processSaveOrCancelButtonClickedEvent(true);
                }, getActivity().getResources().getString(R.string.cancel),
                view -> {
                    processSaveOrCancelButtonClickedEvent(false);
                }, getActivity(), true);
    }

    /**
     * Empties the given lists in place, so the caller's list objects end up empty too; null lists
     * are skipped. It then pops back to the main favorites screen with the refresh flag set.
     */
    @Override
    public void allLocationsCleared(final ArrayList<Gym> newLocationList, final ArrayList<String> newClassList, final ArrayList<String> newInstructorList, final ArrayList<Gym> removedLocationsList) {
        refreshClassesAndInstructorsFromApi = true;
        if (newLocationList != null)
            newLocationList.clear();
        if (newInstructorList != null)
            newInstructorList.clear();
        if (newClassList != null)
            newClassList.clear();
        popToSetFavoritesMainFragment(newLocationList, newClassList, newInstructorList, removedLocationsList);
    }

    /**
     * Called when the gym fetch started by onRefresh finishes; the gyms are re-read from the
     * database instead of being taken from gymList, and the cached full list is replaced before
     * the adapter is redrawn.
     */
    @Override
    protected void chainGymsFromAPIAsyncTaskCompleted(final ArrayList<Gym> gymList) {
        allLocations = readFilteredLocationsForGym("");
        setLocationsToAdapter(selectedLocationList, allLocations);
        dismissProgressDialog();
    }

    /**
     * Adapter callback. Any change sets the refresh flag and nulls the class and instructor
     * selections; the two gym lists are created on demand when null.
     */
    @Override
    public void favoriteLocationSelected(boolean isFavorite, Gym gym) {
        // always refresh location, instructor and classes on return to favorite main screen if location changed
        refreshClassesAndInstructorsFromApi = true;
        selectedClassList = null;
        selectedInstructorList = null;
        selectedLocationList = selectedLocationList == null ? new ArrayList<Gym>() : selectedLocationList;
        removedLocationsList = removedLocationsList == null ? new ArrayList<Gym>() : removedLocationsList;

        if (isFavorite) {
            // Marking adds the gym only when FavoriteController's containment check finds it
            // absent, and then takes it out of the removed list.
            if (!FavoriteController.isGymContainsInSelectedList(gym, selectedLocationList))
                selectedLocationList.add(gym);
            removedLocationsList.remove(gym);
        } else {
            // avoid duplicates in removed locations list
            if (!FavoriteController.isGymContainsInSelectedList(gym, removedLocationsList))
                removedLocationsList.add(gym);

            // The removal toast is shown only while this screen is the current one in
            // FavoritesBaseActivity and a message interface is set.
            if (locationRemovedMessageInterface != null && FavoritesBaseActivity.currentFragmentName.equals("FavoriteLocationsFragment")) {
                locationRemovedMessageInterface.showSelectedLocationRemovedMessage(gym);
            }
            selectedLocationList.remove(gym);

            // Unmarking any gym deletes every stored favorite event, not only those of this gym.
            repository.deleteAllFavoriteEventsFromDb();
        }
        // Redraws from the full cached list, so an active search filter is not kept after a
        // toggle.
        setLocationsToAdapter(selectedLocationList, allLocations);
    }

    /**
     * When a gym was toggled since the view was created, null replaces the class and instructor
     * lists before popping back to the main favorites screen.
     */
    @Override
    public void locationsChosen(ArrayList<Gym> newLocationList, ArrayList<String> newClassList, ArrayList<String> newInstructorList, ArrayList<Gym> removedLocationsList) {
        if (refreshClassesAndInstructorsFromApi) {
            newClassList = null;
            newInstructorList = null;
        }
        popToSetFavoritesMainFragment(newLocationList, newClassList, newInstructorList, removedLocationsList);
    }

    @Override
    public void onCancelSearchClicked() {
        setLocationsToAdapter(selectedLocationList, allLocations);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.init(this);
        binding = FavoriteSelcectionFragmentBinding.inflate(getLayoutInflater());
        setupFavoriteLocationsTitle(0);
        View view = binding.getRoot();
        view.setBackgroundColor(backgroundColor);
        // Must be set before readFilteredLocationsForGym and setLocationsToAdapter run below,
        // because both use it.
        repository = Injection.provideMiGymRepository(getActivity());

        binding.swipeToRefreshLayout.setOnRefreshListener(this);
        // The adapter starts empty and without a listener; setLocationsToAdapter fills it.
        RecyclerviewUtil.initializeRecyclerView(binding.favoriteSelectionFragmentRecyclerView, getActivity(), true)
                .setAdapter(locationsAdapter = new FavoriteLocationsRecyclerAdapter(getActivity(), new
                        ArrayList<Gym>(), new ArrayList<Gym>(), null));

        if (getArguments() != null) {
            selectedLocationList = getGymListFromBundle(getArguments(), "selectedGyms");
            removedLocationsList = getGymListFromBundle(getArguments(), "extraRemovedLocationList");
            selectedInstructorList = getStringArrayListFromBundle(getArguments(), "selectedInstructorNames");
            selectedClassList = getStringArrayListFromBundle(getArguments(), "selectedClassNames");
            // Cancel restores this list; it comes from a separate read of the arguments instead of
            // by assigning selectedLocationList.
            temporaryLocationsList = !selectedLocationList.isEmpty() ? getGymListFromBundle(getArguments(), "selectedGyms") : temporaryLocationsList;
        }
        // Each new view starts with no pending gym change; favoriteLocationSelected sets the flag
        // again.
        refreshClassesAndInstructorsFromApi = false;
        allLocations = readFilteredLocationsForGym("");

        binding.favoritePlaceholderText.setText(getResources().getString(R.string.myschedule_no_locations_placeholder));
        binding.favoritePlaceholderText.setTextColor(iconTintColor);
        setLocationsToAdapter(selectedLocationList, allLocations);

        setupSearchFilter(binding, binding.toolbarView.toolbar);

        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    /**
     * locationsListener must be set first through setLocationsListener. Without saving, the
     * selection falls back to temporaryLocationsList. An empty result reports allLocationsCleared
     * and anything else locationsChosen, in both cases with the current class, instructor and
     * removed lists.
     */
    public void onGoBackKeyPressed(boolean isSaved) {
        dismissProgressDialog();

        // if user didn't used save button we need to remove the selections he made
        selectedLocationList = isSaved ? selectedLocationList : temporaryLocationsList;
        // check if user removed all selected favorite locations
        if (selectedLocationList.isEmpty()) {
            locationsListener.allLocationsCleared(selectedLocationList, selectedClassList, selectedInstructorList, removedLocationsList);
        } else {
            locationsListener.locationsChosen(selectedLocationList, selectedClassList, selectedInstructorList, removedLocationsList);
        }

    }

    @Override
    public void onInternetConnectionChanged(final boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.networkOfflineBannerLayout.getRoot(), isInternetConnected);
    }

    /**
     * Asks the parent to fetch the chain's gyms, passing the removed list;
     * chainGymsFromAPIAsyncTaskCompleted redraws when it ends. The spinner is hidden after a fixed
     * 1000 ms on the main looper, whenever the fetch finishes.
     */
    @Override
    public void onRefresh() {
        getChainGymsFromAPI(getActivity(), removedLocationsList);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> binding.swipeToRefreshLayout.setRefreshing(false), 1000L);
    }

    /**
     * Searches a fresh database read; allLocations is not updated, so cancel restores the full
     * list.
     */
    @Override
    public void onSearchButtonClicked(final String searchQuery) {
        List<Gym> filteredLocationsList = readFilteredLocationsForGym(searchQuery);
        setLocationsToAdapter(selectedLocationList, filteredLocationsList);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Select_Favorite_Locations");
    }

    /**
     * Adapter callback when the selection count changes; only the title is redrawn.
     */
    @Override
    public void selectedFavoriteListCount(int selectedFavoriteListCount) {
        setupFavoriteLocationsTitle(selectedFavoriteListCount);
    }

    /**
     * Casts the Object, so anything that is not a FavoriteLocationsListener throws
     * ClassCastException here.
     */
    public void setLocationsListener(Object listener) {
        locationsListener = (FavoriteLocationsListener) listener;
    }

    /**
     * Fills the "$gym_name" placeholder of the localized message with the gym's name.
     */
    @Override
    public void showSelectedLocationRemovedMessage(Gym gym) {
        ToastController.showToast(getActivity(), getString(R.string.alert_remove_favorite_location).replace("$gym_name", gym.getName()));
    }

}
