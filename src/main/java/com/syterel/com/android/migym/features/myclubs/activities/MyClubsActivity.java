/*
 * Shows the user's saved clubs, which are read from a preference string of JSON objects separated
 * by "///", and lets the user open, remove or restore clubs. activityInitialization inflates the
 * binding and then calls initializeViews. initializeViews runs init to build the adapter, toolbar
 * and swipe helper before it parses the clubs into the shared gyms list. Swipe, edit-dialog and
 * revert callbacks change gyms, adjust push-topic subscriptions and rewrite the whole preference
 * from gyms. Selecting a club stores its ids and starts GymConfigLoadingActivity.
 */
package com.syterel.com.android.migym.features.myclubs.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.chainsearch.activities.SearchScreenActivity;
import com.syterel.com.android.migym.features.myclubs.adapter.MyClubsRecyclerAdapter;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.serviceproviders.pushnotification.util.PushNotificationHelper;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.views.swipetodelete.SwipeToDeleteCallback;
import com.syterel.com.android.migym.util.views.swipetodelete.SwipeToDeleteRecyclerViewListener;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityMyClubsBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyClubsActivity extends BaseSherlockActivity implements SwipeToDeleteRecyclerViewListener, InternetConnectionListener {

    /**
     * Source list for the adapter, the placeholder check, duplicate-chain lookups and the
     * preference rewrite; it is passed to the adapter again after every change.
     */
    private final List<Gym> gyms = new ArrayList<>();

    private ActivityMyClubsBinding binding;

    private MyClubsRecyclerAdapter myClubsRecyclerAdapter;
    private RecyclerView clubsRecyclerList;
    /**
     * Set from the parsed list size; it decides whether the swipe hint flag is kept and whether
     * the only club opens automatically.
     */
    private int gymCount = 0;
    /**
     * While true, taps on list items are ignored so that rows can only be edited or removed.
     */
    private boolean isEdit = false;
    private MyClubsActivity myClubsActivity;
    private InternetConnectionChecker internetConnectionChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(this);
    }

    @Override
    public void refreshScreen() {

    }

    /**
     * Whether a back press should navigate to the home screen.
     *
     * @return the boolean
     */
    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Show My Clubs List Swipe Info
        if (Preferences.shouldDisplayMyClubsListSwipeInfo(this)) {
            if (binding != null) {
                binding.myClubsScreenOverlay.setVisibility(View.VISIBLE);
            }
            clubsRecyclerList.setFocusable(false);
            clubsRecyclerList.setClickable(false);
            clubsRecyclerList.setOnLongClickListener(null);
            // Stop showing the swipe info afterwards unless a single club is present
            if (gymCount != 1) {
                Preferences.setDisplayMyClubsListSwipeInfo(false, this);
            }
        } else {
            clubsRecyclerList.setFocusable(true);
            clubsRecyclerList.setClickable(true);
            if (binding != null) {
                binding.myClubsScreenOverlay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_My_Clubs");
    }

    @Override
    public void activityInitialization() {
        // The binding must exist before initializeViews, because init and the parser both read
        // views from it; the root is inserted at index 0 of the drawer layout.
        binding = ActivityMyClubsBinding.inflate(getLayoutInflater());
        CoordinatorLayout v = binding.getRoot();
        mDrawerLayout.addView(v, 0);
        // The checker is kept so onDestroy can unregister the same instance.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        initializeViews();
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        // The offline banner is shown or hidden according to isConnected.
        NetworkHelper.showOrHideOfflineBanner(binding.myClubsNetworkOfflineAlert.getRoot(), isConnected);
    }

    /**
     * initializes adapter and recycler view
     */
    private void init() {
        // Called before the clubs are parsed, so gyms is still empty here and the placeholder
        // shows until initializeViews fills the list. The adapter receives this activity as its
        // listener.
        clubsRecyclerList = RecyclerviewUtil.initializeRecyclerView(binding.myClubsRecyclerView, this, true);
        myClubsRecyclerAdapter = new MyClubsRecyclerAdapter(new ArrayList<>(), isEdit, this);
        clubsRecyclerList.setAdapter(myClubsRecyclerAdapter);
        clubsRecyclerList.setLayoutManager(new LinearLayoutManager(this));

        // Swiping a row goes through the adapter-backed callback; the activity learns of removals
        // and undos through recyclerviewItemDeleted and recyclerviewItemReverted.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(myClubsRecyclerAdapter));
        itemTouchHelper.attachToRecyclerView(clubsRecyclerList);
        myClubsActivity = this;

        ToolbarController.createAggregateAppMultipleActionToolbar(binding.toolbarView.appbarLayout,
                getResources().getString(R.string.title_activity_my_clubs), Color.BLACK, Color.WHITE,
                getResources().getString(R.string.add), getResources().getString(R.string.edit), null, null,
                view -> {
                    // The Add action opens the club search and closes this screen.
                    Intent i = new Intent(myClubsActivity, SearchScreenActivity.class);
                    myClubsActivity.startActivity(i);
                    myClubsActivity.finish();
                }, view -> {
                    TextView btnEdit = (TextView) view;
                    // The mode is read from the button label: an "edit" label switches to edit
                    // mode and shows "done", and any other label switches back. Both branches hand
                    // gyms to the adapter again and redraw.
                    if (btnEdit.getText().toString().equals(getResources().getString(R.string.edit))) {
                        isEdit = true;
                        btnEdit.setText(getResources().getString(R.string.done));
                        myClubsRecyclerAdapter.addClubs(gyms);
                        myClubsRecyclerAdapter.setIsEdit(true);
                        myClubsRecyclerAdapter.notifyDataSetChanged();
                        showPlaceholderViewIfRequired();
                    } else {
                        isEdit = false;
                        btnEdit.setText(getResources().getString(R.string.edit));
                        myClubsRecyclerAdapter.addClubs(gyms);
                        myClubsRecyclerAdapter.setIsEdit(false);
                        myClubsRecyclerAdapter.notifyDataSetChanged();
                        showPlaceholderViewIfRequired();
                    }
                }, this, true);
        // The screen always opens in non-edit mode, whatever the toolbar state.
        isEdit = false;
        myClubsRecyclerAdapter.addClubs(gyms);
        myClubsRecyclerAdapter.setIsEdit(false);
        myClubsRecyclerAdapter.notifyDataSetChanged();
        showPlaceholderViewIfRequired();
    }

    private void initializeViews() {
        init();
        String clubs = Preferences.getMyClubsFromPreference(this);

        // Entries are JSON objects each followed by "///". For example, "{A}///{B}///" splits into
        // two entries, because String.split drops the trailing empty string.
        String[] tempArray = clubs.split("///");
        gymCount = tempArray.length;
        JSONObject jObject;
        Gym gym;
        // A JSONException stops the loop at the failing entry; clubs parsed before it stay in
        // gyms.
        try {
            for (String s : tempArray) {
                jObject = JsonUtil.getNewJsonObject(s);
                gym = new Gym();
                gym.setAddress(JsonUtil.getStringFromJson(jObject, "address"));
                gym.setCity(JsonUtil.getStringFromJson(jObject, "city"));
                gym.setState(JsonUtil.getStringFromJson(jObject, "state"));
                String resultId;
                String chainName;
                // Snake_case keys are tried first, and the camelCase key is used when that value
                // comes back empty. updateMyClubsInPreference writes only camelCase, so both
                // spellings must keep being read.
                resultId = JsonUtil.getStringFromJson(jObject, "result_id");
                if (resultId.isEmpty()) {
                    resultId = JsonUtil.getStringFromJson(jObject, "resultId");
                }
                chainName = JsonUtil.getStringFromJson(jObject, "chain_name");
                if (chainName.isEmpty()) {
                    chainName = JsonUtil.getStringFromJson(jObject, "chainName");
                }
                gym.setId(resultId);
                gym.setName(JsonUtil.getStringFromJson(jObject, "name"));
                gym.setChainName(chainName);
                gym.setIsQA(JsonUtil.getBooleanFromJson(jObject, "isQA"));
                // Every loaded club is subscribed again to push topics for its chain name and gym
                // id each time the list is built.
                subscribeOrUnsubscribeAWSTopic(chainName, resultId, true);
                String chainID = JsonUtil.getStringFromJson(jObject, "chain_id");
                if (chainID.isEmpty()) {
                    chainID = JsonUtil.getStringFromJson(jObject, "chainId");
                }
                gym.setChainId(chainID);
                gyms.add(gym);
            }
        } catch (JSONException e) {
            recordException(e);
        }
        // Replaces the split count with the number of clubs actually parsed.
        gymCount = gyms.size();
        showPlaceholderViewIfRequired();
        myClubsRecyclerAdapter.addClubs(gyms);
        myClubsRecyclerAdapter.notifyDataSetChanged();
        showPlaceholderViewIfRequired();
        // Touching the overlay turns the hint off for good and hides it. Returning false lets the
        // touch continue to the views below.
        binding.myClubsScreenOverlay.setOnTouchListener((v, event) -> {
            Preferences.setDisplayMyClubsListSwipeInfo(false, this);
            binding.myClubsScreenOverlay.setVisibility(View.GONE);
            return false;
        });

        if (getIntent() != null) {
            String launchedFrom = getIntent().getStringExtra("My_Clubs");
            // The club opens directly only when exactly one club exists and the launching intent
            // carries the extra "My_Clubs" with that same value; otherwise the list layout is made
            // visible.
            if (gymCount == 1 && launchedFrom != null && launchedFrom.equals("My_Clubs")) {
                showNextPage(gyms.get(0));
            } else {
                binding.myClubsTotalLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * To verify is any chain which is already added in my club list.
     *
     * @param chainName the chain name to look for
     * @return true if a club of that chain is in the list
     */
    private boolean isChainExist(String chainName) {
        for (int i = 0; i < gyms.size(); i++) {
            // The comparison ignores case, so "Acme" and "ACME" count as the same chain.
            if (chainName.equalsIgnoreCase(gyms.get(i).getChainName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Save gym related parameters to common preferences.
     *
     * @param gym the selected gym
     */
    private void saveGymRelatedData(Gym gym) {
        Preferences.setSelectedGymIDInPreference(this, gym.getId());
        Preferences.setCurrentChainName(this, gym.getChainName());
        String chainId = gym.getChainId();
        Preferences.saveCurrentChainIDToPreference(this, chainId);
        // The chain id is also pushed into the shared GymConfig instance, so code that reads the
        // config sees the new chain before the loading screen starts.
        GymConfig.getInstance().chain_ID(chainId);
    }

    /**
     * Show the next page selected for the gym or club.
     * If the selected gym was previously selected and the current gym configuration has no chain name,
     * or if the selected gym is new, the gym is saved as chosen and the loading screen is started.
     * If the selected gym was previously selected and the current gym configuration is present,
     * the loading screen is started directly.
     */
    private void showNextPage(Gym gym) {
        // When this check returns false nothing else runs, and the list layout stays visible.
        if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(this)) {
            binding.myClubsTotalLayout.setVisibility(View.INVISIBLE);
            saveGymRelatedData(gym);
            // The stored my-chain gym id is dereferenced here, so it must be non-null. A match
            // with a loaded chain name skips goToSelectedApp, so no new timestamp is saved.
            if (Preferences.getMyChainGymId(this).equals(gym.getId())) {
                if (GymConfig.getInstance().getChainName() == null) {
                    goToSelectedApp();
                } else {
                    final Intent choseGymIntent = new Intent(this, GymConfigLoadingActivity.class);
                    choseGymIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(choseGymIntent);
                    myClubsActivity.finish();
                }
            } else {
                goToSelectedApp();
            }
        }
    }

    private void showPlaceholderViewIfRequired() {
        if (gyms == null || gyms.isEmpty()) {
            binding.myClubsPlaceholderTextview.setVisibility(View.VISIBLE);
        } else {
            binding.myClubsPlaceholderTextview.setVisibility(View.GONE);
        }
    }

    /*
     * set or remove subscribe to AWS Topic
     * */
    private void subscribeOrUnsubscribeAWSTopic(String chainName, String gymId, boolean isSubscribe) {
        // Topics are passed as a pair of chain name and gym id; gymConfig is inherited state.
        PushNotificationHelper.subscribeOrUnsubscribeNotification(this, gymConfig, new String[]{chainName, gymId}, isSubscribe);
    }

    /*
     * unsubscribe from AWS Topic
     * */
    private void unsubscribeFromPushNotification(String chainName, String gymId) {
        // While another listed club shares the chain, the chain name is blanked so that only the
        // gym id is sent for unsubscribing. This depends on the deleted gym having already been
        // removed from gyms.
        if (isChainExist(chainName)) {
            chainName = "";
        }
        subscribeOrUnsubscribeAWSTopic(chainName, gymId, false);
    }

    /*
     * To go to chosen Gym
     * */
    public void goToSelectedApp() {
        if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(this)) {
            // Records the currently selected gym id, set by saveGymRelatedData, together with the
            // current time in milliseconds.
            Preferences.saveMyChainGymId(this, Preferences.getSelectedGymIDFromPreference(this),
                    String.valueOf(Calendar.getInstance().getTimeInMillis()));

            final Intent choseGymIntent = new Intent(this, GymConfigLoadingActivity.class);
            choseGymIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(choseGymIntent);

            myClubsActivity.finish();
        }
    }

    @Override
    public void recyclerViewListItemSelected(Object object) {
        // The tapped gym is stored in the database and in preferences before navigation;
        // showNextPage writes the same preferences again.
        if (!isEdit) {
            Gym gym = (Gym) object;
            //To store the current selected gym information.
            Injection.provideMiGymRepository(this).saveCurrentGymDataToDb(gym);
            saveGymRelatedData(gym);
            showNextPage(gym);
        }
    }

    @Override
    public void recyclerviewEditButtonClicked(int position, Object object) {
        Gym gym = (Gym) object;

        // Only the positive button asks the adapter to delete the row at that position; "no" or
        // dismissing the dialog leaves the list unchanged.
        new AlertDialogController.Builder(this, getResources().getString(R.string.title_alert), "You are about to remove the \"" + gym.getName() + "\"  from My Clubs. Do you want to continue?",
                getResources().getString(R.string.yes))
                .setNegativeButton(getResources().getString(R.string.no))
                .setListener(i -> {
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        myClubsRecyclerAdapter.deleteSelectedRecyclerViewItem(position);
                    }
                }).build().show();
    }

    @Override
    public void recyclerviewItemDeleted(Object object) {
        Gym gym = (Gym) object;
        try {
            // Removal must come before unsubscribing; otherwise isChainExist would find the
            // deleted club itself and always blank the chain name. The removal relies on Gym
            // equality.
            gyms.remove(gym);
            unsubscribeFromPushNotification(gym.getChainName(), gym.getId());
            showPlaceholderViewIfRequired();
            updateMyClubsInPreference();
        } catch (Exception e) {
            recordException(e);
        }
    }

    @Override
    public void recyclerviewItemReverted(int position, Object object) {
        Gym gym = (Gym) object;
        // The contains check stops a repeated revert from adding the same club twice. The position
        // must be no larger than gyms.size(), or add throws.
        if (!gyms.contains(gym)) {
            gyms.add(position, gym);
            subscribeOrUnsubscribeAWSTopic(gym.getChainName(), gym.getId(), true);
            showPlaceholderViewIfRequired();
            updateMyClubsInPreference();
        }
    }

    public void updateMyClubsInPreference() {
        // The stored value is cleared and rebuilt from gyms. The string grows with each entry and
        // is saved after each one, so two clubs give "{A}///" and then "{A}///{B}///". With no
        // clubs nothing is written and the preference stays cleared.
        Preferences.clearMyClubsFromPreference(this);
        String clubs = "";
        for (int i = 0; i < gyms.size(); i++) {
            JSONObject jObject = JsonUtil.getNewJsonObject();
            try {
                jObject.put("address", gyms.get(i).getAddress());
                jObject.put("city", gyms.get(i).getCity());
                jObject.put("state", gyms.get(i).getState());
                jObject.put("resultId", gyms.get(i).getId());
                jObject.put("name", gyms.get(i).getName());
                jObject.put("chainName", gyms.get(i).getChainName());
                jObject.put("chainId", gyms.get(i).getChainId());
                clubs = clubs + jObject + "///";
                Preferences.saveMyClubsToPreference(this, clubs);
            } catch (JSONException e) {
                recordException(e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the connectivity checker created in activityInitialization.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }
}
