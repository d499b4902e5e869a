/*
 * Lets the user search clubs by text, shows the results, and on a pick saves that club as the
 * current one and moves to GymConfigLoadingActivity. A search only starts SearchChainGymsService;
 * results come back later through a local broadcast, whose receiver reads every chain gym from the
 * repository's database into the list shared with the adapter. The receiver is registered in
 * onStart and removed in onStop, so a result that arrives while the screen is stopped is not
 * drawn. A pick also appends the club once to the My Clubs list kept in preferences.
 */
package com.syterel.com.android.migym.features.chainsearch.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.chainsearch.adapter.SearchRecyclerAdapter;
import com.syterel.com.android.migym.features.chainsearch.service.SearchChainGymsService;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.other.Utilities;
import com.syterel.com.android.migym.util.serviceproviders.analytics.util.AnalyticsHelper;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.android.migym.util.views.recyclerview.listener.RecyclerViewItemSelectedListener;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivitySearchScreenBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Club search of the aggregate app: searches the clubs of all chains by city or name, lists them and adds the
 * picked club to My Clubs, then loads its configuration (GymConfigLoadingActivity).
 * A long press on the refresh icon opens the development settings (production/QA).
 */
public class SearchScreenActivity extends AppCompatActivity implements RecyclerViewItemSelectedListener {

    private ActivitySearchScreenBinding binding;
    private SearchRecyclerAdapter searchRecyclerAdapter;
    private EditText searchEditText;
    /**
     * This is the same list instance handed to the adapter; showSearchResult refills it in place
     * and onItemSelected indexes it by position.
     */
    private final List<Gym> gyms = new ArrayList<>();

    /**
     * Gets called when the search result is stored.
     */
    private final BroadcastReceiver saveChainGymsListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showSearchResult();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utilities.currentActivity = this;
        binding = ActivitySearchScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        View toolbar = ToolbarController.createToolbarChainSearchScreen(binding.toolbarView.appbarLayout, this,
                MiGymColorUtil.brandColor(), true);
        searchEditText = toolbar.findViewById(R.id.chain_search_screen_locations_search);
        // The search runs on the keyboard's search action or on Enter from a key event. keyEvent
        // can be null for IME actions, hence the null check, and returning true consumes the
        // event.
        searchEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                searchClubs(textView.getText().toString());
                return true;
            }
            return false;
        });
        View refreshImage = toolbar.findViewById(R.id.chain_search_screen_refresh_image);
        refreshImage.setOnClickListener(view -> searchClubs(searchEditText.getText().toString()));
        // A long press opens the development settings and finishes the search screen.
        refreshImage.setOnLongClickListener(view -> {
            startActivity(new Intent(this, DevelopmentSetting.class));
            finish();
            return true;
        });

        searchRecyclerAdapter = new SearchRecyclerAdapter(this, gyms, this);
        binding.chainSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.chainSearchRecyclerView.setAdapter(searchRecyclerAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BroadcastHelper.registerLocalBroadcastReceiver(this, saveChainGymsListener, new IntentFilter("save_chain_gyms_async_task_finished"));
        AnalyticsHelper.triggerPageViewAnalytics(this, "View_Search_Clubs");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utilities.currentActivity = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        BroadcastHelper.unRegisterBroadcastReceiver(this, saveChainGymsListener);
    }

    /**
     * Searches the clubs whose city or name contains the text; an empty text only shows the hint to enter one.
     */
    public void searchClubs(String query) {
        // The text is trimmed so that spaces alone count as empty: "  " shows the validation hint
        // and sends nothing.
        String searchText = query.trim();
        if (searchText.isEmpty()) {
            binding.chainSearchScreenPlaceholderTextview.setText(R.string.search_txt_validation);
            binding.chainSearchScreenPlaceholderTextview.setVisibility(View.VISIBLE);
            return;
        }
        // Nothing is sent when the connectivity check returns false.
        if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(this)) {
            binding.chainSearchScreenPlaceholderTextview.setText(R.string.loading);
            binding.chainSearchScreenPlaceholderTextview.setVisibility(View.VISIBLE);
            // State and distance are sent empty; the placeholder keeps the loading text until the
            // broadcast calls showSearchResult.
            new SearchChainGymsService(this).searchChainGyms(searchText, "", "");
        }
    }

    private void showSearchResult() {
        gyms.clear();
        // Every chain gym in the database is shown; the query is not applied here.
        gyms.addAll(Injection.provideMiGymRepository(this).getAllChainGymsFromDb());
        searchRecyclerAdapter.addChainGyms(gyms);
        searchRecyclerAdapter.notifyDataSetChanged();
        // This text is set on every call but is visible only when the list is empty.
        binding.chainSearchScreenPlaceholderTextview.setText(R.string.no_item_found);
        binding.chainSearchScreenPlaceholderTextview.setVisibility(gyms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemSelected(int position) {
        Gym gym = gyms.get(position);
        addToMyClubs(gym);

        // The intent below carries no extras, so the pick reaches the loading screen only through
        // these preferences, GymConfig and the database.
        Preferences.setSelectedGymIDInPreference(this, gym.getId());
        Preferences.setCurrentChainName(this, gym.getChainName());
        Preferences.saveCurrentChainIDToPreference(this, gym.getChainId());
        GymConfig.getInstance().chain_ID(gym.getChainId());
        Injection.provideMiGymRepository(this).saveCurrentGymDataToDb(gym);
        // The time of the pick is stored in milliseconds, as a string, against the gym id.
        Preferences.saveMyChainGymId(this, gym.getId(), String.valueOf(Calendar.getInstance().getTimeInMillis()));

        Intent intent = new Intent(this, GymConfigLoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Adds the club to the saved My Clubs list ("///"-separated JSON objects) unless it is there already.
     */
    private void addToMyClubs(Gym gym) {
        String clubs = Preferences.getMyClubsFromPreference(this);
        try {
            // Each stored club is its JSON followed by "///", for example "{a}///{b}///". split
            // drops the trailing empty piece, and an empty store gives one empty string, which the
            // isEmpty check skips.
            for (String club : clubs.split("///")) {
                // A club counts as already present when its resultId equals the gym id, so picking
                // it again adds nothing.
                if (!club.isEmpty() && gym.getId().equals(JsonUtil.getStringFromJson(JsonUtil.getNewJsonObject(club), "resultId"))) {
                    return;
                }
            }
            JSONObject jObject = JsonUtil.getNewJsonObject();
            jObject.put("address", gym.getAddress());
            jObject.put("city", gym.getCity());
            jObject.put("state", gym.getState());
            jObject.put("resultId", gym.getId());
            jObject.put("name", gym.getName());
            jObject.put("chainName", gym.getChainName());
            jObject.put("chainId", gym.getChainId());
            jObject.put("isQA", Preferences.isCurrentDevelopmentSettingsInQA(this));
            // The new entry is appended with its own trailing separator, which keeps the format
            // readable by the split above.
            Preferences.saveMyClubsToPreference(this, clubs + jObject + "///");
        } catch (JSONException e) {
            CrashLogHelper.recordException(e);
        }
    }
}
