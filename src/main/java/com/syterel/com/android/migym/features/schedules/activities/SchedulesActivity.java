/*
 * Builds the schedules screen from tab fragments kept in two parallel lists, tabFragments and
 * tabTitles, which the pager adapter, the toolbar search and getCurrentScheduleFragment all read
 * by position. activityInitialization sets up the toolbar and registers for the schedules-read
 * broadcast. When the database has no events for the gym and no read is already running, it starts
 * a schedules read from the API, then builds the tabs from whatever is stored. setupTabs runs
 * again whenever that broadcast arrives, the time filter screen returns OK, or refreshScreen is
 * called, each time replacing every fragment and the pager adapter.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.fragment.BaseScheduleFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ScheduleByCategoryFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ScheduleByDateFragment;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleActivityBinding;
import com.syterel.com.migym.memberme.databinding.ToolbarScheduleScreenBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Class SchedulesActivity extends {@link BaseSherlockActivity} and
 * presents the gym's classes in the tabs the gym's configuration asks for ({@link ScheduleController#getScheduleCategorizationMap}):
 * by date, by activity, instructor or resource; with the search field and the time filter in its toolbar.
 */
public class SchedulesActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /**
     * Local broadcast action the receiver below is registered for; any broadcast with it rebuilds
     * the tabs from the database.
     */
    private static final String READ_SCHEDULES_COMPLETED = "read_schedules_async_completed";

    private ScheduleActivityBinding binding;
    private ToolbarScheduleScreenBinding toolbarBinding;
    private ScheduleController scheduleController;
    private Repository repository;
    private InternetConnectionChecker internetConnectionChecker;
    private final List<BaseScheduleFragment> tabFragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();

    private final BroadcastReceiver schedulesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setupTabs();
        }
    };

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; a cancelled time filter screen changes nothing.
     */
    private final ActivityResultLauncher<Intent> timeFilterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    updateTimeFilterCount();
                    setupTabs();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = getClass().getName();
    }

    @Override
    public void activityInitialization() {
        binding = ScheduleActivityBinding.inflate(getLayoutInflater());
        mDrawerLayout.addView(binding.getRoot(), 0);
        scheduleController = new ScheduleController();
        repository = Injection.provideMiGymRepository(this);

        View toolbarView = ToolbarController.createSchedulesToolbar(binding.toolbarView.appbarLayout, this, mDrawerLayout, false);
        toolbarBinding = ToolbarScheduleScreenBinding.bind(toolbarView);
        setupSearchFilter();
        setupTimeFilter();

        // The receiver is registered before the read is started, so a completion broadcast sent
        // after this point reaches the screen; onDestroy unregisters it.
        BroadcastHelper.registerLocalBroadcastReceiver(this, schedulesReceiver, new IntentFilter(READ_SCHEDULES_COMPLETED));
        String gymId = Preferences.getSelectedGymIDFromPreference(this);
        // The shared running flag is set before the read starts, so reopening the screen while the
        // read runs does not start a second one; with events already stored, no read is made here.
        if (repository.getAllEventsCountFromDb(gymId) == 0 && !GymConstants.isReadSchedulesAsyncRunning) {
            GymConstants.isReadSchedulesAsyncRunning = true;
            getAllEventsFromAPI(this, false);
        }
        // Tabs are built at once from stored data, which may be empty, and rebuilt when the
        // broadcast arrives.
        setupTabs();
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    public void refreshScreen() {
        setupTabs();
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Schedules");
    }

    @Override
    protected void onDestroy() {
        // Both registrations made in activityInitialization are undone before the base class tears
        // down.
        BroadcastHelper.unRegisterBroadcastReceiver(this, schedulesReceiver);
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
        super.onDestroy();
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.scheduleActivityNetworkOfflineLayout.getRoot(), isInternetConnected);
    }

    /**
     * One tab per schedule organisation of the gym's configuration; the "each category" organisations get a
     * tab per main category.
     */
    private void setupTabs() {
        // Both lists are rebuilt together and must stay the same length, since title i labels
        // fragment i.
        tabFragments.clear();
        tabTitles.clear();
        String gymId = Preferences.getSelectedGymIDFromPreference(this);
        String gymName = repository.getSelectedGymNameFromDb(gymId);
        // Each entry's value is the schedule type that picks the kind of tab, and its key selects
        // the main categories when a tab per category is wanted.
        for (Map.Entry<Integer, Integer> tab : scheduleController.getScheduleCategorizationMap(gymConfig).entrySet()) {
            int scheduleType = tab.getValue();
            if (scheduleController.isDisplayScheduleByDateTab(scheduleType)) {
                addTab(getString(R.string.schedule_by_date), new ScheduleByDateFragment(), gymId, gymName, scheduleType, "");
            } else if (scheduleController.isDisplayFullScheduleInOneTab(scheduleType)) {
                String title = scheduleController.getScheduleTitle(scheduleType, this);
                addTab(title, new ScheduleByCategoryFragment(), gymId, gymName, scheduleType, title);
            } else {
                List<String> categories = scheduleController.getMainCategoryNameList(this, repository, gymId, tab.getKey());
                // A null category list adds no tabs for this entry; each category gets its own
                // fragment, a category view or a date view depending on the schedule type.
                for (String category : categories == null ? new ArrayList<String>() : categories) {
                    BaseScheduleFragment fragment = ScheduleController.isDisplayScheduleInSubCategoricalView(scheduleType)
                            ? new ScheduleByCategoryFragment() : new ScheduleByDateFragment();
                    addTab(category, fragment, gymId, gymName, scheduleType, category);
                }
            }
        }
        // If the configuration yields no tab at all, e.g. every category list is empty, a single
        // by-date tab is added so the pager is never empty.
        if (tabFragments.isEmpty()) {
            addTab(getString(R.string.schedule_by_date), new ScheduleByDateFragment(), gymId, gymName, 7, "");
        }

        ViewPager viewPager = binding.scheduleViewpager;
        // A new adapter replaces the old fragments on each rebuild; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown tab's fragment is resumed, and the
        // offscreen limit keeps one neighbour on each side alive.
        viewPager.setAdapter(new SchedulePagerAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(1);
        scheduleController.setupTabsForViewpager(tabTitles, binding.scheduleTabLayout, viewPager, this, gymConfig);
        // A single tab hides the tab strip.
        binding.scheduleTabLayout.setVisibility(tabTitles.size() > 1 ? View.VISIBLE : View.GONE);
        int openedTab = scheduleController.getCurrentlyOpenedScheduledTab();
        // Restores the tab last opened, falling back to the first when it no longer exists, e.g. a
        // remembered index 3 with two tabs opens tab 0; false skips the scroll animation.
        viewPager.setCurrentItem(openedTab < tabFragments.size() ? openedTab : 0, false);
        // Listeners from earlier builds are dropped first, so after each rebuild exactly one
        // listener records the selected tab.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scheduleController.setCurrentlyOpenedScheduledTab(position);
            }
        });
    }

    /**
     * Every fragment gets the same argument keys; by-date tabs outside a category get an empty
     * parent category.
     */
    private void addTab(String title, BaseScheduleFragment fragment, String gymId, String gymName, int scheduleType, String category) {
        Bundle arguments = new Bundle();
        arguments.putString(BaseScheduleFragment.KEY_GYM_ID, gymId);
        arguments.putString(BaseScheduleFragment.KEY_GYM_NAME, gymName);
        arguments.putInt(BaseScheduleFragment.KEY_SCHEDULE_TAB_TYPE, scheduleType);
        arguments.putString(ScheduleByCategoryFragment.KEY_PARENT_CATEGORY, category);
        fragment.setArguments(arguments);
        tabFragments.add(fragment);
        tabTitles.add(title);
    }

    /**
     * Returns the fragment for the pager's current page, or null when that index is past the list.
     */
    public BaseScheduleFragment getCurrentScheduleFragment() {
        int position = binding.scheduleViewpager.getCurrentItem();
        return position < tabFragments.size() ? tabFragments.get(position) : null;
    }

    // Search: the query runs on the shown tab when the keyboard's search key is pressed
    private void setupSearchFilter() {
        toolbarBinding.searchFilterInputTextView.setHint(getString(R.string.schedule_filter_hint));
        toolbarBinding.searchFilterInputTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        toolbarBinding.searchFilterInputTextView.setSingleLine(true);
        toolbarBinding.searchFilterInputTextView.setOnEditorActionListener((textView, actionId, event) -> {
            BaseScheduleFragment fragment = getCurrentScheduleFragment();
            // Not consuming the action leaves it to the editor's default handling; otherwise the
            // listener returns true.
            if (fragment == null) {
                return false;
            }
            String query = textView.getText().toString().trim();
            // An empty or blank query removes the filter instead of searching for nothing.
            if (query.isEmpty()) {
                fragment.unFilterEvents();
            } else {
                fragment.filterEventsForQuery(query);
            }
            return true;
        });
        toolbarBinding.searchFilterCancelText.setText(getString(R.string.cancel));
        // Cancel works in two steps: while results are filtered it restores the full list and
        // keeps the typed text, and a second press, with nothing filtered, clears the text.
        toolbarBinding.searchFilterCancelText.setOnClickListener(view -> {
            BaseScheduleFragment fragment = getCurrentScheduleFragment();
            if (fragment != null && fragment.isFiltered()) {
                fragment.unFilterEvents();
            } else {
                clearSearchFilterText();
            }
        });
    }

    /**
     * Does nothing until activityInitialization has bound the toolbar.
     */
    public void clearSearchFilterText() {
        if (toolbarBinding != null) {
            toolbarBinding.searchFilterInputTextView.setText("");
        }
    }

    private void setupTimeFilter() {
        // The location selector is always hidden on this screen; the time filter entry appears
        // only when the gym's configuration enables it.
        toolbarBinding.toolbarLocation.setVisibility(View.GONE);
        toolbarBinding.toolbarTimeFilterLayout.setVisibility(gymConfig.isTimeFilterEnabled() ? View.VISIBLE : View.GONE);
        toolbarBinding.toolbarTimeFilterLayout.setOnClickListener(view ->
                timeFilterLauncher.launch(new Intent(this, TimeFilterActivity.class)));
        updateTimeFilterCount();
    }

    /**
     * The badge shows the number of selected time filters only when the filter is switched on and
     * at least one is selected, e.g. three selected with the filter on shows "3" and the on icon;
     * with none selected the badge and the on icon go away, though the text is still set.
     */
    private void updateTimeFilterCount() {
        int selectedCount = repository.getSelectedTimeFiltersList(Preferences.getSelectedGymIDFromPreference(this)).size();
        boolean isShown = gymConfig.isTimeFilterON() && selectedCount > 0;
        toolbarBinding.timeFilterCountText.setVisibility(isShown ? View.VISIBLE : View.GONE);
        toolbarBinding.timeFilterCountText.setText(String.valueOf(selectedCount));
        toolbarBinding.toolbarTimeFilter.setImageResource(isShown ? R.drawable.schedules_time_filter_on : R.drawable.schedules_time_filter_off);
    }

    /**
     * Serves the fragments and titles held in the activity's lists; getItem hands back the
     * instances prepared by addTab rather than creating new ones.
     */
    private class SchedulePagerAdapter extends FragmentStatePagerAdapter {

        SchedulePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
