/*
 * Shows the class names offered at the user's chosen favorite locations so that the user can pick
 * favorite classes. onCreateView reads the chosen locations, the removed locations, and the
 * already selected classes and instructors from the arguments. It then either reloads classes
 * through the inherited schedule task or reads them straight from the database. When the task
 * completes, favoriteScheduleAsyncTaskCompleted runs the same check again, and because the reload
 * flag was cleared first, that second pass fills the adapter from the database. Search filters the
 * database list, and the adapter reports selection counts back to keep the toolbar title current.
 * Going back hands all four lists to the FavoriteClassesListener.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.favorites.adapter.FavoriteClassesRecyclerAdapter;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteClassesListener;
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

/**
 * This fragment displays the list of classes of the selected locations and lets
 * the user select the favorite classes
 */

public class FavoriteClassesFragment extends FavoritesSetupParentFragment implements SearchFilterListener, SwipeRefreshLayout.OnRefreshListener, InternetConnectionListener, FavoriteTitleUpdateListener {

    /**
     * Tag under which the host places this fragment.
     */
    public static final String TAG = "tagFavoriteClassesFragment";
    /**
     * Argument keys shared by newInstance and onCreateView. The keys must match in both places or
     * the lists come back missing.
     */
    private static final String EXTRA_SELECTED_LOCATION_LIST = "selectedGyms";
    private static final String EXTRA_REMOVED_LOCATION_LIST = "extraRemovedLocationList";
    private static final String EXTRA_SELECTED_CLASS_NAMES = "selectedClassNames";
    private static final String EXTRA_SELECTED_INSTRUCTOR_NAMES = "selectedInstructorNames";


    private FavoriteSelcectionFragmentBinding binding;
    private FavoriteClassesListener favoriteClassesListener;
    /**
     * Working selection that goes back to the listener. onGoBackKeyPressed can swap it for
     * temporaryClassesList when the user cancels.
     */
    private ArrayList<String> selectedClassList;
    private ArrayList<String> selectedInstructorList;
    private FavoriteClassesRecyclerAdapter adapter;
    private ArrayList<Gym> selectedLocationList;
    private ArrayList<Gym> removedLocationsList;

    /**
     * Last unfiltered class list read from the database. onCancelSearchClicked reuses it, so
     * search results never overwrite it.
     */
    private List<String> allClassesList;
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Snapshot of the selection passed in as an argument, used to restore it on cancel. It stays
     * an empty list when no classes were preselected, so cancelling then clears the selection.
     */
    private ArrayList<String> temporaryClassesList = new ArrayList<>();

    /**
     * Reloads the classes from the API when the favorite locations changed,
     * otherwise shows the classes stored in DB
     */
    private void checkIfFavoriteLocationChanged() {
        // The inherited flag is cleared before the task starts so that the completion callback,
        // which calls this method again, takes the database branch instead of starting a new
        // reload.
        if (refreshClassesAndInstructorsFromApi) {
            refreshClassesAndInstructorsFromApi = false;
            showProgressDialog();
            startFavoriteScheduleAsyncTask(selectedLocationList);
        } else {
            // An empty filter returns the full database list for the selected locations, which is
            // then cached in allClassesList.
            allClassesList = readAllClassesForLocation("");
            setClassesToAdapter(selectedClassList, allClassesList);
        }

    }

