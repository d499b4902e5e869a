/*
 * Runs the favorites setup flow as a parent fragment whose child container switches between a main
 * set-favorites screen and pickers for locations, classes and instructors. Each picker reports
 * back through the listener methods, which hand the selections to the main screen through its
 * named back stack entry. On creation it loads theme colors, starts a one-shot device location
 * lookup, and either opens the main screen from gyms stored locally or fetches the chain's gyms
 * from the API and continues when a local broadcast arrives. Saving stores the chosen gym IDs,
 * classes and instructors in preferences, updates push-notification topics and opens the favorites
 * event list activity. Static flags here and the static current-fragment fields on
 * FavoritesBaseActivity are shared across instances and decide refresh behavior and save/cancel
 * routing.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.business.LocationData;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesBaseActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteClassesListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteInstructorsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteLocationsListener;
import com.syterel.com.android.migym.features.favorites.view.SearchFilterView;
import com.syterel.com.android.migym.features.schedules.service.EventsService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainGymsService;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.gps.service.GPSLocationServiceImpl;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.serviceproviders.analytics.util.AnalyticsHelper;
import com.syterel.com.android.migym.util.serviceproviders.logs.LogUtil;
import com.syterel.com.android.migym.util.serviceproviders.pushnotification.util.PushNotificationHelper;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoriteSelcectionFragmentBinding;
import com.syterel.com.migym.memberme.databinding.FavoritesBaseLayoutBinding;
import com.syterel.com.migym.memberme.databinding.FilterSearchLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements all three picker listener interfaces so each child screen opened below can pass its
 * selections back here. The protected color fields hold theme values only after init has run;
 * until then the background and icon tint are white and the rest are zero.
 */
