/*
 * Shows a searchable, selectable list of instructor names read from the local database for the
 * gyms chosen earlier, and passes the chosen instructors back through a listener. Arguments from
 * newInstance carry the selected gyms, removed gyms, classes and instructors. onCreateView unpacks
 * them, builds the adapter, then either loads names straight from the database or, when the
 * inherited refresh flag is set, first runs the parent's schedule task and reloads when it
 * completes. Search, cancel-search and adapter callbacks all redraw through
 * setInstructorsToAdapter, which also rebuilds the toolbar title with the selection count.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.favorites.adapter.FavoriteInstructorRecyclerAdapter;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteInstructorsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.features.favorites.interfaces.SearchFilterListener;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoriteSelcectionFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoriteInstructorsFragment extends FavoritesSetupParentFragment implements SearchFilterListener, SwipeRefreshLayout.OnRefreshListener, InternetConnectionListener, FavoriteTitleUpdateListener {
    public static final String TAG = "tagFavoriteInstructorsFragment";
    private FavoriteSelcectionFragmentBinding binding;
    private FavoriteInstructorsListener instructorsListener;
    private FavoriteInstructorRecyclerAdapter adapter;
    private ArrayList<String> selectedInstructorList;
    private ArrayList<String> selectedClassList;
    /**
     * Selection to hand back when the screen is left without saving; it starts empty and is
     * replaced in onCreateView only when the arguments carry a non-empty instructor selection.
     */
    private ArrayList<String> temporaryInstructorsList = new ArrayList<>();
    /**
     * Unfiltered names from the last full database read; search results never overwrite it, so
     * cancelling a search redraws from it.
     */
    private List<String> allInstructorsList;
    private ArrayList<Gym> selectedLocationList;
    private ArrayList<Gym> removedLocationsList;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Clearing the inherited flag before starting the task matters:
     * favoriteScheduleAsyncTaskCompleted calls back into this method, and with the flag already
     * false that second pass takes the database branch instead of starting another task.
     */
    private void checkIfFavoriteLocationChanged() {
        if (refreshClassesAndInstructorsFromApi) {
            refreshClassesAndInstructorsFromApi = false;
            showProgressDialog();
            startFavoriteScheduleAsyncTask(selectedLocationList);
        } else {
            allInstructorsList = readAllInstructorsForLocation("");
            setInstructorsToAdapter(selectedInstructorList, allInstructorsList);
        }
    }

    /**
     * Packs the four lists under the keys that onCreateView reads back; the gym lists go in as
     * Serializable and the name lists as string array lists.
     */
    public static FavoriteInstructorsFragment newInstance(final ArrayList<Gym> selectedLocationList, final ArrayList<String> selectedClassList,
                                                          final ArrayList<String> selectedInstructorList, final ArrayList<Gym> removedLocationsList) {

        FavoriteInstructorsFragment instructorsFragment = new FavoriteInstructorsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedGyms", selectedLocationList);
        bundle.putSerializable("extraRemovedLocationList", removedLocationsList);
        bundle.putStringArrayList("selectedClassNames", selectedClassList);
        bundle.putStringArrayList("selectedInstructorNames", selectedInstructorList);
        instructorsFragment.setArguments(bundle);
        return instructorsFragment;
    }

    /**
     * Reads every instructor name for the selected gyms from the database on each call, so results
     * follow the latest stored data. A query that is empty or only whitespace returns the whole
     * list; otherwise matching is a case-insensitive substring test, so query "ann" keeps "Joanna"
     * and drops "Mark".
     */
    private List<String> readAllInstructorsForLocation(String searchQuery) {
        Repository repository = Injection.provideMiGymRepository(getActivity());

        List<String> allInstructors = repository.getAllFavoriteInstructorListFromDb(
                FavoriteController.getCurrentFavoriteGymIdList(selectedLocationList));

        List<String> filteredInstructorList = new ArrayList<>();
        if (searchQuery.trim().isEmpty()) {
            filteredInstructorList.addAll(allInstructors);
        } else {
            for (int i = 0; i < allInstructors.size(); i++) {
                if (allInstructors.get(i).toLowerCase().contains(searchQuery.toLowerCase()))
                    filteredInstructorList.add(allInstructors.get(i));
            }
        }
        return filteredInstructorList;
    }

    /**
     * Shows the placeholder text when the list is null or empty, pushes both lists and both
     * listeners into the adapter, then redraws the title from the selected count, with a null
     * selection counting as zero.
     */
    private void setInstructorsToAdapter(List<String> selectedInstructorList, List<String> instructorsList) {
        binding.favoritePlaceholderText.setVisibility(instructorsList == null || instructorsList.isEmpty() ? View.VISIBLE: View.GONE);
        adapter.addInstructorsList(instructorsList);
        adapter.addTotalSelectedUsers(selectedInstructorList);
        adapter.setListener(instructorsListener);
        adapter.setFavoriteTitleUpdateListener(this);
        adapter.notifyDataSetChanged();
        setupFavoriteInstructorsTitle(selectedInstructorList != null ? selectedInstructorList.size() : 0);
    }

    /**
     * Rebuilds the whole toolbar on each call; a count above zero is appended, so 3 selections
     * give the localized title followed by " (3)", while 0 leaves the bare title. Save and cancel
     * route to the inherited processSaveOrCancelButtonClickedEvent with true and false.
     */
    private void setupFavoriteInstructorsTitle(int selectedInstructorsListCount) {
        String toolbarTitle = getActivity().getResources().getString(R.string.myschedule_select_favorite_instructors_title);
        if (selectedInstructorsListCount > 0) {
            toolbarTitle += " (" + selectedInstructorsListCount + ")";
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
     * Runs after the schedule task started by checkIfFavoriteLocationChanged or onRefresh; it
     * closes the progress dialog shown before the task and re-enters
     * checkIfFavoriteLocationChanged to reload the names.
     */
    @Override
    protected void favoriteScheduleAsyncTaskCompleted() {
        super.favoriteScheduleAsyncTaskCompleted();
        dismissProgressDialog();
        checkIfFavoriteLocationChanged();
    }

    /**
     * Restores the cached unfiltered list without a new database read.
     */
    @Override
    public void onCancelSearchClicked() {
        setInstructorsToAdapter(selectedInstructorList, allInstructorsList);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // init receives this fragment before any view work; the binding is inflated next because
        // every later step writes into it.
        super.init(this);
        binding = FavoriteSelcectionFragmentBinding.inflate(getLayoutInflater());
        // Drawn with a zero count before the arguments are read; setInstructorsToAdapter redraws
        // it with the real count.
        setupFavoriteInstructorsTitle(0);


        View view = binding.getRoot();
        view.setBackgroundColor(backgroundColor);

        binding.swipeToRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with empty lists and no listener; setInstructorsToAdapter fills them
        // in, so it must exist before checkIfFavoriteLocationChanged runs below.
        RecyclerviewUtil.initializeRecyclerView(binding.favoriteSelectionFragmentRecyclerView, getActivity(),
                true).setAdapter(adapter = new FavoriteInstructorRecyclerAdapter(new ArrayList<>(), new ArrayList<>(), null,
                getActivity().getString(R.string.unknown_instructor)));

        binding.favoritePlaceholderText.setText(getResources().getString(R.string.myschedule_no_instructors_placeholder));
        binding.favoritePlaceholderText.setTextColor(iconTintColor);

        if (getArguments() != null) {
            selectedLocationList = getGymListFromBundle(getArguments(), "selectedGyms");
            removedLocationsList = getGymListFromBundle(getArguments(), "extraRemovedLocationList");
            selectedInstructorList = getStringArrayListFromBundle(getArguments(), "selectedInstructorNames");
            selectedClassList = getStringArrayListFromBundle(getArguments(), "selectedClassNames");
            // With a non-empty selection, cancel in onGoBackKeyPressed hands back this same list
            // object; otherwise it hands back the empty list created with the field.
            if (!selectedInstructorList.isEmpty()) {
                temporaryInstructorsList = selectedInstructorList;
            }
        }
        // Needs both the adapter and the unpacked gym and instructor lists, so it comes after
        // both.
        checkIfFavoriteLocationChanged();
        setupSearchFilter(binding, binding.toolbarView.toolbar);

        // Registered here and removed in onDetach; its callbacks drive the offline banner.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    /**
     * instructorsListener must already be set through setInstructorsListener. Without saving, the
     * selection is swapped for temporaryInstructorsList before all four lists are reported; this
     * screen never changes the gym and class lists, so they pass through as received.
     */
    public void onGoBackKeyPressed(boolean isSaved) {
        dismissProgressDialog();
        // if user didn't used save button we need to remove the selections he made
        if (!isSaved) {
            selectedInstructorList = temporaryInstructorsList;
        }
        instructorsListener.onFavoriteInstructorsSelected(selectedLocationList, selectedClassList, selectedInstructorList, removedLocationsList);
    }

    @Override
    public void onInternetConnectionChanged(final boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.networkOfflineBannerLayout.getRoot(), isInternetConnected);
    }

    /**
     * Always goes through the schedule task, with the flag cleared so that its completion reloads
     * from the database. The swipe spinner is hidden after a fixed 1000 ms on the main looper,
     * whenever the task finishes; the progress dialog covers the real wait.
     */
    @Override
    public void onRefresh() {
        refreshClassesAndInstructorsFromApi = false;
        showProgressDialog();
        startFavoriteScheduleAsyncTask(selectedLocationList);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> binding.swipeToRefreshLayout.setRefreshing(false), 1000L);
    }

    /**
     * Filters a fresh database read; allInstructorsList is left alone so cancelling the search can
     * restore it.
     */
    @Override
    public void onSearchButtonClicked(final String searchQuery) {
        List<String> filteredInstructorList = readAllInstructorsForLocation(searchQuery);
        setInstructorsToAdapter(selectedInstructorList, filteredInstructorList);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Select_Favorite_Instructors");
    }

    /**
     * Adapter callback through FavoriteTitleUpdateListener when the selection count changes; only
     * the toolbar title is redrawn.
     */
    @Override
    public void selectedFavoriteListCount(int selectedFavoriteListCount) {
        setupFavoriteInstructorsTitle(selectedFavoriteListCount);
    }

    /**
     * Takes an Object and casts it, so anything that is not a FavoriteInstructorsListener throws
     * ClassCastException here.
     */
    public void setInstructorsListener(Object listener) {
        instructorsListener = (FavoriteInstructorsListener) listener;
    }

}
