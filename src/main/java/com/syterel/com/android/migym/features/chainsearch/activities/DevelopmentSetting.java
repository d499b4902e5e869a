/*
 * Lets the user switch the app between production and QA environments from a two-item spinner. On
 * create it inflates the view binding and preselects the spinner from the stored preference. It
 * then attaches a listener that stores each new choice through the environment controller. The
 * toolbar's OK and Cancel actions both open the search screen and close this one. Back presses are
 * ignored, so the toolbar is the only way out.
 */
package com.syterel.com.android.migym.features.chainsearch.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.controller.ToggleProductionQAController;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityDevelopmentSettingsBinding;

import java.util.ArrayList;
import java.util.List;

public class DevelopmentSetting extends BaseSherlockActivity implements AdapterView.OnItemSelectedListener {

    /**
     * These constants are spinner positions and match the order in which the items are added
     * below: 0 is "Production" and 1 is "QA".
     */
    private static final int PRODUCTION_ENVIRONMENT = 0;
    private static final int QA_ENVIRONMENT = 1;
    private ActivityDevelopmentSettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        binding = ActivityDevelopmentSettingsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        init();
    }

    private void init() {
        // Registers the activity's own empty callbacks; the anonymous listener set further down
        // replaces this one.
        binding.spinnerEnvironment.spinner.setOnItemSelectedListener(this);
        List<String> items = new ArrayList<>();
        items.add("Production");
        items.add("QA");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerEnvironment.spinner.setAdapter(adapter);
        // Tapping the dropdown arrow image opens the spinner by simulating a click on it.
        binding.spinnerEnvironment.spinnerDropdownImage.setOnClickListener(view -> binding.spinnerEnvironment.spinner.performClick());

        // Shows the stored environment: position 1 when the preference reports QA, otherwise
        // position 0.
        if (Preferences.isCurrentDevelopmentSettingsInQA(this)) {
            binding.spinnerEnvironment.spinner.setSelection(QA_ENVIRONMENT);
        } else {
            binding.spinnerEnvironment.spinner.setSelection(PRODUCTION_ENVIRONMENT);
        }

        binding.spinnerEnvironment.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 selects production, and any other position, here only 1, selects QA.
                // The choice is stored as soon as the selection changes, not when OK is pressed.
                if (position == PRODUCTION_ENVIRONMENT) {
                    ToggleProductionQAController.setCurrentEnvironmentAsProduction(DevelopmentSetting.this);
                } else {
                    ToggleProductionQAController.setCurrentEnvironmentAsQA(DevelopmentSetting.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Both click handlers call the same redirect. Because the spinner has already saved the
        // choice, Cancel does not undo a change.
        ToolbarController.createAggregateAppMultipleActionToolbar(binding.toolbarView.appbarLayout,
                getResources().getString(R.string.title_activity_my_clubs),
                Color.BLACK, Color.WHITE,
                getResources().getString(R.string.ok_development),
                getResources().getString(R.string.cancel), null, null,
                v -> redirectToSearchScreenActivity(), v -> redirectToSearchScreenActivity(), this, true);
    }

    /**
     * Finishing after starting the search screen takes this screen off the back stack.
     */
    private void redirectToSearchScreenActivity() {
        Intent searchIntent = new Intent(this, SearchScreenActivity.class);
        startActivity(searchIntent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a page view each time the screen becomes visible.
        triggerPageViewAnalytics("View_Aggregate_App_Production_QA_Switch");
    }

    @Override
    public void activityInitialization() {

    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void refreshScreen() {

    }

}