    /**
     * This method initializes the new instance of the fragment
     */
    public static FavoriteClassesFragment newInstance(ArrayList<Gym> selectedGyms, ArrayList<String> selectedClasses, ArrayList<String> selectedisntructors, ArrayList<Gym> removedLocationList) {
        // Lists travel in the arguments Bundle, so onCreateView can read them back when the
        // fragment is recreated.
        FavoriteClassesFragment favoriteClassesFragment = new FavoriteClassesFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_SELECTED_LOCATION_LIST, selectedGyms);
        arguments.putSerializable(EXTRA_REMOVED_LOCATION_LIST, removedLocationList);
        arguments.putStringArrayList(EXTRA_SELECTED_CLASS_NAMES, selectedClasses);
        arguments.putStringArrayList(EXTRA_SELECTED_INSTRUCTOR_NAMES, selectedisntructors);
        favoriteClassesFragment.setArguments(arguments);
        return favoriteClassesFragment;
    }

    /**
     * Read all classes from DB, filtered by the given text when it is not empty
     */
    private List<String> readAllClassesForLocation(String filterCharacter) {

        // Loads the class names for the gym IDs taken from selectedLocationList, so that field
        // must be set before this is called.
        List<String> allClassesList = Injection.provideMiGymRepository(getActivity()).getAllFavoriteCategorySubcategoryListFromDb(FavoriteController.getCurrentFavoriteGymIdList(selectedLocationList));
        List<String> filteredClassesList = new ArrayList<>();
        // Matching is a case-insensitive substring test. For example, the filter "yo" keeps "Yoga"
        // and "Power Yoga" and drops "Spin".
        if (!filterCharacter.isEmpty()) {
            if (allClassesList != null && !allClassesList.isEmpty()) {
                for (int i = 0; i < allClassesList.size(); i++) {
                    if ((allClassesList.get(i)).toLowerCase().contains(filterCharacter.toLowerCase())) {
                        filteredClassesList.add(allClassesList.get(i));
                    }
                }
            }
            // With a non-empty filter, the result is the filtered list. A null or empty database
            // result therefore becomes an empty list here, while an empty filter passes a null
            // result through unchanged.
            allClassesList = filteredClassesList;
        }
        return allClassesList;
    }

    /**
     * This method set the classes to adapter
     */
    private void setClassesToAdapter(List<String> totalSelectedClasses, List<String> allClasses) {
        // The "no classes" placeholder shows when the list to display is null or empty, including
        // when a search matches nothing.
        binding.favoritePlaceholderText.setVisibility(allClasses == null || allClasses.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter receives both the visible classes and the current selection, so checked
        // state survives filtering. It is told to redraw in full afterwards.
        adapter.addClassesList(allClasses);
        adapter.addTotalSelectedClasses(totalSelectedClasses);
        adapter.setListener(favoriteClassesListener);
        adapter.setFavoriteTitleUpdateListener(this);
        adapter.notifyDataSetChanged();
        // A null selection counts as 0, which leaves the title without a count.
        int totalSelectedClassesCount = totalSelectedClasses != null ? totalSelectedClasses.size() : 0;
        setupFavoriteClassesTitle(totalSelectedClassesCount);
    }

    /**
     * Setup the toolbar title with the selected count and the save and cancel buttons
     */
    private void setupFavoriteClassesTitle(int totalSelectedClassesCount) {
        // A count above zero is appended in brackets. For example, 3 gives the title text followed
        // by " (3)", and 0 gives the bare title.
        String favoriteClasses = getActivity().getResources().getString(R.string.myschedule_select_favorite_classes_title) + (totalSelectedClassesCount > 0 ? " (" + totalSelectedClassesCount + ")" : "");
        String installTextName = getActivity().getResources().getString(R.string.save);
        String cancelTextName = getActivity().getResources().getString(R.string.cancel);
        // Save and Cancel both call processSaveOrCancelButtonClickedEvent, passing true for Save
        // and false for Cancel.
        ToolbarController.createToolbarWithMultipleActionButtons(binding.toolbarView.appbarLayout, favoriteClasses, installTextName,
                v -> processSaveOrCancelButtonClickedEvent(true), cancelTextName, v -> processSaveOrCancelButtonClickedEvent(false), getActivity(), true);

    }

    @Override
    protected void favoriteScheduleAsyncTaskCompleted() {
        // Runs after the parent's completion handling. It hides the dialog and rereads the
        // classes, which now come from the database because the flag was cleared.
        super.favoriteScheduleAsyncTaskCompleted();
        dismissProgressDialog();
        checkIfFavoriteLocationChanged();
    }

    @Override
    public void onCancelSearchClicked() {
        // Restores the unfiltered list cached by the last database read, not a fresh query.
        setClassesToAdapter(selectedClassList, allClassesList);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init must run before the background color and icon tint are used below.
        super.init(this);
        binding = FavoriteSelcectionFragmentBinding.inflate(getLayoutInflater());
        // Builds the toolbar early with a zero count. setClassesToAdapter rebuilds it once the
        // real count is known.
        setupFavoriteClassesTitle(0);
        View view = binding.getRoot();
        view.setBackgroundColor(backgroundColor);
        binding.swipeToRefreshLayout.setOnRefreshListener(this);
        RecyclerView mRecyclerView = RecyclerviewUtil.initializeRecyclerView(binding.favoriteSelectionFragmentRecyclerView, getActivity(), true);
        // The adapter starts empty and gets its data and listeners in setClassesToAdapter.
        adapter = new FavoriteClassesRecyclerAdapter(new ArrayList<>(), new ArrayList<>(), null, getActivity().getString(R.string.unknown_activity));
        mRecyclerView.setAdapter(adapter);
        binding.favoritePlaceholderText.setText(getResources().getString(R.string.myschedule_no_classes_placeholder));
        binding.favoritePlaceholderText.setTextColor(iconTintColor);
        if (getArguments() != null) {
            selectedLocationList = getGymListFromBundle(getArguments(), EXTRA_SELECTED_LOCATION_LIST);
            removedLocationsList = getGymListFromBundle(getArguments(), EXTRA_REMOVED_LOCATION_LIST);
            selectedInstructorList = getStringArrayListFromBundle(getArguments(), EXTRA_SELECTED_INSTRUCTOR_NAMES);
            selectedClassList = getStringArrayListFromBundle(getArguments(), EXTRA_SELECTED_CLASS_NAMES);
            // The snapshot is taken only when classes were preselected. It is reread from the
            // arguments instead of reusing selectedClassList.
            if (!selectedClassList.isEmpty()) {
                temporaryClassesList = (getStringArrayListFromBundle(getArguments(), EXTRA_SELECTED_CLASS_NAMES));
            }
        }
        // Needs the adapter, binding and argument lists set above, since it may fill the adapter
        // right away.
        checkIfFavoriteLocationChanged();

        setupSearchFilter(binding, binding.toolbarView.toolbar);
        // The returned checker is kept so onDetach can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the connection listener added in onCreateView so that it stops calling back
        // into this fragment.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);

    }

    /**
     * isGoSet false means the user backed out, so the selection reverts to the snapshot from the
     * arguments. favoriteClassesListener must have been set through setClassesListener before this
     * is called.
     */
    public void onGoBackKeyPressed(boolean isGoSet) {
        dismissProgressDialog();
        if (!isGoSet) {
            // Restores the selection held before any edits.
            selectedClassList = temporaryClassesList;
        }
        favoriteClassesListener.onFavoriteClassesSelected(selectedLocationList, selectedClassList, selectedInstructorList, removedLocationsList);

    }

    @Override
    public void onInternetConnectionChanged(boolean connected) {
        // Toggles the offline banner to match the connection state.
        NetworkHelper.showOrHideOfflineBanner(binding.networkOfflineBannerLayout.getRoot(), connected);
    }

    @Override
    public void onRefresh() {
        // Clears the flag so that the completion callback shows the reloaded classes from the
        // database instead of reloading again.
        refreshClassesAndInstructorsFromApi = false;
        showProgressDialog();
        startFavoriteScheduleAsyncTask(selectedLocationList);
        final Handler handler = new Handler(Looper.getMainLooper());
        // The swipe spinner is hidden after a fixed 1000 ms whether or not loading has finished.
        // The progress dialog covers the actual wait.
        handler.postDelayed(() -> binding.swipeToRefreshLayout.setRefreshing(false), 1000);
    }

    @Override
    public void onSearchButtonClicked(String searchString) {
        // Queries the database again with the search text. allClassesList is left unfiltered for
        // cancel.
        List<String> filteredList = readAllClassesForLocation(searchString);
        setClassesToAdapter(selectedClassList, filteredList);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Select_Favorite_classes");
    }

    @Override
    public void selectedFavoriteListCount(int totalSelectedValue) {
        // Called by the adapter, registered through setFavoriteTitleUpdateListener, each time the
        // selection count changes.
        setupFavoriteClassesTitle(totalSelectedValue);
    }

    public void setClassesListener(Object classesListener) {
        // Throws ClassCastException if the object does not implement FavoriteClassesListener.
        favoriteClassesListener = (FavoriteClassesListener) classesListener;
    }
}