public class FavoritesSetupParentFragment extends Fragment
        implements FavoriteLocationsListener,
                FavoriteClassesListener,
                FavoriteInstructorsListener {

    /**
     * Bundle keys used to pass selections between this fragment and the child screens; gym lists
     * are stored as Serializable extras and class and instructor names as string array lists.
     */
    protected static final String EXTRA_DEVICE_LATITUDE = "extraDeviceLatitude";
    protected static final String EXTRA_DEVICE_LONGITUDE = "extraDeviceLongitude";
    protected static final String EXTRA_GYM_LIST = "selectedGyms";
    protected static final String EXTRA_SELECTED_CLASSES = "selectedClassNames";
    protected static final String EXTRA_SELECTED_INSTRUCTORS = "selectedInstructorNames";
    /**
     * Public because the chain gyms broadcast carries the removed locations under this key, and
     * the receiver below reads them back with it.
     */
    public static final String EXTRA_REMOVED_LOCATION_LIST = "extraRemovedLocationList";

    /**
     * Device coordinates handed to the locations picker; 0.0 for both means no usable fix, and
     * they only change when the location callback gets a successful fix with both values non-zero.
     */
    private double deviceLatitude = 0.0;
    private double deviceLongitude = 0.0;

    /**
     * Kept so both the location callback and onPause can stop updates; stays null until
     * onCreateView has started the lookup without an exception.
     */
    private GPSLocationServiceImpl locationProvider;
    protected int backgroundColor = Color.WHITE;
    protected int appTextColor;
    protected int iconTintColor = Color.WHITE;

    protected int listItemTextColor;
    protected int listItemTextDisabledColor;
    protected int listItemDividerColor;
    protected int listItemIconColor;
    protected int listItemIconDisabledColor;
    protected int listItemAccessoryColor;
    protected int listItemAccessoryDisabledColor;
    FavoritesBaseLayoutBinding binding;
    protected GymConfig gymConfig;
    /**
     * Read from preferences only when saved schedule settings exist, and written back as-is on
     * save; otherwise it stays false.
     */
    private boolean isOnlyFreeSelected;
    /**
     * Static, so its value outlives a single instance. Opening the main screen, toggling a
     * location or clearing all locations sets it true, after which locationsChosen drops the
     * incoming class and instructor lists; no code in this class sets it back to false.
     */
    static boolean refreshClassesAndInstructorsFromApi = false;

    /**
     * Static and shared by every instance, so each call to the setter below replaces the receiver
     * for all of them.
     */
    static LocationRemovedMessageInterface locationRemovedMessageInterface;

    interface LocationRemovedMessageInterface {
        void showSelectedLocationRemovedMessage(Gym gym);
    }

    public void setLocationRemovedMessageInterfaceObj(LocationRemovedMessageInterface obj) {
        locationRemovedMessageInterface = obj;
    }

    @Override
    public void allLocationsCleared(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors,
            ArrayList<Gym> removedLocations) {
        // Raising the flag before returning makes the main screen get fresh class and instructor
        // data for the now-empty location set.
        refreshClassesAndInstructorsFromApi = true;
        // The lists are cleared in place, so any caller still holding these ArrayList objects sees
        // them empty; removed locations pass through untouched so their topics can still be
        // unsubscribed on save.
        if (selectedGyms != null) selectedGyms.clear();
        if (selectedInstructors != null) selectedInstructors.clear();
        if (selectedClasses != null) selectedClasses.clear();
        popToSetFavoritesMainFragment(
                selectedGyms, selectedClasses, selectedInstructors, removedLocations);
    }

    @Override
    public void locationsChosen(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors,
            ArrayList<Gym> removedLocations) {
        // Once the location set has changed, class and instructor choices are replaced by null, so
        // popToSetFavoritesMainFragment stores null under both keys instead of the picker's lists.
        if (refreshClassesAndInstructorsFromApi) {
            selectedClasses = null;
            selectedInstructors = null;
        }
        popToSetFavoritesMainFragment(
                selectedGyms, selectedClasses, selectedInstructors, removedLocations);
    }

    @Override
    public void favoriteLocationSelected(boolean isSelected, Gym gym) {
        // Only the fact that some location was toggled matters here, not which one or in which
        // direction.
        refreshClassesAndInstructorsFromApi = true;
    }

    /**
     * Single class and instructor toggles need no handling here; the full lists come back through
     * onFavoriteClassesSelected and onFavoriteInstructorsSelected.
     */
    @Override
    public void favoriteClassSelected(boolean isSelected, String className) {}

    @Override
    public void favoriteInstructorSelected(boolean isSelected, String instructorName) {}

    @Override
    public void onFavoriteClassesSelected(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors,
            ArrayList<Gym> removedLocations) {
        // The classes picker's selections go back to the main screen unchanged, including the
        // removed locations it was given.
        popToSetFavoritesMainFragment(
                selectedGyms, selectedClasses, selectedInstructors, removedLocations);
    }

    @Override
    public void onFavoriteInstructorsSelected(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors,
            ArrayList<Gym> removedLocations) {
        // Same as the classes path: all four lists from the instructors picker are passed back
        // unchanged.
        popToSetFavoritesMainFragment(
                selectedGyms, selectedClasses, selectedInstructors, removedLocations);
    }

    /*********************************************************************************************/
    /*********************************** AsyncTask & UI methods **********************************/
    /*********************************************************************************************/

    private void startLocationProvider() {
        // Requests a single fix. The callback stops listening, copies coordinates from GymManager
        // on success and then removes updates; an exception while setting up is only logged and
        // the coordinates stay 0.0.
        try {
            LocationData locationData = new LocationData();
            locationData.setContext(getActivity());
            locationProvider = new GPSLocationServiceImpl(locationData);

            locationProvider.getUserLocation(
                    locationData,
                    (observable, obj) -> {
                        // The callback can arrive after the fragment has been detached; in that
                        // case nothing is written and the listeners are left as they are.
                        if (getActivity() == null || !isAdded()) {
                            return;
                        }
                        // The observer delivers a Boolean success flag as its second argument.
                        boolean isSuccess = (boolean) obj;
                        locationProvider.unRegisterListeners();
                        if (isSuccess) {
                            GymManager gymManager = GymManager.getInstance();
                            deviceLongitude = gymManager.getLongitude();
                            deviceLatitude = gymManager.getLatitude();
                        }

                        // A zero in either coordinate counts as no fix, so both are reset; for
                        // example latitude 51.5 with longitude 0.0 becomes 0.0, 0.0, and the
                        // locations picker then gets no position.
                        if (deviceLatitude == 0.0 || deviceLongitude == 0.0 || !isSuccess) {
                            deviceLatitude = 0.0;
                            deviceLongitude = 0.0;
                        }

                        locationProvider.removeLocationUpdates();
                    });

        } catch (Exception ex) {
            String strerror = String.valueOf(ex);
            LogUtil.e(FavoritesSetupParentFragment.class, "startLocationServices" + strerror);
        }
    }

    public void getChainGymsFromAPI(Context context, ArrayList<Gym> removedLocations) {
        // The global flag stops a second fetch from starting while one is running, and in that
        // case no progress dialog is shown either. It is set here but not cleared anywhere in this
        // class; the result arrives through the read_chain_gyms_async_task_finished broadcast.
        if (!GymConstants.isChainGymsAsyncRunning) {
            showProgressDialog();
            GymConstants.isChainGymsAsyncRunning = true;
            ChainGymsService chainGymsService = new ChainGymsService(context, removedLocations);
            if (chainGymsService.countObservers() > 0) {
                chainGymsService.deleteObservers();
            }
            chainGymsService.getChainGymFromApi();
        }
    }

    /*********************************************************************************************/
    /********************************** Broadcast receiver methods *******************************/
    /*********************************************************************************************/

    private final BroadcastReceiver readChainGymsListAsyncListener =
            new BroadcastReceiver() {
                @Override
                public void onReceive(
                        @SuppressWarnings("unused") final Context context, final Intent intent) {

                    // The broadcast can arrive after the fragment has been detached; the handling
                    // below needs the activity and the child fragment manager.
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    Bundle extras = intent.getExtras();

                    // Yields an empty list when the broadcast carries no removed locations.
                    ArrayList<Gym> removedLocations =
                            getGymListFromBundle(extras, EXTRA_REMOVED_LOCATION_LIST);

                    chainGymsFromAPIAsyncTaskCompleted(removedLocations);
                }
            };

    /*********************************************************************************************/
    /********************************** Override parent methods **********************************/
    /*********************************************************************************************/

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs before the background is applied so backgroundColor already holds the theme
        // color; it also records this parent as the current fragment, which the completion and
        // save/cancel routing read.
        binding = FavoritesBaseLayoutBinding.inflate(getLayoutInflater());
        View parentView = binding.getRoot();
        init(this);
        parentView.setBackgroundColor(backgroundColor);
        // The lookup runs in the background, so the coordinates are only filled in if the fix
        // arrives before the locations picker is opened.
        startLocationProvider();
        // Starts with no removed locations; if no gyms are stored locally this only starts the API
        // fetch, and the main screen appears once the completion broadcast is received.
        redirectToSetFavoritesFragment(new ArrayList<>());
        return parentView;
    }

    /**
     * Never returns null: a missing key or a null value gives a new empty list. The unchecked cast
     * expects an ArrayList of Gym under the key, and any key works despite the parameter name.
     */
    protected ArrayList<Gym> getGymListFromBundle(Bundle extras, String extraRemovedLocationList) {
        ArrayList<Gym> gymList = (ArrayList<Gym>) extras.getSerializable(extraRemovedLocationList);
        if (gymList == null) gymList = new ArrayList<>();
        return gymList;
    }

    /**
     * Same empty-list fallback as getGymListFromBundle, for string lists stored with
     * putStringArrayList.
     */
    protected ArrayList<String> getStringArrayListFromBundle(Bundle extras, String listName) {
        ArrayList<String> stringList = extras.getStringArrayList(listName);
        if (stringList == null) stringList = new ArrayList<>();
        return stringList;
    }
    /** Loads the theme colors and records the given fragment as the currently shown one. */
    protected void init(Fragment currentFragmentObject) {
        gymConfig = GymConfig.getInstance();
        appTextColor = MiGymColorUtil.getTextColor();
        iconTintColor = MiGymColorUtil.getIconColor();
        backgroundColor = MiGymColorUtil.getBackgroundColor();
        listItemTextColor = ListItemColorScheme.getTextColor();
        listItemDividerColor = ListItemColorScheme.getHorizontalDividerColor();
        listItemIconColor = ListItemColorScheme.getIconColor();
        listItemAccessoryColor = ListItemColorScheme.getAccessoryColor();
        // Each disabled color comes from its enabled color through the same setAlphaToColor call
        // and argument, so changing an enabled color also changes its disabled one.
        listItemTextDisabledColor = MiGymColorUtil.setAlphaToColor(listItemTextColor, 95.0F);
        listItemIconDisabledColor = MiGymColorUtil.setAlphaToColor(listItemIconColor, 95.0F);
        listItemAccessoryDisabledColor = MiGymColorUtil.setAlphaToColor(listItemAccessoryColor, 95.0F);

        // These static fields are global: the last fragment passed to init wins, and
        // processSaveOrCancelButtonClickedEvent and chainGymsFromAPIAsyncTaskCompleted route on
        // the simple class name stored here.
        GymManager.currentOpenActivity = currentFragmentObject.getClass().getName();
        FavoritesBaseActivity.currentFragmentName =
                currentFragmentObject.getClass().getSimpleName();
        FavoritesBaseActivity.currentFragmentObject = currentFragmentObject;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both receivers are registered only between onStart and onStop, so completion broadcasts
        // sent while the fragment is stopped are not received here. The action strings must match
        // those the services broadcast.
        BroadcastHelper.registerLocalBroadcastReceiver(
                getActivity(),
                readChainGymsListAsyncListener,
                new IntentFilter("read_chain_gyms_async_task_finished"));
        BroadcastHelper.registerLocalBroadcastReceiver(
                getActivity(),
                readFavoriteScheduleAsyncListener,
                new IntentFilter("read_schedules_async_completed"));
    }

    @Override
    public void onStop() {
        super.onStop();

        BroadcastHelper.unRegisterBroadcastReceiver(getActivity(), readChainGymsListAsyncListener);

        BroadcastHelper.unRegisterBroadcastReceiver(getActivity(), readFavoriteScheduleAsyncListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // remove the location listener
        if (locationProvider != null) {
            // The null check covers a pause that happens before the provider was created, or after
            // its creation threw.
            locationProvider.removeLocationUpdates();
        }
    }

    protected void triggerPageViewAnalytics(String pageName) {
        AnalyticsHelper.triggerPageViewAnalytics(getActivity(), pageName);
    }

    private void goToSetFavoritesPage(
            List<Gym> gyms,
            ArrayList<Gym> removedLocations) {
        // Opening the main screen always marks class and instructor data as needing a refresh.
        refreshClassesAndInstructorsFromApi = true;
        ArrayList<Gym> selectedGyms = new ArrayList<>();
        ArrayList<String> selectedInstructors = new ArrayList<>();
        ArrayList<String> selectedClasses = new ArrayList<>();
        // A chain with exactly one gym starts with that gym preselected; with three gyms, for
        // example, the list starts empty and only saved settings can fill it.
        if (gyms != null && gyms.size() == 1) {
            selectedGyms = new ArrayList<>(gyms);
        }
        // Saved settings add the gyms whose IDs are in location_ids and are found in the local
        // database, together with any saved events, instructors and the free-only flag.
        if (Preferences.doesMyScheduleSettingsExist(getActivity())) {
            Map<String, String[]> myScheduleObjects =
                    Preferences.getMyScheduleObjects(getActivity());
            if (myScheduleObjects != null) {
                List<Gym> resultGyms =
                        Injection.provideMiGymRepository(getActivity())
                                .getFilteredGymsForResultIdsFromDb(
                                        Arrays.asList((String[]) myScheduleObjects.get("location_ids")),
                                        getActivity());

                selectedGyms.addAll(resultGyms);
                // Events and instructors are optional keys; when a key is missing, the empty list
                // created above is kept.
                if (myScheduleObjects.containsKey("events")) {
                    String[] events = (String[]) myScheduleObjects.get("events");
                    selectedClasses = new ArrayList<>(Arrays.asList(events));
                }
                if (myScheduleObjects.containsKey("instructors")) {
                    String[] instructors = (String[]) myScheduleObjects.get("instructors");
                    selectedInstructors = new ArrayList<>(Arrays.asList(instructors));
                }
                isOnlyFreeSelected = Preferences.isOnlyShownFreeClasses(getActivity());
            }
        }
        // The first argument is true when at least one gym ended up selected, either from the
        // single-gym rule or from saved settings.
        Fragment setFavoritesFragment =
                SetFavoritesFragment.newInstance(
                        !selectedGyms.isEmpty(),
                        selectedGyms,
                        selectedInstructors,
                        selectedClasses,
                        removedLocations);
        // The back stack entry name and the fragment tag are both tagSetFavoritesFragment;
        // popToSetFavoritesMainFragment relies on both, so the two strings must stay identical.
        getChildFragmentManager()
                .beginTransaction()
                .addToBackStack("tagSetFavoritesFragment")
                .replace(R.id.favorites_frame, setFavoritesFragment, "tagSetFavoritesFragment")
                .commit();
    }

    private void redirectToSetFavoritesFragment(ArrayList<Gym> removedLocations) {
        // Reads the gyms stored locally for the current chain; whether any exist decides between
        // the API fetch and opening the main screen directly.
        List<Gym> gyms =
                Injection.provideMiGymRepository(getActivity())
                        .getAllGymsFromDb(ChainHelper.getCurrentChainId(getActivity()));
        if(gyms==null || gyms.isEmpty()){
            // The fetch always starts with an empty removed-locations list; the receiver later
            // reads the list the broadcast carries.
            getChainGymsFromAPI(getActivity(), new ArrayList<>());
        } else {
            goToSetFavoritesPage(gyms, removedLocations);
        }
    }

    protected void chainGymsFromAPIAsyncTaskCompleted(ArrayList<Gym> removedLocations) {
        // Skipped while the locations picker is the current screen, so a fetch finishing there
        // neither replaces it with the main screen nor dismisses the progress dialog. Otherwise
        // the gyms are read again from the database, which opens the main screen if the fetch
        // stored any.
        if(!FavoritesBaseActivity.currentFragmentName.equals("FavoriteLocationsFragment")){
            redirectToSetFavoritesFragment(removedLocations);
            dismissProgressDialog();
        }
    }

    public void goToFavoriteLocationsFragment(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors,
            ArrayList<Gym> removedLocations) {
        // Passes the coordinates as they are at this moment, longitude before latitude; both are
        // 0.0 if no fix has arrived yet.
        FavoriteLocationsFragment favoriteLocationsFragment =
                FavoriteLocationsFragment.newInstance(
                        selectedGyms,
                        selectedClasses,
                        selectedInstructors,
                        deviceLongitude,
                        deviceLatitude,
                        removedLocations);
        favoriteLocationsFragment.setLocationsListener(this);
        // The locations picker becomes the receiver of removed-location messages; since the field
        // is static, this applies to every instance.
        favoriteLocationsFragment.setLocationRemovedMessageInterfaceObj(favoriteLocationsFragment);
        // Added to the back stack without a name, so popping back to tagSetFavoritesFragment
        // removes this picker along with any other entries above the main screen. The four
        // animations are enter, exit, pop-enter and pop-exit.
        getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_left_in,
                        R.anim.slide_left_out,
                        R.anim.slide_right_in,
                        R.anim.slide_right_out)
                .addToBackStack(null)
                .replace(R.id.favorites_frame, favoriteLocationsFragment, "tagSelectFavoriteLocationsFragment")
                .commit();
    }

    public void goToFavoriteClassesFragment(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors,
            ArrayList<Gym> removedLocations) {
        FavoriteClassesFragment favoriteClassesFragment =
                FavoriteClassesFragment.newInstance(
                        selectedGyms,
                        selectedClasses,
                        selectedInstructors,
                        removedLocations);
        // Registers this parent so onFavoriteClassesSelected receives the picker's result; the
        // transaction uses the same unnamed back stack entry and animations as the locations
        // picker.
        favoriteClassesFragment.setClassesListener(this);
        getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_left_in,
                        R.anim.slide_left_out,
                        R.anim.slide_right_in,
                        R.anim.slide_right_out)
                .addToBackStack(null)
                .replace(R.id.favorites_frame, favoriteClassesFragment, "tagFavoriteClassesFragment")
                .commit();
    }

    public void goToFavoriteInstructorsFragment(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors,
            ArrayList<Gym> removedLocations) {
        FavoriteInstructorsFragment favoriteInstructorsFragment =
                FavoriteInstructorsFragment.newInstance(
                        selectedGyms,
                        selectedClasses,
                        selectedInstructors,
                        removedLocations);
        // Same wiring as the classes picker, with the result returned through
        // onFavoriteInstructorsSelected.
        favoriteInstructorsFragment.setInstructorsListener(this);
        getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_left_in,
                        R.anim.slide_left_out,
                        R.anim.slide_right_in,
                        R.anim.slide_right_out)
                .addToBackStack(null)
                .replace(R.id.favorites_frame, favoriteInstructorsFragment, "tagFavoriteInstructorsFragment")
                .commit();
    }

    protected void popToSetFavoritesMainFragment(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors,
            ArrayList<Gym> removedLocations) {
        // Null lists are stored as null under their keys rather than as empty lists.
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_SELECTED_CLASSES, selectedClasses);
        args.putSerializable(EXTRA_REMOVED_LOCATION_LIST, removedLocations);
        args.putSerializable(EXTRA_GYM_LIST, selectedGyms);
        args.putStringArrayList(EXTRA_SELECTED_INSTRUCTORS, selectedInstructors);
        // The main screen is found by its tag and receives the new arguments before popping, and
        // the pop flag 0 keeps its own back stack entry, so it becomes the visible screen again.
        Fragment setFavoritesFragment = getChildFragmentManager().findFragmentByTag("tagSetFavoritesFragment");
        setFavoritesFragment.setArguments(args);
        getChildFragmentManager().popBackStack("tagSetFavoritesFragment", 0);
    }

    public void setFavoriteSchedule(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors,
            ArrayList<Gym> removedLocations) {
        // Notification topics are updated first, in both of the branches below.
        setupFavoriteNotificationSubscription(selectedGyms, removedLocations);
        // No gym selected clears the saved settings, and so does a single-gym app where only the
        // gym is chosen; for example one gym with no classes and no instructors resets the
        // settings and the favorite alert option.
        if (shouldResetCurrentFavoriteList(selectedGyms, selectedClasses, selectedInstructors)) {
            Preferences.setMyScheduleObjects(getActivity(), null, null, null, false);
            Preferences.resetInformationAlertOption(
                    getActivity(), "alert_on_the_favorite");
        } else {
            List<String> gymIds = new ArrayList<>();
            for (Gym gym : selectedGyms) {
                gymIds.add(gym.getId());
            }
            // Preferences take instructors before classes, which is the opposite of this method's
            // parameter order.
            Preferences.setMyScheduleObjects(
                    getActivity(), gymIds, selectedInstructors, selectedClasses, isOnlyFreeSelected);
            Preferences.setInformationAlertOption(getActivity(), "alert_on_the_favorite", 1);
        }
        // In both branches the event list opens with a refresh request.
        goToFavoritesListActivity(true);
    }

    private void goToFavoritesListActivity(boolean isRefresh) {
        // Finishing the hosting activity removes the setup flow from the task, and the transition
        // is applied afterwards. isRefresh is true after a save and false after a cancel.
        Intent intent = new Intent(getActivity(), FavoritesEventListActivity.class);
        intent.putExtra("RefreshFavorites", isRefresh);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
    }

    private boolean shouldResetCurrentFavoriteList(
            ArrayList<Gym> selectedGyms,
            ArrayList<String> selectedClasses,
            ArrayList<String> selectedInstructors) {
        boolean isSingleGym = GymConfig.getInstance().isOnlyOneGym();
        // Null lists count as empty in all three checks.
        boolean isGymSelected = (selectedGyms != null && !selectedGyms.isEmpty());
        boolean isInstructorSelected =
                (selectedInstructors != null && !selectedInstructors.isEmpty());
        boolean isClassSelected = (selectedClasses != null && !selectedClasses.isEmpty());

        // either no gym was selected, or
        // the app has a single gym and none of the instructor or class filters were
        // selected
        return !isGymSelected || (isSingleGym && !isInstructorSelected && !isClassSelected);
    }

    private void setupFavoriteNotificationSubscription(
            List<Gym> selectedGyms, List<Gym> removedLocations) {
        // if at least one Gym is chosen, save the set of their IDs
        if (selectedGyms != null && !selectedGyms.isEmpty()) {

            // subscribe push notifications to the AWS topics for the selected locations
            Set<String> resultIdSet = new HashSet<>();
            // Each selected gym is subscribed whether or not it was subscribed before, and the set
            // collapses duplicate IDs before saving. With no gym selected, the previously saved ID
            // set stays unchanged.
            for (Gym gym : selectedGyms) {
                resultIdSet.add(gym.getId());
                subscribeOrUnsubscribeAWSTopic(gym.getId(), true);
            }
            // save the resultSet into the shared preferences
            if (!resultIdSet.isEmpty()) {
                Preferences.setMySchedulesGymResultIdSet(getActivity(), resultIdSet);
            }
        }

        // subscribe to the AWS topic for the currently selected gym
        subscribeOrUnsubscribeAWSTopic(Preferences.getSelectedGymIDFromPreference(getActivity()), true);

        if (removedLocations != null && !removedLocations.isEmpty()) {
            // unsubscribe the AWS topic of any removed gym other than the currently selected one
            for (Gym removedGym : removedLocations) {
                // The currently selected gym stays subscribed even when it is removed from
                // favorites, matching the subscribe call just above.
                if (removedGym
                        .getId()
                        .equals(Preferences.getSelectedGymIDFromPreference(getActivity()))) {
                    continue;
                }
                subscribeOrUnsubscribeAWSTopic(removedGym.getId(), false);
            }
        }
    }

    protected void setupSearchFilter(
            FavoriteSelcectionFragmentBinding setFavoritesFragmentBinding, View parentView) {
        // Builds the filter bar from a screen's binding and registers this fragment as its
        // listener.
        FilterSearchLayoutBinding filterSearchLayout = setFavoritesFragmentBinding.scheduleFilterLayout;
        SearchFilterView searchFilterView =
                new SearchFilterView(
                        filterSearchLayout.searchFilterInputTextView,
                        filterSearchLayout.searchFilterCancelText,
                        getActivity(),
                        null,
                        parentView,
                        true,
                        true,
                        "");
        searchFilterView.setupSearchFilter(
                filterSearchLayout, filterSearchLayout.searchFilterMainLayout);
        searchFilterView.setSearchFilterViewListener(this);
    }

    /**
     * The hosting activity must be a FavoritesBaseActivity; the same cast is used to dismiss the
     * dialog.
     */
    protected void showProgressDialog() {
            ((FavoritesBaseActivity) getActivity()).showCircularProgressDialog();
    }

    protected void dismissProgressDialog() {
            ((FavoritesBaseActivity) getActivity()).dismissCircularProgressDialog();
    }

    /*********************************************************************************************/
    /********************************** PRIVATE/PROTECTED methods ********************************/
    /*********************************************************************************************/

    protected void processSaveOrCancelButtonClickedEvent(boolean isSaveButtonClicked) {
        // Routes on the screen recorded by init. On the main screen, Save runs its back handling
        // and Cancel leaves without a refresh; each picker receives the flag itself. Any other
        // name, including this parent's own simple class name, does nothing.
        switch (FavoritesBaseActivity.currentFragmentName) {
            case "SetFavoritesFragment":
                if (isSaveButtonClicked) {
                    ((SetFavoritesFragment) FavoritesBaseActivity.currentFragmentObject)
                            .onGoBackKeyPressed();
                } else {
                    goToFavoritesListActivity(false);
                }
                break;
            case "FavoriteLocationsFragment":
                ((FavoriteLocationsFragment) FavoritesBaseActivity.currentFragmentObject)
                        .onGoBackKeyPressed(isSaveButtonClicked);
                break;
            case "FavoriteInstructorsFragment":
                ((FavoriteInstructorsFragment) FavoritesBaseActivity.currentFragmentObject)
                        .onGoBackKeyPressed(isSaveButtonClicked);
                break;
            case "FavoriteClassesFragment":
                ((FavoriteClassesFragment) FavoritesBaseActivity.currentFragmentObject)
                        .onGoBackKeyPressed(isSaveButtonClicked);
                break;
        }
    }

    private void subscribeOrUnsubscribeAWSTopic(String resultId, boolean isSubscribe) {
        // Topic IDs are the gym IDs; the boolean chooses between subscribing and unsubscribing.
        PushNotificationHelper.subscribeOrUnsubscribeNotification(getActivity(), resultId, isSubscribe);
    }

    protected void startFavoriteScheduleAsyncTask(ArrayList<Gym> selectedGyms) {
        // When no read is running, stored favorite events are deleted, the global flag is raised
        // and events are requested for the selected gyms' IDs, and completion comes through
        // read_schedules_async_completed. When a read is already running, the completion hook is
        // called at once instead.
        if (!GymConstants.isReadSchedulesAsyncRunning) {
            Injection.provideMiGymRepository(getActivity()).deleteAllFavoriteEventsFromDb();
            GymConstants.isReadSchedulesAsyncRunning = true;
            List<String> gymIds = new ArrayList<>();
            for(int i=0; i<selectedGyms.size(); i++) {
                gymIds.add(selectedGyms.get(i).getId());
            }
            EventsService eventsService = new EventsService(getActivity());
            if(eventsService.countObservers() > 0) {
                eventsService.deleteObservers();
            }
            eventsService.getAllEventsFromAPI(gymIds, false);
        } else {
            // Same guard as in the receivers, so the hook never runs on a detached fragment.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            favoriteScheduleAsyncTaskCompleted();
        }
    }

    /**
     * Empty hook called when favorite schedules have been read, either from the broadcast or
     * straight away when a read was already running; override it to act on the result.
     */
    protected void favoriteScheduleAsyncTaskCompleted() {
    }

    private final BroadcastReceiver readFavoriteScheduleAsyncListener =
            new BroadcastReceiver() {
                @Override
                public void onReceive(
                        @SuppressWarnings("unused") final Context context,
                        final Intent intent) {
                    // The broadcast carries no data and only signals completion; it is ignored
                    // once the fragment is detached.
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    favoriteScheduleAsyncTaskCompleted();
                }
            };
}
