/*
 * Loads every time slot and the saved selection for the selected gym from the repository, shows
 * them through TimeFilterRecyclerAdapter, and on Done writes the adapter's selection back and sets
 * the filter flag in GymConfig. The gym id is read from preferences once in onCreate and reused by
 * saveTimeFilters, so the selection is saved for the same gym it was loaded for. Cancel finishes
 * without setting a result.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.schedules.adapter.TimeFilterRecyclerAdapter;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentTimeFilterListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The schedule's time filter: the one-hour slots of the selected gym's classes, each on or off. "Done" keeps
 * the selection (2-digit start hours) for the gym and turns the filter on while any slot is selected.
 */
public class TimeFilterActivity extends AppCompatActivity {

    private FragmentTimeFilterListBinding binding;
    private TimeFilterRecyclerAdapter adapter;
    private Repository repository;
    /**
     * Set in onCreate before the toolbar exists, so saveTimeFilters, reachable only from the Done
     * button, always has it.
     */
    private String gymId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentTimeFilterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        repository = Injection.provideMiGymRepository(this);
        gymId = Preferences.getSelectedGymIDFromPreference(this);

        List<String> allTimeFilters = repository.getAllTimeFiltersListFromDb(gymId);
        // The adapter gets its own ArrayList, so toggling slots edits this copy rather than the
        // list object the repository returned.
        List<String> selectedTimeFilters = new ArrayList<>(repository.getSelectedTimeFiltersList(gymId));
        adapter = new TimeFilterRecyclerAdapter(this, allTimeFilters, selectedTimeFilters);
        RecyclerviewUtil.initializeRecyclerView(binding.timeFilterRecyclerView, this, true).setAdapter(adapter);

        ToolbarController.createToolbarWithMultipleActionButtons(binding.toolbarView.appbarLayout,
                getString(R.string.timefilters_title),
                getString(R.string.cancel), view -> finish(),
                getString(R.string.done), view -> saveTimeFilters(),
                this, false);
    }

    private void saveTimeFilters() {
        List<String> selectedTimeFilters = adapter.getSelectedTimeFilterList();
        // Passes a separate copy, so the stored list is not the same object the adapter keeps
        // editing.
        repository.setSelectedTimeFilterList(gymId, new ArrayList<>(selectedTimeFilters));
        // The flag follows the selection size: no slots selected gives false, two slots give true.
        GymConfig.getInstance().setIsTimeFilterON(!selectedTimeFilters.isEmpty());
        // Only this path sets RESULT_OK; Cancel calls finish() alone and leaves the default
        // result.
        setResult(RESULT_OK);
        finish();
    }
}
